/*
 * Drives MainActivity under Robolectric against a real PlayerServiceModern. Each test instance
 * creates the service, binds it once and registers that binder with the shadow application, so the
 * activity's own bind receives it. Tests set the player's items before start(), read the window's
 * texts in order, click by text, and idle the main looper after changing the player from outside
 * so the UI catches up. The last test calls the startApp callbacks directly with each classId and
 * checks the states they change.
 */
package it.eltavan.rimusic

import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import it.eltavan.rimusic.service.modern.PlayerServiceModern
import it.eltavan.rimusic.service.modern.`PlayerServiceModern$Binder`
import it.eltavan.rimusic.ui.components.MultiFabState
import it.eltavan.rimusic.ui.components.themed.click
import it.eltavan.rimusic.ui.components.themed.texts
import it.eltavan.rimusic.ui.components.themed.views
import it.eltavan.rimusic.ui.components.themed.awaitDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Created per test instance, before any activity, so start() can register it ahead of the
     * activity's bind.
     */
    private val binder = Robolectric.buildService(PlayerServiceModern::class.java).create().get()
        .onBind(Intent()) as `PlayerServiceModern$Binder`
    private val player = binder.player

    /**
     * Registers the binder before setup() so the activity's bindService connects to this service;
     * the idle afterwards runs the work queued during startup.
     */
    private fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerServiceModern::class.java), binder)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The window's visible texts, in the order texts() walks the view tree.
     */
    private fun MainActivity.shown() = window.decorView.texts()

    private fun MainActivity.click(text: String) = window.decorView.click(text)

    /**
     * single fails if no view, or more than one, shows exactly this text.
     */
    private fun MainActivity.text(text: String) = window.decorView.views().single { (it as? TextView)?.text == text }

    private fun song(id: String, title: String, artist: String) = MediaItem(id, MediaMetadata(title, artist, null, null))

    @Test
    fun miniPlayerShowsTheSong_aTapExpandsToThePlayer_closeCollapses_bothFollowTheSong() {
        player.setMediaItems(listOf(song("a", "Harbour Lights", "The Tidewalkers"), song("b", "Lantern Road", "Mira Holt")))
        val activity = start()
        // The activity holds the very binder registered in start().
        assertSame(binder, activity.binder)
        assertEquals(listOf("Harbour Lights", "The Tidewalkers", "Menu"), activity.shown())

        activity.click("Harbour Lights")
        // Tapping the title expands the player, which adds the position "1 / 2" (first item of
        // two), the play button and Close.
        assertEquals(listOf("Harbour Lights", "The Tidewalkers", "1 / 2", "Play", "Menu", "Close"), activity.shown())
        activity.click("Play")
        assertTrue(player.playWhenReady)
        // Index 3 is the play button, whose label turns to Pause once playWhenReady is set.
        assertEquals("Pause", activity.shown()[3])
        // A pause made elsewhere (the song's menu, the notification, the session) shows too.
        player.pause()
        // The pause was made on the player, not through the UI, so the looper must run before the
        // label can follow.
        idle()
        assertEquals("Play", activity.shown()[3])
        // Resumes playback, so the expanded views later show Pause.
        activity.click("Play")

        activity.click("Close")
        assertEquals(listOf("Harbour Lights", "The Tidewalkers", "Menu"), activity.shown())
        // Both follow the player's song while they are shown.
        player.seekToNext()
        idle()
        // After seekToNext the collapsed mini player shows the second song without any tap.
        assertEquals(listOf("Lantern Road", "Mira Holt", "Menu"), activity.shown())
        activity.click("Lantern Road")
        assertEquals(listOf("Lantern Road", "Mira Holt", "2 / 2", "Pause", "Menu", "Close"), activity.shown())
        player.seekTo(0, 0)
        idle()
        // seekTo(0, 0) returns to the first item while playback goes on, hence Pause.
        assertEquals(listOf("Harbour Lights", "The Tidewalkers", "1 / 2", "Pause", "Menu", "Close"), activity.shown())
    }

    @Test
    fun menuButtons_openTheSongMenuThroughMenuState() {
        player.setMediaItem(song("a", "Harbour Lights", "The Tidewalkers"))
        val activity = start()
        // The mini player's menu.
        activity.click("Menu")
        assertTrue(activity.menuState.isDisplayed)
        assertTrue("Like" in activity.shown())
        activity.click("Close the player")
        assertFalse(activity.menuState.isDisplayed)
        // The player's menu, on a ground of its own under the player: no text or icon touches another.
        activity.click("Harbour Lights")
        // In the expanded player one view shows Menu; clicking it directly opens the player's
        // menu, and the idle lets it appear.
        activity.text("Menu").performClick()
        idle()
        assertTrue(activity.menuState.isDisplayed)
        assertTrue(activity.menuState.content is ComposableLambdaImpl)
        // Walks from the Like view up through its parents and requires one of them to paint the
        // solid 0xFFE0E0E0 background the menu sits on.
        assertTrue(generateSequence(activity.text("Like")) { it.parent as? View }.any { (it.background as? ColorDrawable)?.color == 0xFFE0E0E0.toInt() })
        // Maps each text and image view to its content box in window coordinates, its location
        // inset by its padding, so padding may overlap but drawn content may not.
        val drawn = activity.window.decorView.views().filter { it is TextView || it is ImageView }.associateWith { view ->
            IntArray(2).also(view::getLocationInWindow).let { (x, y) ->
                Rect(x + view.paddingLeft, y + view.paddingTop, x + view.width - view.paddingRight, y + view.height - view.paddingBottom)
            }
        }
        // Requiring more than 20 views keeps the check from passing on an almost empty window.
        assertTrue(drawn.size > 20)
        // Lines of text may stack edge to edge; side by side they keep apart, and icons keep apart every way.
        for ((a, ra) in drawn) for ((b, rb) in drawn) if (a !== b) {
            // Rect.intersects treats boxes that only share an edge as apart, so growing by one
            // pixel turns edge contact into a failure: text ending at x 100 fails against text
            // starting at 100 but passes against one at 101. Growth is sideways always, vertical
            // only between two icons.
            val spaced = Rect(ra).apply { inset(-1, if (a is ImageView && b is ImageView) -1 else 0) }
            assertFalse("${(a as? TextView)?.text} $ra touches ${(b as? TextView)?.text} $rb", Rect.intersects(spaced, rb))
        }
    }

    @Test
    fun startAppCallbacks_setTheirStates_andThe3rdClearsBothInADatabaseTransaction() {
        val state = mutableStateOf(true)
        val other = mutableStateOf(false)
        // Runs the callback for one classId and returns the pair of state values it leaves.
        fun run(classId: Int) = MainActivityStartAppLambda0(state, other, classId).invoke().let { state.value to other.value }
        // From true and false: 2 gives false and true, 5 then sets the first back to true, and 6
        // clears both.
        assertEquals(false to true, run(2))
        assertEquals(true to true, run(5))
        assertEquals(false to false, run(6))
        // Reset so that clearing by 3 is visible; that write happens in a database transaction, so
        // the states are read only after awaitDatabase().
        state.value = true
        run(3)
        awaitDatabase()
        assertEquals(false to false, state.value to other.value)

        // Typed MutableState<Any?> so one state can hold a MultiFabState for classId 4 and a
        // Boolean for 6.
        val fab: MutableState<Any?> = mutableStateOf(MultiFabState.Expanded)
        MainActivityStartAppLambda1(fab, 4).invoke()
        assertEquals(MultiFabState.Collapsed, fab.value)
        fab.value = false
        MainActivityStartAppLambda1(fab, 6).invoke()
        assertEquals(true, fab.value)
    }
}
