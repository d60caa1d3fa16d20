/*
 * Writes an edited string into the stored song row, keyed by the media item's mediaId.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.media3.common.MediaItem
import it.eltavan.rimusic.Database

class MediaItemMenuDatabaseUpdate(
    private val mediaItem: MediaItem, private val value: String, private val classId: Int
) : (Database) -> Unit {
    override fun invoke(database: Database) {
        when (classId) {
            // classId 0 or 1 edits the title, and every other id (for example 2) edits the artist.
            0, 1 -> database.updateSongTitle(mediaItem.mediaId, value)
            else -> database.updateSongArtist(mediaItem.mediaId, value)
        }
    }
}
