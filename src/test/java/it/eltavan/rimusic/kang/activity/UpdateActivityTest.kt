package it.eltavan.rimusic.kang.activity

import android.app.ProgressDialog
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UpdateActivityTest {
    @Test
    fun showsLoadingThenLeavesAfterTwoSeconds() {
        val activity = Robolectric.buildActivity(UpdateActivity::class.java).setup().get()
        val dialog = activity.progressDialog
        assertEquals("Loading ad...", shadowOf(dialog as ProgressDialog).message.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }
}
