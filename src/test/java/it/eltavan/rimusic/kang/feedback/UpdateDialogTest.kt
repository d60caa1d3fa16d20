/*
 * Checks the update prompt MainActivity shows from the freeMusic config. There is no prompt
 * without showUpdate. Otherwise an "Update" dialog's WebView loads promotionHtml, its download
 * button opens the store page for promotionID, and its cancel button dismisses it. With
 * forcedUpdate, the cancel button is gone and back does not close the dialog. show() sets the
 * config, fills the lateinit activity field and returns the dialog, so it must run before activity
 * is read.
 */
package it.eltavan.rimusic.kang.feedback

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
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
class UpdateDialogTest {
    private lateinit var activity: MainActivity

    // The main screen prompts when the config asks for an update.
    private fun show(forced: Boolean) = run {
        freeMusic = FreeMusic().apply {
            showUpdate = true
            promotionHtml = "<h1>Version 2</h1>"
            promotionID = "com.example.player"
            forcedUpdate = forced
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    }

    @Test
    fun noPromptWithoutShowUpdate() {
        freeMusic = FreeMusic()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // getLatestDialog is null here because MainActivity showed no dialog.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun showsPromotionOpensStoreAndCancels() {
        val dialog = show(forced = false)
        assertEquals("Update", dialog.findViewById<TextView>(R.id.title)!!.text.toString())
        val web = shadowOf(dialog.findViewById<WebView>(R.id.webView)!!)
        // The shadow records the data passed to loadDataWithBaseURL, so the HTML is compared
        // verbatim.
        assertEquals("<h1>Version 2</h1>", web.lastLoadDataWithBaseURL.data)

        dialog.findViewById<View>(R.id.b_downloadButton)!!.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.example.player", store.dataString)

        dialog.findViewById<View>(R.id.cancel)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun forcedUpdateHasNoCancelAndKeepsBack() {
        val dialog = show(forced = true)
        // GONE rather than merely disabled, so a forced prompt offers no way to dismiss it.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.cancel)!!.visibility)
        // The back key's down and up events are both sent, then onBackPressed is called. The
        // dialog must survive all three.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }
}
