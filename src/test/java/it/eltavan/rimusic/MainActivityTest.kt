package it.eltavan.rimusic

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import it.eltavan.rimusic.service.modern.PlayerServiceModern
import it.eltavan.rimusic.service.modern.`PlayerServiceModern$Binder`
import it.eltavan.rimusic.ui.components.MultiFabState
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
    private val binder = Robolectric.buildService(PlayerServiceModern::class.java).create().get()
        .onBind(Intent()) as `PlayerServiceModern$Binder`
    private val player = binder.player

    private fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerServiceModern::class.java), binder)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun MainActivity.shown() = texts(window.decorView).map { it.text.toString() }

    private fun MainActivity.click(text: String) {
        var view: View = texts(window.decorView).single { it.text == text }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun song(id: String, title: String, artist: String) = MediaItem(id, MediaMetadata(title, artist, null, null))

    @Test
    fun miniPlayerShowsTheSong_aTapExpandsToThePlayer_closeCollapses_bothFollowTheSong() {
        player.setMediaItems(listOf(song("a", "Harbour Lights", "The Tidewalkers"), song("b", "Lantern Road", "Mira Holt")))
        val activity = start()
        assertSame(binder, activity.binder)
        assertEquals(listOf("Harbour Lights", "The Tidewalkers", "Menu"), activity.shown())

        activity.click("Harbour Lights")
        assertEquals(listOf("Harbour Lights", "The Tidewalkers", "1 / 2", "Play", "Menu", "Close"), activity.shown())
        activity.click("Play")
        assertTrue(player.playWhenReady)
        assertEquals("Pause", activity.shown()[3])

        activity.click("Close")
        assertEquals(listOf("Harbour Lights", "The Tidewalkers", "Menu"), activity.shown())
        // Both follow the player's song while they are shown.
        player.seekToNext()
        idle()
        assertEquals(listOf("Lantern Road", "Mira Holt", "Menu"), activity.shown())
        activity.click("Lantern Road")
        assertEquals(listOf("Lantern Road", "Mira Holt", "2 / 2", "Pause", "Menu", "Close"), activity.shown())
        player.seekTo(0, 0)
        idle()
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
        // The player's menu.
        activity.click("Harbour Lights")
        texts(activity.window.decorView).single { it.text == "Menu" }.performClick()
        assertTrue(activity.menuState.isDisplayed)
        assertTrue(activity.menuState.content is ComposableLambdaImpl)
    }

    @Test
    fun startAppCallbacks_setTheirStates_andThe3rdClearsBothInADatabaseTransaction() {
        val state = mutableStateOf(true)
        val other = mutableStateOf(false)
        fun run(classId: Int) = MainActivityStartAppLambda0(state, other, classId).invoke().let { state.value to other.value }
        assertEquals(false to true, run(2))
        assertEquals(true to true, run(5))
        assertEquals(false to false, run(6))
        state.value = true
        run(3)
        awaitDatabase()
        assertEquals(false to false, state.value to other.value)

        val fab: MutableState<Any?> = mutableStateOf(MultiFabState.Expanded)
        MainActivityStartAppLambda1(fab, 4).invoke()
        assertEquals(MultiFabState.Collapsed, fab.value)
        fab.value = false
        MainActivityStartAppLambda1(fab, 6).invoke()
        assertEquals(true, fab.value)
    }
}
