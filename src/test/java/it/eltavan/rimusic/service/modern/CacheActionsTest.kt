/*
 * Tests two menu actions, MediaItemMenuDownloadAction and PlayerMenuCacheRemovalAction, against a
 * real PlayerServiceModern. binder.cache is written directly with startFile and commitFile, and
 * service.downloadCache is filled by the download action. The database holds each song's Format
 * and content length. Downloads and database writes finish on other threads, so the helpers poll
 * with short sleeps up to a fixed bound instead of waiting on a signal.
 */
package it.eltavan.rimusic.service.modern

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.State
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import it.eltavan.rimusic.Database
import it.eltavan.rimusic.models.Format
import it.eltavan.rimusic.ui.components.themed.MediaItemMenuDownloadAction
import it.eltavan.rimusic.ui.components.themed.PlayerMenuCacheRemovalAction
import it.eltavan.rimusic.ui.components.themed.awaitDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CacheActionsTest {
    /**
     * Each test gets its own service, because JUnit creates a new instance per test.
     */
    private val service = Robolectric.buildService(PlayerServiceModern::class.java).create().get()
    private val binder = service.onBind(Intent()) as `PlayerServiceModern$Binder`
    /**
     * Every item's URI points at this one local file.
     */
    private val media = File.createTempFile("song", ".mp3").apply { writeText("not really audio"); deleteOnExit() }
    // The download cache lives as long as the process, so each test downloads an item of its own.
    private fun item(id: String) = MediaItem(id, Uri.fromFile(media), MediaMetadata("Song", "Artist", null, null))

    private fun store(key: String) {
        // Writes one byte under key at position 0 and commits it with length 1, which makes key
        // appear in binder.cache.keys.
        val file = binder.cache.startFile(key, 0, 1).apply { writeText("x") }
        binder.cache.commitFile(file, 1)
    }

    private fun awaitDownloadOf(id: String) {
        // Polls up to 100 times at 20 ms, about 2 s. It returns silently on timeout, leaving the
        // caller's assertion to fail.
        repeat(100) { if (id in service.downloadCache.keys) return else Thread.sleep(20) }
    }

    private fun storedLength(id: String): Long? {
        awaitDatabase()
        repeat(100) {
            // The elvis operator returns from storedLength, so a null length ends the wait at
            // once. first() throws if no song has that id.
            Database.songsWithContentLengthByRowId().first { it.song.id == id }.contentLength ?: return null
            Thread.sleep(20)
        }
        // After about 2 s without a null, the length is read once more and returned.
        return Database.songsWithContentLengthByRowId().first { it.song.id == id }.contentLength
    }

    /**
     * A fixed State that tells the action whether the item counts as downloaded.
     */
    private fun downloaded(value: Boolean) = object : State<Boolean> {
        override val value = value
    }

    @Test
    fun downloadAction_dropsCachedData_andDownloadsTheItemOnlyWhileNotDownloaded() {
        val item = item("song1")
        Database.insert(item) { it }
        Database.insert(Format("song1", 16))
        store("song1")
        // With downloaded true, the action drops the item from the playback cache and clears the
        // content length that the Format of 16 had given it.
        MediaItemMenuDownloadAction(binder, item, service, false, downloaded(true), 0).invoke()
        assertFalse("song1" in binder.cache.keys)
        assertNull(storedLength("song1"))
        // The 300 ms pause gives any started download time to appear before checking that none
        // did.
        Thread.sleep(300)
        assertFalse("song1" in service.downloadCache.keys)

        // With downloaded false, the same action starts a download of the item.
        MediaItemMenuDownloadAction(binder, item, service, false, downloaded(false), 1).invoke()
        awaitDownloadOf("song1")
        assertTrue("song1" in service.downloadCache.keys)
    }

    @Test
    fun cacheRemovalAction_runsTheAction_andEmptiesBothCachesOfTheItem() {
        val item = item("song2")
        Database.insert(item) { it }
        MediaItemMenuDownloadAction(binder, item, service, false, downloaded(false), 0).invoke()
        awaitDownloadOf("song2")
        // Lets the download's database writes settle before the Format below is inserted.
        storedLength("song2")
        Database.insert(Format("song2", 16))
        store("song2")
        // A second key shows that removal touches only song2's entry.
        store("other")
        var ran = 0
        // The lambda counts runs. The action calls it once and removes song2 from both caches and
        // from the stored length.
        PlayerMenuCacheRemovalAction({ ran++ }, binder, item, 0).invoke()
        assertEquals(1, ran)
        assertEquals(setOf("other"), binder.cache.keys)
        assertFalse("song2" in service.downloadCache.keys)
        assertNull(storedLength("song2"))

        // With a null binder, the action still runs the lambda.
        PlayerMenuCacheRemovalAction({ ran++ }, null, item, 1).invoke()
        assertEquals(2, ran)
    }
}
