package okhttp3

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

/** App code that the shrinker put under this name: its companion holds the player helpers. */
class TlsVersion {
    companion object {
        /** Keeps the current item, now first, and puts the others after it in a random order. */
        fun shuffleQueue(player: ExoPlayer) {
            val current = player.currentMediaItemIndex
            val others = (0 until player.mediaItemCount).filter { it != current }.map(player::getMediaItemAt).shuffled()
            player.removeMediaItems(current + 1, Int.MAX_VALUE)
            player.removeMediaItems(0, current)
            player.addMediaItems(others)
        }

        /** Plays the item from its start, in place of the whole queue. */
        fun forcePlay(player: ExoPlayer, mediaItem: MediaItem) {
            player.setMediaItem(mediaItem)
            player.prepare()
            player.play()
        }

        /** Like forcePlay, but an item that is playing already goes on where it is. */
        fun seamlessPlay(player: ExoPlayer, mediaItem: MediaItem) {
            if (player.currentMediaItem?.mediaId != mediaItem.mediaId) return forcePlay(player, mediaItem)
            player.removeMediaItems(player.currentMediaItemIndex + 1, Int.MAX_VALUE)
            player.removeMediaItems(0, player.currentMediaItemIndex)
            player.play()
        }
    }
}
