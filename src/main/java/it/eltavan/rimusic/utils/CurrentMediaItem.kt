package it.eltavan.rimusic.utils

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.`Player$Listener`

/** The player's current item as a state, kept up to date by its listener until the composition forgets it. */
class CurrentMediaItemState(private val player: Player) : `Player$Listener`, RememberObserver {
    val mediaItem = mutableStateOf(player.currentMediaItem)

    init {
        player.addListener(this)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        this.mediaItem.value = mediaItem
    }

    override fun onForgotten() = player.removeListener(this)
}

/** The current item of [player], read so that the composable being composed follows each change of it. */
fun Composer.currentMediaItem(player: Player?): MediaItem? =
    cache(changed(player)) { player?.let(::CurrentMediaItemState) }?.mediaItem?.value
