/*
 * Binds to PlayerServiceModern in onStart and unbinds in onStop. The connection callbacks keep the
 * observable binder in step, so Compose code that reads it redraws when the service comes or goes.
 * onCreate sets the content built by startApp first, and only then checks the two remote config
 * flags, calling getFreeMusic once for each.
 */
package it.eltavan.rimusic

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import it.eltavan.rimusic.kang.activity.UpdateActivity
import it.eltavan.rimusic.kang.feedback.FeedbackActivity
import it.eltavan.rimusic.kang.feedback.`GooglePlayerHelper$updateDialogFragment`
import it.eltavan.rimusic.ranges.getFreeMusic
import it.eltavan.rimusic.service.modern.PlayerServiceModern
import it.eltavan.rimusic.service.modern.`PlayerServiceModern$Binder`
import it.eltavan.rimusic.ui.components.MenuState

/**
 * The main screen: it shows the mini player or the player of the bound player service, and the menu
 * under it; it prompts for an update and opens the ad screen when the remote config asks for them.
 */
class MainActivity : FragmentActivity() {
    // The player service's binder while the activity is bound to it.
    var binder by mutableStateOf<`PlayerServiceModern$Binder`?>(null)
        /**
         * Only the connection callbacks and onStop write it; other code can only read it.
         */
        private set
    val menuState = MenuState()

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of another type turns into null through the safe cast instead of throwing.
            binder = service as? `PlayerServiceModern$Binder`
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Called when the service's process is lost; readers then see null until it
            // reconnects.
            binder = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { composer, changed -> startApp(composer, changed) }
        if (getFreeMusic().showUpdate) `GooglePlayerHelper$updateDialogFragment`().show(supportFragmentManager, "update")
        if (getFreeMusic().showAD) startActivity(Intent(this, UpdateActivity::class.java))
    }

    // Leaving asks for feedback on the way out, until the feedback dialog is switched off.
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The preference is read on each press, and a missing key counts as true.
        if (getSharedPreferences("customSetting", MODE_PRIVATE).getBoolean("isShowFeedbddd", true)) {
            startActivity(Intent(this, FeedbackActivity::class.java))
        }
        // The feedback screen is started before the default back handling runs.
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE starts the service if needed; the binder arrives later through
        // onServiceConnected.
        bindService(Intent(this, PlayerServiceModern::class.java), serviceConnection, BIND_AUTO_CREATE)
    }

    override fun onStop() {
        unbindService(serviceConnection)
        // unbindService does not call onServiceDisconnected, so the binder is cleared here.
        binder = null
        super.onStop()
    }

    private fun startApp(composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1534183423)
        // cache(false) builds each value once and returns it on later recompositions.
        val showPlayer = c.cache(false) { mutableStateOf(false) }
        val navController = c.cache(false) { NavHostController() }
        Column(Modifier, { _, bc, _ ->
            val classId = if (showPlayer.value) 1 else 0
            // Keying the group on showPlayer (0 or 1) gives each state its own slot. A toggle then
            // brings a lambda built with the new classId instead of the cached one.
            bc.startReplaceGroup(classId)
            bc.cache(false) { ComposableLambdaImpl(-1585617131, MainActivityStartAppContent(showPlayer, navController, classId), true) }(bc, 0)
            bc.endReplaceGroup()
            bc.startReplaceGroup(2)
            if (menuState.isDisplayed) menuState.content(bc, 0)
            bc.endReplaceGroup()
        }, c)
        // A rerun calls startApp again with bit 0 of the changed flags forced on.
        c.endRestartGroup()?.updateScope { nc, _ -> startApp(nc, updateChangedFlags(changed or 1)) }
    }
}
