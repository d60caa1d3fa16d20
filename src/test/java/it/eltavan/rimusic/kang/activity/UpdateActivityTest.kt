/*
 * Checks that MainActivity starts UpdateActivity when freeMusic.showAD is true. It also checks
 * that UpdateActivity shows a "Loading ad..." progress dialog and then dismisses it and finishes
 * at the two-second mark. The looper clock is advanced in two steps, 1900 ms and then 100 ms, so
 * the deadline is pinned between them.
 */
package it.eltavan.rimusic.kang.activity

import android.app.ProgressDialog
import android.os.Looper
import it.eltavan.rimusic.MainActivity
import it.eltavan.rimusic.kang.FreeMusic
import it.eltavan.rimusic.ranges.freeMusic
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
    fun mainScreenOpensIt_whenTheConfigSaysSo_itShowsLoadingThenLeavesAfterTwoSeconds() {
        freeMusic = FreeMusic().apply { showAD = true }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(UpdateActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(UpdateActivity::class.java, opened).setup().get()
        val dialog = activity.progressDialog
        assertEquals("Loading ad...", shadowOf(dialog as ProgressDialog).message.toString())
        // At 1900 ms the dialog must still be showing. The next 100 ms brings the total to 2000
        // ms, when it must be gone and the activity finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }
}
