package it.eltavan.rimusic

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.activity.ComponentActivity
import it.eltavan.rimusic.service.modern.PlayerServiceModern
import it.eltavan.rimusic.service.modern.`PlayerServiceModern$Binder`

class MainActivity : ComponentActivity() {
    // The player service's binder while the activity is bound to it.
    var binder: `PlayerServiceModern$Binder`? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            binder = service as? `PlayerServiceModern$Binder`
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            binder = null
        }
    }

    override fun onStart() {
        super.onStart()
        bindService(Intent(this, PlayerServiceModern::class.java), serviceConnection, BIND_AUTO_CREATE)
    }

    override fun onStop() {
        unbindService(serviceConnection)
        binder = null
        super.onStop()
    }
}
