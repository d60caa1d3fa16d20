/*
 * Tests the rating dialog that FeedbackActivity shows. JUnit builds a new instance for each test,
 * so the field initialisers run in order every time. They set a default freeMusic, build
 * MainActivity, press back to start FeedbackActivity, build it from that intent, and capture the
 * latest dialog. Results are judged by the "isShowFeedbddd" flag in "customSetting": OK writes it
 * false at ratings 5 and 2, and cancel leaves it unwritten. Of the ratings tried, only 5 also
 * opens the store page.
 */
package it.eltavan.rimusic.kang.feedback

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.RatingBar
import com.music.downloader.sptfifst.R
import it.eltavan.rimusic.MainActivity
import it.eltavan.rimusic.kang.FreeMusic
import it.eltavan.rimusic.ranges.freeMusic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    // Opened as the program opens it: back on the main screen, while the feedback dialog is on.
    private val main = run {
        // The config must exist before MainActivity is built, and the main screen must exist
        // before the activity field below uses it.
        freeMusic = FreeMusic()
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    private val activity = main.run {
        onBackPressed()
        val opened = shadowOf(this).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, opened.component!!.className)
        // Pressing back both starts FeedbackActivity and finishes the main screen.
        assertTrue(isFinishing)
        Robolectric.buildActivity(FeedbackActivity::class.java, opened).setup().get()
    }
    /**
     * Read only after FeedbackActivity's setup, so the latest dialog is the rating dialog it
     * showed.
     */
    private val dialog = ShadowDialog.getLatestDialog()
    private val settings = activity.getSharedPreferences("customSetting", Context.MODE_PRIVATE)

    @Test
    fun showsRatingKeepsBackAndOkTakesAGoodRatingToTheStore() {
        assertTrue(dialog.isShowing)
        // dispatchKeyEvent returns true, so the back key is consumed and the dialog stays shown.
        assertTrue(dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertTrue(dialog.isShowing)

        dialog.findViewById<RatingBar>(R.id.b_rating_bar)!!.rating = 5f
        dialog.findViewById<View>(R.id.ok)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(settings.getBoolean("isShowFeedbddd", true))
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(activity.isFinishing)
        // Switched off, the main screen's back only leaves.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With the flag false, back on a fresh main screen starts nothing and only finishes.
        next.onBackPressed()
        assertNull(shadowOf(next).nextStartedActivity)
        assertTrue(next.isFinishing)
    }

    @Test
    fun okWithALowRatingOnlyCloses() {
        // At a rating of 2, OK still writes the flag false but starts no activity.
        dialog.findViewById<RatingBar>(R.id.b_rating_bar)!!.rating = 2f
        dialog.findViewById<View>(R.id.ok)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(settings.getBoolean("isShowFeedbddd", true))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelClosesAndAsksAgainNextTime() {
        // Cancel leaves the key absent, so the main screen's back asks for a rating again next
        // time.
        dialog.findViewById<View>(R.id.cancel)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(settings.contains("isShowFeedbddd"))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
