package it.eltavan.rimusic

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import innertube.server.NextServer
import it.eltavan.innertube.Innertube
import it.eltavan.innertube.models.`NavigationEndpoint$Endpoint$Watch`
import it.eltavan.rimusic.service.modern.PlayerServiceModern
import it.eltavan.rimusic.service.modern.`PlayerServiceModern$Binder`
import it.eltavan.rimusic.ui.components.themed.MapsKt__MapsKt
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (see README): a run, not a test, so its name keeps it out of `mvn test`.
 * It starts the launcher activity under Robolectric, lets each screen run for a few seconds, and
 * follows it to the activity it starts, printing what each screen and its open dialogs show.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // No screen of the app picks a song, so the binder of the player service that
        // MainActivity binds is asked for the radio of a song from the Innertube replacement server.
        val server = NextServer(File("stubs/innertube/server/songs.json")).start()
        MapsKt__MapsKt.getPreferences(app).edit().putString(Innertube.BASE_URL_KEY, server.baseUrl).commit()
        val binder = Robolectric.buildService(PlayerServiceModern::class.java).create().get()
            .onBind(Intent()) as `PlayerServiceModern$Binder`
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerServiceModern::class.java), binder)
        binder.startRadio(`NavigationEndpoint$Endpoint$Watch`(null, "aQv3fK1n2Lw", 0), true, "")
        repeat(250) {
            if (binder.player.mediaItemCount == 0) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            println("== ${type.simpleName}")
            show(activity.window.decorView, 1)
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
                println("  -- dialog")
                show(it.window!!.decorView, 2)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            intent = shadowOf(activity).nextStartedActivity
        }
        server.stop()
    }

    /** Prints each visible text and each clickable item of the tree, indented by depth. */
    private fun show(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val label = text ?: view.contentDescription?.toString()
        if (label != null || view.isClickable) {
            val click = if (view.isClickable) " [clickable]" else ""
            println("  ".repeat(depth) + "${view.javaClass.simpleName}: ${label ?: ""}$click")
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) show(view.getChildAt(i), depth + 1)
        }
    }
}
