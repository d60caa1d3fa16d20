/*
 * Holds the pause action string and the receiver that PlayerServiceModern registers for it.
 */
package it.eltavan.rimusic.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.media3.exoplayer.ExoPlayer
import database.MusicDatabaseImplLambda

object PlayerService {
    const val ACTION_PAUSE = "it.eltavan.rimusic.pause"

    /** Carries out the actions of the player's notification on the player. */
    class NotificationActionReceiver(val player: ExoPlayer) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the pause action is handled; any other intent is ignored.
            if (intent.action == ACTION_PAUSE) MusicDatabaseImplLambda(this, 13)()
        }
    }
}
