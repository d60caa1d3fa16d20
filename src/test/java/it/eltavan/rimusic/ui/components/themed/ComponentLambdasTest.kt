/*
 * Composes each lambda through the package's compose helper and inspects the Android views under
 * its root. The helpers views(), texts() and icon() read that tree, and idle() runs pending work
 * so a state change shows up before the next read. Slider and rating-style callbacks are fired
 * directly through the SeekBar listeners that the shadow exposes.
 */
package it.eltavan.rimusic.ui.components.themed

import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.music.downloader.sptfifst.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The loader, colour panel, slider control, placeholder, icon info and now-playing lambdas rerun their composables.
@RunWith(RobolectricTestRunner::class)
class ComponentLambdasTest {
    /**
     * Returns the colour of the first view with a ColorDrawable background; firstNotNullOf throws
     * if there is none.
     */
    private fun colorOf(root: android.view.View) = root.views().firstNotNullOf { it.background as? ColorDrawable }.color

    @Test
    fun satValPanel_showsThePickedColour_andSetsIt() {
        val picked = ArrayList<Pair<Float, Float>>()
        // Hue 120, and the callback collects each picked (saturation, value) pair. The panel
        // starts at HSV(120, 1, 1).
        val root = compose { c, _ -> LoaderLambda(120f, { s: Float, v: Float -> picked += s to v }, 0, 1).invoke(c, 0) }
        assertEquals(android.graphics.Color.HSVToColor(floatArrayOf(120f, 1f, 1f)), colorOf(root))
        // The second SeekBar is the value slider. Progress 500 reports value 0.5 while saturation
        // stays at 1.
        val value = root.views().filterIsInstance<SeekBar>()[1]
        shadowOf(value).onSeekBarChangeListener.onProgressChanged(value, 500, true)
        // Lets the panel recompose, so its colour becomes HSV(120, 1, 0.5).
        idle()
        assertEquals(listOf(1f to 0.5f), picked)
        assertEquals(android.graphics.Color.HSVToColor(floatArrayOf(120f, 1f, 0.5f)), colorOf(root))
    }

    @Test
    fun sliderControl_showsItsContent_andMoves() {
        val moves = ArrayList<Any>()
        val content = { v: Float, c: Composer, _: Int -> BasicText("at $v", Modifier, c) }
        // Value 3 in the range 0 to 4, with content that renders the value as "at 3.0".
        val root = compose { c, _ ->
            SliderControlComposable(3f, ClosedFloatRange(0f, 4f), Modifier, { v: Float -> moves += v }, { moves += "stop" }, content, 3, true, false, true, 0, 0).invoke(c, 0)
        }
        assertEquals(listOf("at 3.0"), root.texts())
        val bar = root.views().filterIsInstance<SeekBar>().single()
        // The bar's progress matches the value 3.
        assertEquals(3, bar.progress)
        shadowOf(bar).onSeekBarChangeListener.run {
            // Moving to 1 reports 1f, and releasing reports "stop", so moves records both in that
            // order.
            onProgressChanged(bar, 1, true)
            onStopTrackingTouch(bar)
        }
        assertEquals(listOf(1f, "stop"), moves)
        // The same call with the last boolean false and no content gives a disabled SeekBar.
        val fixed = compose { c, _ ->
            SliderControlComposable(3f, ClosedFloatRange(0f, 4f), Modifier, {}, {}, null, 3, true, false, false, 0, 0).invoke(c, 0)
        }
        assertFalse(fixed.views().filterIsInstance<SeekBar>().single().isEnabled)
    }

    @Test
    fun loaderPlaceholderAndIconInfo_show() {
        val root = compose { c, _ ->
            LoaderLambda(32f, Modifier, 0, 0).invoke(c, 0)
            TextPlaceholderComposable(Modifier, Color(0xFF00FF00L), 0, 0).invoke(c, 0)
            IconInfoLambda("Offline", painterResource(R.drawable.settings), 8f, 24f, 0).invoke(c, 0)
        }
        // The loader renders exactly one ProgressBar, and it is indeterminate.
        assertTrue(root.views().single { it is ProgressBar }.let { (it as ProgressBar).isIndeterminate })
        // The placeholder's background is the ARGB colour 0xFF00FF00.
        assertEquals(0xFF00FF00.toInt(), colorOf(root))
        root.icon("settings")
        assertEquals(listOf("Offline"), root.texts())
    }

    @Test
    fun nowPlayingIndicator_showsOnlyForTheSongThePlayerIsOn() {
        // A real ExoPlayer whose first item, "playing", is current.
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        player.setMediaItems(listOf(MediaItem("playing"), MediaItem("other")))
        val root = compose { c, _ ->
            BasicText("playing:", Modifier, c)
            NowPlayingLambda("playing", player, 24f, 0, 0, 0).invoke(c, 0)
            BasicText("other:", Modifier, c)
            NowPlayingLambda("other", player, 24f, 0, 0, 1).invoke(c, 0)
        }
        // Pairs each view with the next one. A "now_playing" description on the second view marks
        // the label before it, so each label names the indicator that follows it.
        fun marked() = root.views().zipWithNext().filter { it.second.contentDescription == "now_playing" }.map { (it.first as TextView).text }
        assertEquals(listOf("playing:"), marked())
        // The mark follows the player to its next song.
        player.seekToNext()
        // Lets the indicators recompose after the player moves to its next item.
        idle()
        assertEquals(listOf("other:"), marked())
    }
}
