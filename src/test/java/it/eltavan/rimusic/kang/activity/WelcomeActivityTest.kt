/*
 * Tests WelcomeActivity's launch counting, its config loading and the fallback timer. Config is
 * read from a JSON file whose path goes in the "parse.store" system property, and the entry under
 * "Music" fills the global freeMusic. Every test that runs the screen through setup() expects
 * MainActivity to start and the welcome screen to finish. The timer's TickTask starts MainActivity
 * on the sixth tick if nothing has started it yet. The @Before and @After methods reset freeMusic
 * and the property, so no test sees another test's state.
 */
package it.eltavan.rimusic.kang.activity

import android.content.Context
import android.os.Looper
import it.eltavan.rimusic.MainActivity
import it.eltavan.rimusic.ranges.freeMusic
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    @Before
    fun clearConfig() {
        // freeMusic is a global that other tests set. Each test therefore starts from null, and
        // missingConfigStillStartsMainActivity relies on it staying null.
        freeMusic = null
    }

    @After
    fun clearStore() {
        // Clearing the property stops a later test from reading this test's file.
        System.clearProperty("parse.store")
    }

    private fun store(json: String) {
        // deleteOnExit removes the file when the JVM exits, not when the test ends.
        val file = File.createTempFile("parse", ".json")
        file.deleteOnExit()
        file.writeText(json)
        System.setProperty("parse.store", file.path)
    }

    /**
     * Returns the class name of the next started activity, or null if there is none. Each call
     * consumes one intent, so a second call in a row returns null unless another start happened.
     */
    private fun startedActivity(activity: WelcomeActivity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun countsLaunchesAndSwitchesFeedbackOffFromTheSecond() {
        val context = RuntimeEnvironment.getApplication()
        val feedback = context.getSharedPreferences("customSetting", Context.MODE_PRIVATE)
        // Only create() runs, and the timer is cancelled at once so no tick fires during the
        // assertions.
        Robolectric.buildActivity(WelcomeActivity::class.java).create().get().timer.cancel()
        // Each create increments "key_index" in "preferences": it is 1 after the first launch and
        // 2 after the second.
        assertEquals(1, context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getInt("key_index", 0))
        // The first launch never writes "isShowFeedbddd"; the second launch writes it as false.
        assertFalse(feedback.contains("isShowFeedbddd"))
        Robolectric.buildActivity(WelcomeActivity::class.java).create().get().timer.cancel()
        assertEquals(2, context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getInt("key_index", 0))
        assertFalse(feedback.getBoolean("isShowFeedbddd", true))
    }

    @Test
    fun storedConfigLandsInFreeMusicAndMainActivityStarts() {
        // The config sits under "Music", then under the key "9LEow8kERe". Each field lands in the
        // FreeMusic property of the same name; for example, "strategyAD": 2 becomes strategyAD ==
        // 2.
        store("""{"Music": {"9LEow8kERe": {"showAD": false, "strategyAD": 2, "popupProbability": 30,
            "showUpdate": true, "forcedUpdate": true, "VersionJMD": "1.2", "promotionHtml": "<p>new</p>",
            "promotionID": "com.example.player", "SubPrice": "$1.99"}}}""")
        // setup() runs the activity through resume, so the config is loaded and MainActivity
        // started before the assertions.
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val config = freeMusic!!
        assertFalse(config.showAD)
        assertEquals(listOf(2, 30), listOf(config.strategyAD, config.popupProbability))
        assertTrue(config.showUpdate && config.forcedUpdate)
        assertEquals(listOf("1.2", "<p>new</p>", "com.example.player", "$1.99"),
            listOf(config.VersionJMD, config.promotionHtml, config.promotionID, config.SubPrice))
        assertEquals(MainActivity::class.java.name, startedActivity(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun missingConfigStillStartsMainActivity() {
        // An empty "Music" object leaves freeMusic null, but MainActivity still starts.
        store("""{"Music": {}}""")
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertNull(freeMusic)
        assertEquals(MainActivity::class.java.name, startedActivity(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sixthTickStartsMainActivityOnceWhenNoCallbackComes() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).create().get()
        activity.timer.cancel()
        // With the real timer cancelled, TickTask is run by hand. tickCount records how many ticks
        // have run on the activity.
        val tick = TickTask(activity)
        // Brings tickCount to 5 without anything being started.
        while (activity.tickCount < 5) tick.run()
        assertNull(startedActivity(activity))
        // The sixth tick starts MainActivity and the seventh must not start it again. So the first
        // startedActivity returns MainActivity and the next returns null.
        tick.run()
        tick.run()
        assertEquals(MainActivity::class.java.name, startedActivity(activity))
        assertNull(startedActivity(activity))
        // The Parse callback that comes after finds the screen finishing and starts nothing more.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(startedActivity(activity))
    }
}
