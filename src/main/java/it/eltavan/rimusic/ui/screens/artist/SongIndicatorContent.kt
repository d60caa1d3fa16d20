/*
 * Box-scoped composable content that shows NowPlayingSongIndicator for one song. It passes the
 * song's media id and the bound service's player, which is null when there is no binder or
 * service.
 */
package it.eltavan.rimusic.ui.screens.artist

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

import it.eltavan.innertube.Innertube
import it.eltavan.rimusic.service.modern.`PlayerServiceModern$Binder`
import it.eltavan.rimusic.utils.asMediaItem

// classId only selects between variants that behave the same
internal class SongIndicatorContent(
    private val classId: Int,
    private val song: Innertube.SongItem,
    private val binder: `PlayerServiceModern$Binder`?
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Draws unless the masked changed bits equal 16 while the composer is skipping.
        if (changed and 17 != 16 || !composer.skipping) {
            NowPlayingSongIndicator(
                song.asMediaItem.mediaId,
                binder?.service?.player
            )
            return
        }
        composer.skipToGroupEnd()
    }
}
