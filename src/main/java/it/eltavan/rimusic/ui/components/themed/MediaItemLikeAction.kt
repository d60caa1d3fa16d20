/*
 * Likes or unlikes a media item when invoked. For classId 0 it queues a like transaction on the
 * database and then asks the download helper to auto-download the item. Any other classId toggles
 * the like directly and flips the Boolean in state.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import it.eltavan.rimusic.Database
import it.eltavan.rimusic.service.MyDownloadHelper

class MediaItemLikeAction(
    private val item: MediaItem,
    // Holds the like timestamp for classId 0 and a Boolean like flag otherwise
    private val state: MutableState<Any?>,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> {
                Database.asyncTransaction(MediaItemMenuTransaction(item, state, 0))
                MyDownloadHelper.autoDownloadWhenLiked(context(), item)
            }
            else -> {
                mediaItemToggleLike(item)
                // The cast needs state to hold a non-null Boolean, so a Long or null value here
                // throws.
                state.value = !(state.value as Boolean)
            }
        }
    }
}
