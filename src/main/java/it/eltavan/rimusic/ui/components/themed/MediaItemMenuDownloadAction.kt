/*
 * Drops a media item's cached resource, launches a background cleanup, and then starts a download
 * unless the item is already downloaded. classId 0 cleans up with cleanUpMediaItem and other ids
 * use cleanUpGridMediaItem. Otherwise the two branches match.
 */
package it.eltavan.rimusic.ui.components.themed

import android.content.Context
import androidx.compose.runtime.State
import androidx.media3.common.MediaItem
import it.eltavan.rimusic.service.modern.`PlayerServiceModern$Binder`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaItemMenuDownloadAction(
    private val binder: `PlayerServiceModern$Binder`?,
    private val item: MediaItem, private val context: Context,
    private val force: Boolean, private val downloaded: State<Boolean>,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> {
                // Safe calls skip the cache removal without error when the binder, service or
                // cache is null.
                binder?.service?.cache?.removeResource(item.mediaId)
                // run only makes Dispatchers.Default the block's receiver. The cleanup itself runs
                // on Dispatchers.IO in a new scope whose job is not kept, so nothing here waits
                // for it or cancels it.
                Dispatchers.Default.run {
                    CoroutineScope(Dispatchers.IO).launch {
                        cleanUpMediaItem(item)
                    }
                }
                // manageDownload is called without waiting for the cleanup coroutine, so the two
                // can overlap.
                if (!downloaded.value) manageDownload(context, item, force)
            }
            else -> {
                binder?.service?.cache?.removeResource(item.mediaId)
                Dispatchers.Default.run {
                    CoroutineScope(Dispatchers.IO).launch {
                        cleanUpGridMediaItem(item)
                    }
                }
                if (!downloaded.value) manageDownload(context, item, force)
            }
        }
    }
}
