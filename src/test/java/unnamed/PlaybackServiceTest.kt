/*
 * Checks the playback service under Robolectric. Bound with the media session action, it hands out
 * a session driving its own player. Removing its task pauses playback and stops the service.
 * Destroying it releases the player, after which it returns no session and no binder.
 */
package unnamed

import android.content.Intent
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaSession
import androidx.media3.session.`MediaSession$ControllerInfo`
import androidx.media3.session.MediaSessionService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaybackServiceTest {
    /**
     * onBind with this action returns a MediaSession.SessionBinder, from which the session is
     * read.
     */
    private val sessionIntent = Intent(MediaSessionService.SERVICE_INTERFACE)

    @Test
    fun sessionOnItsPlayer_taskRemovedPausesAndStops_destroyReleases() {
        val controller = Robolectric.buildService(PlaybackService::class.java, sessionIntent).create()
        val service = controller.get()
        val session = (service.onBind(sessionIntent) as MediaSession.SessionBinder).session
        assertSame(service.player, session.player)

        service.player.setMediaItem(MediaItem("song"))
        service.player.prepare()
        service.player.play()
        // The player was playing, so this checks that task removal pauses it as well as stopping
        // the service.
        service.onTaskRemoved(null)
        assertFalse(service.player.playWhenReady)
        assertTrue(shadowOf(service).isStoppedBySelf)

        controller.destroy()
        // After destroy the player is released, and the service gives null both to a new
        // controller and to a new bind.
        assertTrue(service.player.isReleased)
        assertNull(service.onGetSession(`MediaSession$ControllerInfo`("other.app", 1)))
        assertNull(service.onBind(sessionIntent))
    }

    @Test
    fun taskRemovedWhilePausedStillStops() {
        // Created without an intent and never played: task removal still stops the service.
        val service = Robolectric.buildService(PlaybackService::class.java).create().get()
        service.onTaskRemoved(null)
        assertFalse(service.player.playWhenReady)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
