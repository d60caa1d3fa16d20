/*
 * Checks two icon-button restart lambdas by composing each one and acting on the views it
 * produces. IconButtonLambda1 is run once enabled with a red tint and once disabled.
 * IconButtonLambda0 is run in two download states with two recording lambdas, and the order of the
 * recorded clicks shows which lambda each state calls.
 */
package it.eltavan.rimusic.ui.components.themed

import android.widget.ImageView
import android.widget.ProgressBar
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.music.downloader.sptfifst.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// IconButtonLambda0 and 1 rerun the icon buttons with what they captured.
@RunWith(RobolectricTestRunner::class)
class IconButtonLambdaTest {
    @Test
    fun iconButton_runsItsClickWhileEnabled_andShowsFadedWhileDisabled() {
        var clicks = 0
        // The tint is an explicit colour, not Color.Unspecified, and the icon ImageView is
        // expected to carry a colour filter for it.
        val root = compose { c, _ -> IconButtonLambda1({ clicks++ }, R.drawable.search, Color(0xFFFF0000L), Modifier, true, null, 0, 0).invoke(c, 0) }
        val icon = root.icon("search") as ImageView
        assertNotNull(icon.colorFilter)
        icon.performClick()
        assertEquals(1, clicks)

        // A second composition with enabled set to false: the same icon is then not clickable and
        // is drawn at alpha 0.4.
        val disabled = compose { c, _ -> IconButtonLambda1({ clicks++ }, R.drawable.search, Color.Unspecified, Modifier, false, null, 0, 0).invoke(c, 0) }
        assertFalse(disabled.icon("search").isClickable)
        assertEquals(0.4f, disabled.icon("search").alpha)
    }

    @Test
    fun downloadStateButton_cancelsWhileDownloading_andDownloadsOtherwise() {
        val clicks = ArrayList<String>()
        fun button(state: Int) = compose { c, _ ->
            IconButtonLambda0({ clicks += "download" }, { clicks += "cancel" }, R.drawable.search, Color.Unspecified, Modifier, true, null, state, 0).invoke(c, 0)
        }
        // State 2 shows a progress bar instead of the search icon, and clicking it records
        // "cancel".
        val downloading = button(2)
        assertTrue(downloading.views().none { it.contentDescription == "search" })
        downloading.views().single { it is ProgressBar }.performClick()
        // State 3 shows the icon again and its click reaches the first lambda, so clicks ends with
        // "download" after "cancel".
        button(3).icon("search").performClick()
        assertEquals(listOf("cancel", "download"), clicks)
    }
}
