package it.eltavan.rimusic.ui.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import it.eltavan.rimusic.MainActivity

object StringsKt__IndentKt {
    /**
     * The collapsed player: the title and artist of the song the player service is on, nothing
     * while there is none. A tap runs [showPlayer].
     */
    @JvmStatic
    fun MiniPlayer(
        showPlayer: () -> Unit,
        hidePlayer: () -> Unit,
        navController: NavHostController?,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        val c = composer.startRestartGroup(-1418584101)
        val mediaItem = ((c as ComposerImpl).context as MainActivity).binder?.player?.currentMediaItem
        if (mediaItem != null) {
            Row(Modifier.clickable(showPlayer), { _, rc, _ ->
                Column(Modifier, { _, cc, _ ->
                    BasicText(mediaItem.mediaMetadata.title?.toString() ?: "", Modifier, cc)
                    BasicText(mediaItem.mediaMetadata.artist?.toString() ?: "", Modifier, cc)
                }, rc)
            }, c)
        }
        c.endRestartGroup()?.updateScope { nc, _ ->
            MiniPlayer(showPlayer, hidePlayer, navController, nc, updateChangedFlags(changed or 1), default)
        }
    }
}
