/*
 * onCreate builds the player and its listener, both caches and the pause receiver. onDestroy tears
 * these down, with the player released last. Bound clients reach the service only through the one
 * binder made with it. Radio coroutines and the sleep timer both run on the main looper through
 * the shared handler, so their player calls happen on the thread the player was built on.
 */
package it.eltavan.rimusic.service.modern

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.`Player$Listener`
import androidx.media3.common.Timeline
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import database.MusicDatabaseImplLambda
import it.eltavan.innertube.Innertube
import it.eltavan.innertube.models.`NavigationEndpoint$Endpoint$Watch`
import it.eltavan.rimusic.Database
import it.eltavan.rimusic.service.MyDownloadHelper
import it.eltavan.rimusic.service.PlayerService
import it.eltavan.rimusic.ui.components.themed.MapsKt__MapsKt
import it.eltavan.rimusic.utils.asMediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.Executor

/** The service that plays: its player, the playback and download caches, radio and sleep timer. */
class PlayerServiceModern : Service() {
    /**
     * Set in onCreate; reading it before then throws.
     */
    lateinit var player: ExoPlayer
    lateinit var cache: Cache
    /**
     * The same instance MyDownloadHelper hands out, so downloads and this service share one cache.
     */
    lateinit var downloadCache: Cache

    private val binder = `PlayerServiceModern$Binder`(this)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each coroutine step is posted to the main-looper handler; the SupervisorJob keeps one failed
     * radio job from cancelling the whole scope.
     */
    private val coroutineScope = CoroutineScope(Executor(handler::post).asCoroutineDispatcher() + SupervisorJob())
    /**
     * The radio fetch in flight, if any; startRadio cancels it before launching the next.
     */
    private var radioJob: Job? = null
    private lateinit var notificationActionReceiver: PlayerService.NotificationActionReceiver
    var sleepTimerRunning = false
        private set
    /**
     * Runs when the timer's delay elapses, and clears the running flag before its action.
     */
    private val sleepTimerEnd = Runnable {
        sleepTimerRunning = false
        MusicDatabaseImplLambda(this, 14)()
    }

    override fun onCreate() {
        super.onCreate()
        player = ExoPlayer.Builder(this).build()
        // Each song that starts playing goes into the library, written on the database's thread.
        player.addListener(object : `Player$Listener` {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                // A null item returns before anything is written; otherwise the item is wrapped in
                // a timeline window for the database call.
                val window = Timeline.Window().apply { this.mediaItem = mediaItem ?: return }
                Database.asyncTransaction { MusicDatabaseImplLambda(window, 23)() }
            }
        })
        cache = SimpleCache(File(cacheDir, "exoplayer"))
        downloadCache = MyDownloadHelper.getDownloadCache(this)
        notificationActionReceiver = PlayerService.NotificationActionReceiver(player)
        val filter = IntentFilter(PlayerService.ACTION_PAUSE)
        // API 33 added the exported flag; marking the receiver not exported keeps other apps'
        // broadcasts out.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(notificationActionReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(notificationActionReceiver, filter)
    }

    /**
     * Every bind gets the same binder.
     */
    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        // The timer callback, the coroutines and the receiver are all removed before the player is
        // released.
        cancelSleepTimer()
        coroutineScope.cancel()
        unregisterReceiver(notificationActionReceiver)
        player.release()
        super.onDestroy()
    }

    /**
     * Asks Innertube for the radio of the endpoint's video (and playlist) and adds its songs after
     * the current one; the current song itself is not added again. A new radio replaces the old.
     */
    fun startRadio(endpoint: `NavigationEndpoint$Endpoint$Watch`, justAdd: Boolean, params: String) {
        // Cancel only stops a fetch still running; songs it already added stay in the queue.
        radioJob?.cancel()
        radioJob = coroutineScope.launch {
            // The base URL is read on each start, falling back to Innertube's default when none is
            // stored.
            val baseUrl = MapsKt__MapsKt.getPreferences(this@PlayerServiceModern)
                .getString(Innertube.BASE_URL_KEY, Innertube.DEFAULT_BASE_URL)!!
            // A failed request yields null and ends the job without touching the queue.
            val songs = Innertube.next(baseUrl, endpoint, params).getOrNull() ?: return@launch
            val current = player.currentMediaItem?.mediaId
            // With the current song at index 2, the radio songs go in from index 3, ahead of what
            // followed it. For example, results A, current, B become A, B.
            player.addMediaItems(player.currentMediaItemIndex + 1, songs.map { it.asMediaItem }.filter { it.mediaId != current })
        }
    }

    /** Stops the radio: none of its songs are added any more. */
    fun stopRadio() {
        radioJob?.cancel()
        radioJob = null
    }

    fun startSleepTimer(delayMillis: Long) {
        // Removing a pending end first makes a new timer replace the old. For example, 30 minutes
        // and then 10 minutes ends after 10.
        handler.removeCallbacks(sleepTimerEnd)
        handler.postDelayed(sleepTimerEnd, delayMillis)
        // Stays true until the end runnable runs or the timer is cancelled.
        sleepTimerRunning = true
    }

    fun cancelSleepTimer() {
        // With no timer pending, this only clears the flag.
        handler.removeCallbacks(sleepTimerEnd)
        sleepTimerRunning = false
    }
}
