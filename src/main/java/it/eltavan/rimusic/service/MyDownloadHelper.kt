package it.eltavan.rimusic.service

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.SimpleCache
import it.eltavan.rimusic.Database
import it.eltavan.rimusic.ui.components.themed.likedAt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.io.File
import java.net.URL
import java.util.concurrent.Executors

/** Downloads songs into the download cache, one at a time, each under its media id. */
object MyDownloadHelper {
    private var downloadCache: Cache? = null
    private val downloads = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher() + SupervisorJob())

    @Synchronized
    fun getDownloadCache(context: Context): Cache =
        downloadCache ?: SimpleCache(File(context.filesDir, "downloads")).also { downloadCache = it }

    /** Downloads the song if it is liked, as the database has it once the transactions before this one have run. */
    fun autoDownloadWhenLiked(context: Context, mediaItem: MediaItem) = Database.asyncTransaction { database ->
        if (database.likedAt(mediaItem.mediaId) != null) addDownload(context, mediaItem, false)
    }

    /**
     * Copies the media at the item's URI into the download cache; an item that is there already is
     * copied again only with force. An item without a URI, or whose media can't be read, is left out.
     */
    fun addDownload(context: Context, mediaItem: MediaItem, force: Boolean): Job {
        val cache = getDownloadCache(context)
        return downloads.launch {
            val uri = mediaItem.localConfiguration?.uri ?: return@launch
            if (!force && mediaItem.mediaId in cache.keys) return@launch
            cache.removeResource(mediaItem.mediaId)
            val file = cache.startFile(mediaItem.mediaId, 0, -1)
            runCatching { URL(uri.toString()).openStream().use { input -> file.outputStream().use { input.copyTo(it) } } }
                .onSuccess { length -> cache.commitFile(file, length) }
                .onFailure { file.delete() }
        }
    }
}
