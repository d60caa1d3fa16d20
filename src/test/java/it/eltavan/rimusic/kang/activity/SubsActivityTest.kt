package it.eltavan.rimusic.kang.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClientImpl
import com.music.downloader.sptfifst.R
import it.eltavan.rimusic.kang.BillingManager
import it.eltavan.rimusic.kang.FreeMusic
import it.eltavan.rimusic.ranges.freeMusic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubsActivityTest {
    @Test
    fun showsPriceSubscribesOnceReadyAndCloses() {
        freeMusic = FreeMusic().apply { SubPrice = "$2.99" }
        val activity = Robolectric.buildActivity(SubsActivity::class.java).create().get()
        assertEquals("Remove ads for $2.99", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        val subscribe = activity.findViewById<TextView>(R.id.sub_btn)!!
        assertEquals("Subscribe for $2.99", subscribe.text.toString())
        val store = BillingManager.getInstance().billingClient as BillingClientImpl

        subscribe.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(store.launchedFlow)

        subscribe.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val product = store.launchedFlow.productDetailsParamsList.single().productDetails
        assertEquals("remove_ads", product.productId)
        assertTrue(store.isReady)

        activity.findViewById<View>(R.id.close)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
