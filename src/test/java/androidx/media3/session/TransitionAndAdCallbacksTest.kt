/*
 * Plain JUnit tests of two groups of lambdas: a Transition's lifecycle calls must reach the
 * matching listener methods in order, and the settings getters at class ids 16 to 26 must each
 * return the value stored under their own key. Each key maps to its own index, so each returned
 * number shows which key a getter read.
 */
package androidx.media3.session

import androidx.transition.Transition
import androidx.transition.`Transition$TransitionListener`
import com.applovin.impl.ql
import org.junit.Assert.assertEquals
import org.junit.Test

/** MediaSessionStub$$ExternalSyntheticLambda8's transition notifications and ad settings getters. */
class TransitionAndAdCallbacksTest {
    @Test
    fun transitionNotificationsCallTheirListenerMethod() {
        val heard = mutableListOf<String>()
        val transition = Transition().addListener(object : `Transition$TransitionListener` {
            override fun `onTransitionStart$1`(transition: Transition) { heard += "start" }
            override fun `onTransitionEnd$1`(transition: Transition) { heard += "end" }
            override fun onTransitionCancel(transition: Transition) { heard += "cancel" }
            override fun onTransitionPause() { heard += "pause" }
            override fun onTransitionResume() { heard += "resume" }
        })

        transition.start()
        transition.pause()
        transition.resume()
        transition.cancel()
        transition.end()

        // One note per call, in the order of the calls, with no extra or missing notice.
        assertEquals(listOf("start", "pause", "resume", "cancel", "end"), heard)
    }

    @Test
    fun adSettingsGettersReadTheirOwnSetting() {
        val names = listOf("8jyCGbli5fOKLXP9PDpmFYMD_LE", "XqRd6Hma80tg1KuCCvJDYZ0I8KY", "hkdqbb_Cs_mVFXOBpPf6tbnth6M",
            "PMZBZztYwhxZEv1ZSm6cpUmg_Ps", "mvsvvQl1BnPBuBWYyq3jDdt3FoA", "MB1elcQM9RTmj6YgPgLZdIUnTvc", "u7UHjWYmEgQ4aiiHEPCtRxRyaoA",
            "8CeGfnur4kIQPulvloehz3TWTjs", "XQv5XFuIU4qwbAMu0yWuklVsHb0", "WCFsHsHORwDAqJY04ZpBdIzW_kE", "uY_yF_gNgv5ef1sqG5ECOHTvwDY")
        // Each key maps to its position, 0 to 10.
        val settings = ql(names.withIndex().associate { (i, name) -> name to i })

        // Eleven class ids for eleven keys: class id 16 must return 0 and 26 must return 10.
        assertEquals(names.indices.toList(), (16..26).map { `MediaSessionStub$$ExternalSyntheticLambda8`(it).apply_2(settings) })
    }
}
