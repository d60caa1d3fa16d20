/*
 * Runs the title, text, button, slider, dialog, search-screen, artist-songs and floating-action
 * lambdas through the shared compose helper, each with callbacks that record into lists or states.
 * Tests act on platform views found by type, text or content description, then compare what was
 * recorded. Sliders are moved with drag, which calls the SeekBar's registered listener the way a
 * finished touch does. Values a dialog reads are held in mutableStateOf, so idle shows their
 * changes.
 */
package it.eltavan.rimusic.ui.components.themed

import android.graphics.drawable.ColorDrawable
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.navigation.NavHostController
import com.music.downloader.sptfifst.R
import it.eltavan.rimusic.Database
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.SongArtistMap
import it.eltavan.rimusic.extensions.games.pacman.GameViewModel
import it.eltavan.rimusic.extensions.games.pacman.models.DialogState
import it.eltavan.rimusic.extensions.games.pacman.models.EnemyMovementModel
import it.eltavan.rimusic.extensions.games.pacman.models.GameStatsModel
import it.eltavan.rimusic.extensions.games.pacman.models.PacFood
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The title, text, button and action lambdas rerun their composables with what they captured.
@RunWith(RobolectricTestRunner::class)
class TitleLambdasTest {
    /**
     * Sends a user-made progress change and then the end of the touch to the listener, in that
     * order, so the value callback fires before the let-go callback.
     */
    private fun SeekBar.drag(progress: Int) = shadowOf(this).onSeekBarChangeListener.run {
        onProgressChanged(this@drag, progress, true)
        onStopTrackingTouch(this@drag)
    }

    @Test
    fun texts_showTheirTitles() {
        // Ids 0 to 3 are run, but only text 0, 2 and 3 appear, so id 1 puts no text on screen.
        val root = compose { c, _ ->
            for (id in 0..3) TitleTextLambda("text $id", Modifier, 0, id).invoke(c, 0)
            PrimaryButtonComposable("description", Modifier, false, 0, 0).invoke(c, 0)
        }
        assertEquals(listOf("text 0", "text 2", "text 3", "description"), root.texts())
        // icon throws unless exactly one thumbnail view exists, which checks the button's image.
        root.icon("thumbnail")
    }

    @Test
    fun buttonsAndTitles_runTheirClicks() {
        val clicks = ArrayList<String>()
        val root = compose { c, _ ->
            PrimaryButtonComposable({ clicks += "primary" }, R.drawable.search, Modifier, true, 0, 0).invoke(c, 0)
            PrimaryButtonComposable({ clicks += "secondary" }, R.drawable.settings, Modifier, true, 0, 1).invoke(c, 0)
            TitleComposableLambda("Title", Modifier, 8f, R.drawable.back, { clicks += "title" }, 0, 0).invoke(c, 0)
            // Two icon actions on one title; the icons tell the first and second lambdas apart.
            TitleActionsLambda("Actions", Modifier, R.drawable.now_playing, R.drawable.chevron_up, { clicks += "first" }, { clicks += "second" }, 0, 0).invoke(c, 0)
        }
        assertEquals(listOf("Title", "Actions"), root.texts())
        // Each icon's click must reach only its own lambda, in composition order.
        listOf("search", "settings", "back", "now_playing", "chevron_up").forEach { root.icon(it).performClick() }
        assertEquals(listOf("primary", "secondary", "title", "first", "second"), clicks)
    }

    @Test
    fun sliders_setTheirValues_andSayWhenLetGo() {
        val values = ArrayList<Any?>()
        // Value 0.5 on the range 0 to 10.
        val root = compose { c, _ ->
            TitleComposableLambda(0.5f, { v: Float -> values += v }, { values += "stopped" }, ClosedFloatRange(0f, 10f), Modifier, 0, 0).invoke(c, 0)
        }
        val bar = root.views().filterIsInstance<SeekBar>().single()
        // Progress 50 for 0.5, and a drag to 250 read back as 2.5, show 100 progress steps per
        // unit on this slider.
        assertEquals(50, bar.progress)
        bar.drag(250)
        assertEquals(listOf(2.5f, "stopped"), values)
    }

