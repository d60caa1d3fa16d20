/*
 * Keeps an ExoPlayer behind a media session inside a service. onCreate builds the player and then
 * the session around it, and onGetSession hands that session to every controller that asks,
 * returning null once the session is gone. The player is lateinit, so onCreate must run before
 * onTaskRemoved reads it.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.`MediaSession$ControllerInfo`
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand

class PlaybackService : MediaSessionService() {

    init {
        SessionCommand("seekBackward", Bundle())
        SessionCommand("seekForward", Bundle())
    }

    lateinit var player: ExoPlayer
    var mediaSession: MediaSession? = null

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate() {
        super.onCreate()

        player = ExoPlayer.Builder(this).build()

        mediaSession = MediaSession.Builder(this, player)
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The block runs only while a session exists. It frees the player and then the session,
        // then clears the field so a second call does nothing.
        mediaSession?.run {
            player.release()
            release()
            mediaSession = null
        }
    }

    override fun onGetSession(controllerInfo: `MediaSession$ControllerInfo`): MediaSession? {
        return mediaSession
    }


    @SuppressLint("UnsafeOptInUsageError")
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Pausing only when playback is requested leaves an already paused player untouched before
        // the service stops itself.
        if (player.playWhenReady) {
            player.pause()
        }
        stopSelf()
    }
}
