package it.eltavan.rimusic.service.modern

import android.app.Service
import android.content.Intent
import android.os.IBinder

class PlayerServiceModern : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
