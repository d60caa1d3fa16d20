package it.eltavan.rimusic.utils

import androidx.media3.common.MediaItem
import it.eltavan.rimusic.Database

// A database block for one media item: both variants the code makes (10 and 11) drop the song's
// stored format, as its cached data is gone.
class `UtilsKt$$ExternalSyntheticLambda5`(private val classId: Int, private val mediaItem: MediaItem) : (Database) -> Unit {
    override fun invoke(database: Database) = database.deleteFormat(mediaItem.mediaId)
}
