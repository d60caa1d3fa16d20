package it.eltavan.rimusic.kang.feedback

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.RatingBar
import com.music.downloader.sptfifst.R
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
    private val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
    private val dialog = ShadowDialog.getLatestDialog()
    private val settings = activity.getSharedPreferences("customSetting", Context.MODE_PRIVATE)

    @Test
    fun showsRatingKeepsBackAndOkTakesAGoodRatingToTheStore() {
        assertTrue(dialog.isShowing)
        assertTrue(dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertTrue(dialog.isShowing)

        dialog.findViewById<RatingBar>(R.id.b_rating_bar)!!.rating = 5f
        dialog.findViewById<View>(R.id.ok)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(settings.getBoolean("isShowFeedbddd", true))
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun okWithALowRatingOnlyCloses() {
        dialog.findViewById<RatingBar>(R.id.b_rating_bar)!!.rating = 2f
        dialog.findViewById<View>(R.id.ok)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(settings.getBoolean("isShowFeedbddd", true))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun cancelClosesAndAsksAgainNextTime() {
        dialog.findViewById<View>(R.id.cancel)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(settings.contains("isShowFeedbddd"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
