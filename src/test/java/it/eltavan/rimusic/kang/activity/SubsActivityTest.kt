/*
 * Drives the subscription screen the way the app opens it and checks its price text, purchase flow
 * and close button. A hand-built player service supplies a current song, and its binder is
 * registered so MainActivity binds to it. The main screen's song menu then offers "Remove ads",
 * and the intent that click starts is replayed into SubsActivity. The price comes from the global
 * freeMusic config, so it is set before any activity is built. The billing client is cast to
 * BillingClientImpl to read launchedFlow and isReady after each subscribe click.
 */
package it.eltavan.rimusic.kang.activity

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.android.billingclient.api.BillingClientImpl
import com.music.downloader.sptfifst.R
import it.eltavan.rimusic.MainActivity
import it.eltavan.rimusic.kang.BillingManager
import it.eltavan.rimusic.kang.FreeMusic
import it.eltavan.rimusic.ranges.freeMusic
import it.eltavan.rimusic.service.modern.PlayerServiceModern
import it.eltavan.rimusic.service.modern.`PlayerServiceModern$Binder`
import it.eltavan.rimusic.ui.components.themed.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubsActivityTest {
    @Test
    fun songMenuOpensIt_itShowsPriceSubscribesOnceReadyAndCloses() {
        // Set before any activity exists, because both the title and the button embed this exact
        // string, for example "Remove ads for $2.99".
        freeMusic = FreeMusic().apply { SubPrice = "$2.99" }
        // Opened as the program opens it: from the menu of the song in the mini player.
        val app = RuntimeEnvironment.getApplication()
        // The service is created by hand and its binder is registered with the shadow application,
        // so MainActivity's bindService receives this same binder and the player it holds.
        val binder = Robolectric.buildService(PlayerServiceModern::class.java).create().get().onBind(Intent()) as `PlayerServiceModern$Binder`
        // Gives the player a current song, which is the song whose menu is opened below.
        binder.player.setMediaItem(MediaItem("subs1", MediaMetadata("Harbour Lights", "The Tidewalkers", null, null)))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerServiceModern::class.java), binder)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs everything posted to the main looper, so the binding and the UI it drives are in
        // place before the clicks.
        shadowOf(Looper.getMainLooper()).idle()
        main.window.decorView.click("Menu")
        main.window.decorView.click("Remove ads")
        // nextStartedActivity removes the intent it returns. It is therefore read once and handed
        // to buildActivity, so SubsActivity starts with the same extras.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(SubsActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(SubsActivity::class.java, opened).create().get()
        assertEquals("Remove ads for $2.99", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        val subscribe = activity.findViewById<TextView>(R.id.sub_btn)!!
        assertEquals("Subscribe for $2.99", subscribe.text.toString())
        // The cast exposes launchedFlow and isReady, which the assertions below read.
        val store = BillingManager.getInstance().billingClient as BillingClientImpl

        subscribe.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The first click launches no purchase flow, even after the looper has run.
        assertNull(store.launchedFlow)

        subscribe.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The second click launches a flow with exactly one product; single() fails on zero or
        // several.
        val product = store.launchedFlow.productDetailsParamsList.single().productDetails
        assertEquals("remove_ads", product.productId)
        assertTrue(store.isReady)

        activity.findViewById<View>(R.id.close)!!.performClick()
        // Clicking the close view leaves the screen finishing.
        assertTrue(activity.isFinishing)
    }
}
