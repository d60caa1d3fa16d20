/*
 * Used as a database transaction body for one media item. For classId 0 it writes a like value
 * built from the Long-or-null state, and for other ids it stores the playlist-usage result back
 * into state.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import it.eltavan.rimusic.Database

class MediaItemMenuTransaction(
    private val item: MediaItem,
    // Holds the like timestamp for classId 0 and the playlist usage count otherwise
    private val state: MutableState<Any?>,
    private val classId: Int
) : (Database) -> Unit {
    override fun invoke(database: Database) {
        when (classId) {
            0 -> {
                // A like result of 0 leads to inserting the item with MediaItemMenuInsertCallback.
                if (database.like(item.mediaId, setLikeState(state.value as Long?)) == 0) {
                    database.insert(item, MediaItemMenuInsertCallback)
                }
            }
            else -> {
                // This overwrites state with the lookup result, not with a like timestamp.
                state.value = database.songUsedInPlaylists(item.mediaId)
            }
        }
    }
}
