package it.eltavan.rimusic.ui.components.themed

import android.content.Context
import androidx.media3.common.MediaItem
import it.eltavan.rimusic.Database
import it.eltavan.rimusic.service.MyDownloadHelper

/** Downloads the item into the download cache; one that is there already only with force. */
fun manageDownload(context: Context, mediaItem: MediaItem, force: Boolean) {
    MyDownloadHelper.addDownload(context, mediaItem, force)
}

/** Drops the stored format of an item whose cached data is gone. */
fun cleanUpMediaItem(mediaItem: MediaItem) = Database.deleteFormat(mediaItem.mediaId)

fun cleanUpGridMediaItem(mediaItem: MediaItem) = cleanUpMediaItem(mediaItem)