    @Test
    fun thumbnailOffsetDialog_showsAndChangesItsTwoSettings_okConfirmsCancelDismisses() {
        val tapEnabled = mutableStateOf(true)
        val offset = mutableStateOf(10f)
        val calls = ArrayList<String>()
        // The dialog reads its two settings through the getter lambdas, so both are answered from
        // the states above.
        val root = compose { c, _ ->
            TitleActionsLambda({ calls += "confirm" }, { v: Boolean -> tapEnabled.value = v }, { _: Unit -> tapEnabled.value },
                { v: Float -> offset.value = v }, { _: Unit -> offset.value }, { _: Unit -> calls += "dismiss" }, 0).invoke(c, 0)
        }
        val switch = root.views().filterIsInstance<Switch>().single()
        assertTrue(switch.isChecked)
        // Offset 10 shows as progress 200, and a drag to 500 stores 25: 20 steps per unit here,
        // unlike the slider above.
        assertEquals(200, root.views().filterIsInstance<SeekBar>().single().progress)
        // Toggling the switch stores false. After idle the dialog rereads the states, and the bar
        // stays at 500.
        switch.performClick()
        root.views().filterIsInstance<SeekBar>().single().drag(500)
        idle()
        assertEquals(false to 25f, tapEnabled.value to offset.value)
        assertEquals(500, root.views().filterIsInstance<SeekBar>().single().progress)
        // OK runs only the confirm lambda, and Cancel only the dismiss lambda.
        root.views().single { (it as? TextView)?.text == "OK" }.performClick()
        root.views().single { (it as? TextView)?.text == "Cancel" }.performClick()
        assertEquals(listOf("confirm", "dismiss"), calls)
    }

    @Test
    fun searchScreen_searchesWhatIsTyped_viewsItsHistory_andDrawsTheCallersButtonAndContent() {
        val calls = ArrayList<String>()
        // The top button is a composable passed in by the caller; its click records "top".
        val topIconButton = { c: Composer, _: Int -> CharsKt.iconButton({ calls += "top" }, R.drawable.back, Color.Unspecified, Modifier, true, c) }
        val content = { BasicText("results", Modifier, currentComposer) }
        // The field starts with "rad". The search and history lambdas record the query they
        // receive.
        val root = compose { c, _ ->
            TitleActionsLambda(NavHostController(), topIconButton, "rad", { q: String -> calls += q }, { q: String -> calls += "history $q" }, content, 0).invoke(c, 0)
        }
        val field = root.views().filterIsInstance<EditText>().single()
        assertEquals("rad", field.text.toString())
        // idle after setText lets the new text reach the screen's state before the search action,
        // so the search receives "radio", not "rad".
        field.setText("radio")
        idle()
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The history entry also reports the current query, "radio".
        root.views().single { (it as? TextView)?.text == "Search history" }.performClick()
        root.icon("back").performClick()
        assertEquals(listOf("radio", "history radio", "top"), calls)
        assertTrue("results" in root.texts())
    }

    @Test
    fun artistLocalSongs_listsTheArtistsSongsUnderItsHeader() {
        // Two songs are linked to the artist "band", and "Song B" is inserted first.
        Database.insert(MediaItem("als1", MediaMetadata("Song B", "Band", null, null))) { it }
        Database.insert(MediaItem("als2", MediaMetadata("Song A", "Band", null, null))) { it }
        Database.insert(Artist("band"))
        Database.insert(SongArtistMap("als1", "band"))
        Database.insert(SongArtistMap("als2", "band"))
        // Plain lambdas wrapped as composable arguments for the header and thumbnail slots; the
        // thumbnail draws nothing.
        val header = ComposableLambdaImpl(1, { c: Composer, _: Int -> BasicText("Band", Modifier, c) }, true)
        val thumbnail = ComposableLambdaImpl(2, { _: Composer, _: Int -> }, true)
        var searches = 0
        val root = compose { c, _ -> TitleActionsLambda(NavHostController(), "band", header, thumbnail, { searches++ }, {}, 0).invoke(c, 0) }
        // The header comes first, then the songs in title order rather than insertion order.
        assertEquals(listOf("Band", "Song A", "Song B"), root.texts())
        // The search icon runs the lambda given after the thumbnail; it is counted once.
        root.icon("search").performClick()
        assertEquals(1, searches)
    }

    @Test
    fun floatingActionsAndGameBorder_show() {
        // The floating button is visible at first. Setting the target to false and idling removes
        // every clickable view.
        val visible = MutableTransitionState(true)
        val resources = RuntimeEnvironment.getApplication().resources
        // The game border is only checked through a ColorDrawable background somewhere in the
        // tree.
        val root = compose { c, _ ->
            TitleActionsLambda(visible, WindowInsets(0, 0, 0, 0), Modifier, null, R.drawable.search, {}, 0).invoke(c, 0)
            TitleActionsLambda(GameViewModel(), PacFood(), EnemyMovementModel(), resources, DialogState(), GameStatsModel(), 0, 1).invoke(c, 0)
        }
        root.icon("search")
        // After idle the hidden floating button leaves no clickable view.
        visible.targetState = false
        idle()
        assertTrue(root.clickables().isEmpty())
        assertTrue(root.views().any { it.background is ColorDrawable })
    }
}
