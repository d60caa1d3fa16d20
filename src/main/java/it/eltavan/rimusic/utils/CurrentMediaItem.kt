package it.eltavan.rimusic.utils

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.`Player$Listener`

/** The player's current item and playWhenReady as states, kept up to date by its listener until the composition forgets them. */
class PlayerState(private val player: Player) : `Player$Listener`, RememberObserver {
    val mediaItem = mutableStateOf(player.currentMediaItem)
    val playWhenReady = mutableStateOf(player.playWhenReady)

    init {
        player.addListener(this)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        this.mediaItem.value = mediaItem
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        this.playWhenReady.value = playWhenReady
    }

    override fun onForgotten() = player.removeListener(this)
}

/** The state of [player], read so that the composable being composed follows each change of it. */
fun Composer.playerState(player: Player?): PlayerState? = cache(changed(player)) { player?.let(::PlayerState) }

/** The current item of [player], read so that the composable being composed follows each change of it. */
fun Composer.currentMediaItem(player: Player?): MediaItem? = playerState(player)?.mediaItem?.value
