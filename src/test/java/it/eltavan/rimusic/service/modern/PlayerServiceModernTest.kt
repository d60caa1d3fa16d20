/*
 * Exercises PlayerServiceModern through its binder. It covers menu actions chosen by index in
 * PlayerMenuBinderAction, the sleep timer, adding songs to the library as playback reaches them,
 * the pause broadcast, and binding from MainActivity. Each test gets a fresh service and player
 * from the field initialisers. The main looper's clock is advanced by hand for timer and broadcast
 * delivery. A custom shadow turns the timer's stopSelf into an exception, so the test observes the
 * moment it fires.
 */
package it.eltavan.rimusic.service.modern

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayerImpl
import database.MusicDatabaseImplLambda
import it.eltavan.rimusic.Database
import it.eltavan.rimusic.MainActivity
import it.eltavan.rimusic.service.PlayerService
import it.eltavan.rimusic.ui.components.themed.PlayerMenuBinderAction
import it.eltavan.rimusic.ui.components.themed.awaitDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowService
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerServiceModernTest {
    private val controller = Robolectric.buildService(PlayerServiceModern::class.java).create()
    private val service = controller.get()
    private val binder = service.onBind(Intent()) as `PlayerServiceModern$Binder`
    private val player = binder.player

    /**
     * Returns the media ids in queue order.
     */
    private fun queue() = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId }

    /**
     * Commits the three bytes "abc" under key into the playback cache.
     */
    private fun cacheInto(key: String) {
        val file = binder.cache.startFile(key, 0, 3)
        file.writeText("abc")
        binder.cache.commitFile(file, 3)
    }

    @Test
    fun binderActions_sessionId_shuffle_pause_clearCache() {
        // Index 0 returns the player's audio session id.
        assertEquals((player as ExoPlayerImpl).audioSessionId, PlayerMenuBinderAction(binder, 0).invoke())

        val ids = (1..9).map { "id$it" }
        player.setMediaItems(ids.map(::MediaItem))
        // Makes index 3, "id4", the current item.
        player.seekTo(3, 0)
        // Index 1 shuffles the queue. The current item moves to the front, the set of items is
        // unchanged, and the other eight are not left in their original order. A shuffle that
        // keeps that order happens by chance only 1 time in 8! = 40320.
        PlayerMenuBinderAction(binder, 1).invoke()
        assertEquals("id4", queue().first())
        assertEquals(ids.toSet(), queue().toSet())
        assertNotEquals(listOf("id4") + (ids - "id4"), queue())

        player.prepare()
        player.play()
        // Index 2 pauses playback.
        PlayerMenuBinderAction(binder, 2).invoke()
        assertFalse(player.playWhenReady)
        // MusicDatabaseImplLambda(player, 22) yields the current position plus 50.
        assertEquals(player.currentPosition + 50, MusicDatabaseImplLambda(player, 22)())

        cacheInto("id1")
        cacheInto("id2")
        val download = service.downloadCache.startFile("id1", 0, 1).apply { writeText("d") }
        service.downloadCache.commitFile(download, 1)
        // Index 4 empties the playback cache only; the download cache keeps "id1".
        PlayerMenuBinderAction(binder, 4).invoke()
        assertTrue(binder.cache.keys.isEmpty())
        assertTrue("id1" in service.downloadCache.keys)
    }

    @Test
    fun nullBinderGivesNoSessionId() {
        // With no binder, index 5 yields null.
        assertNull(PlayerMenuBinderAction(null, 5).invoke())
    }

    @Test
    @Config(shadows = [StopThenThrow::class])
    fun sleepTimerEnd_stopsTheService() {
        // The timer runs for 60 s. After 59 s the service is still running, and the next 2 s carry
        // the clock past 60 s.
        binder.startSleepTimer(60_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertFalse(shadowOf(service).isStoppedBySelf)
        // The shadow's exception escapes idleFor, so assertThrows shows that the timer fired
        // inside this window.
        assertThrows(StoppedBeforeExit::class.java) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** The service's stopSelf, then an exception: the timer's end exits the process right after stopSelf. */
    @Implements(Service::class)
    class StopThenThrow : ShadowService() {
        @Implementation
        override fun stopSelf() {
            super.stopSelf()
            throw StoppedBeforeExit()
        }
    }

    /**
     * A dedicated type, so assertThrows cannot match some unrelated runtime exception.
     */
    class StoppedBeforeExit : RuntimeException()

    @Test
    fun aSongGoesIntoTheLibraryWhenItStarts() {
        player.setMediaItems(listOf(MediaItem("library-first", MediaMetadata("First", "Band", null, null)), MediaItem("library-next")))
        /**
         * Waits for the database and re-reads all song ids on each call.
         */
        fun stored() = awaitDatabase().let { Database.allSongs().map { it.song.id } }
        assertTrue("library-first" in stored())
        /**
         * Only the item being played is stored: "library-first" at once, and "library-next" only
         * after seekToNext.
         */
        assertFalse("library-next" in stored())
        player.seekToNext()
        assertTrue("library-next" in stored())
    }

    @Test
    fun notificationPauseAction_pausesThePlayer() {
        player.setMediaItem(MediaItem("song"))
        player.prepare()
        player.play()
        val context = RuntimeEnvironment.getApplication()
        // setPackage restricts delivery to the app's own package, and the idle below delivers the
        // broadcast.
        context.sendBroadcast(Intent(PlayerService.ACTION_PAUSE).setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(player.playWhenReady)
    }

    @Test
    fun mainActivityHoldsTheBinderWhileStarted() {
        val app = RuntimeEnvironment.getApplication()
        // Makes MainActivity's bindService receive this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerServiceModern::class.java), binder)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // MusicDatabaseImplLambda(activity, 10) yields the very binder instance the activity
        // holds, and stopping the activity clears it.
        assertSame(binder, MusicDatabaseImplLambda(activity.get(), 10)())
        activity.stop()
        assertNull(activity.get().binder)
    }
}
