/*
 * Robolectric tests that drive a media3 session through its stub, as a remote controller's binder
 * calls would. The callback and RemoteController append entries to the shared calls list, and most
 * tests then compare whole entries. The tests cover queue, seek, playback and volume commands
 * reaching the playback service's player, a command from another thread finishing only after the
 * main looper runs, custom commands arriving by the controller path and the legacy path,
 * children-changed notices reaching only subscribers, and position discontinuities and discarded
 * loads reaching listeners.
 */
package androidx.media3.session

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.`Player$Listener`
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.`MediaSource$MediaPeriodId`
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.Splitter
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.PlaybackService
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Controller commands through the session (MediaSessionStub$$ExternalSyntheticLambda8's accept and run; Lambda76's accept, invoke, run and apply). */
@RunWith(RobolectricTestRunner::class)
class MediaSessionCommandsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so every test starts with a fresh player, session
     * and calls list.
     */
    private val player = ExoPlayer.Builder(context).build()
    /**
     * Each entry is one recorded call, and the assertions rely on the order of the entries.
     */
    private val calls = mutableListOf<List<Any?>>()
    private val callback = object : `MediaSession$Callback` {
        override fun onCustomCommand(session: MediaSession, controller: `MediaSession$ControllerInfo`, customCommand: SessionCommand, args: Bundle): ListenableFuture<SessionResult> {
            // Entry layout: caller package, action, the "k" extra (null when the command has
            // none), the "a" argument, then the args bundle itself, which the tests compare by
            // identity.
            calls += listOf(controller.packageName, customCommand.customAction, customCommand.customExtras?.getString("k"), args.getString("a"), args)
            return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
        }
    }
    /**
     * The session wraps the test's own player, so commands sent to session.impl land in that
     * player.
     */
    private val session = MediaSession.Builder(context, player).setCallback(callback).build()

    /** A remote controller's binder, as the session calls it. */
    private inner class RemoteController : IMediaController {
        override fun onChildrenChanged(seq: Int, parentId: String, params: `MediaLibraryService$LibraryParams`?) {
            // The controller records itself first, so an assertion can tell which controller got
            // the notice.
            calls += listOf(this, parentId, params)
        }
    }

    private fun items(vararg ids: String) = ids.map { MediaItem(it) }

    /**
     * Defaults to the field player; the first test passes the service's player instead.
     */
    private fun ids(player: Player = this.player) = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId }

    @Test
    fun controllerCommandsReachThePlayer() {
        // The app's own session, as a controller that binds to its service reaches it.
        val sessionIntent = Intent(MediaSessionService.SERVICE_INTERFACE)
        // Runs the service through onCreate, so its session and player exist before onBind.
        val service = Robolectric.buildService(PlaybackService::class.java, sessionIntent).create().get()
        // Digs through the binder to the stub that serves the session's controllers.
        val stub = (service.onBind(sessionIntent) as MediaSession.SessionBinder).session.impl.sessionStub
        val player = service.player
        val caller = RemoteController()
        stub.connect(caller, "com.example.remote", 1)
        val audio = context.getSystemService(AudioManager::class.java)!!
        // Starts the volume at 5, so one decrease must read 4.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)

        // Set puts the new items in place of those the player holds.
        player.setMediaItems(items("x", "y"))
        // Start index 1 and position 2_000, which the next assertion checks as (1, 2_000) after
        // the replacement.
        val set = stub.setMediaItemsWithStartIndex(caller, items("a", "b", "c"), 1, 2_000)
        assertEquals(SessionResult.RESULT_SUCCESS, set.get().resultCode)
        assertEquals(listOf("a", "b", "c") to (1 to 2_000L), ids(player) to (player.currentMediaItemIndex to player.currentPosition))
        stub.seekForward(caller)
        // 2_000 plus a seek-forward step of 15_000 ms gives 17_000.
        assertEquals(17_000L, player.currentPosition)
        stub.seekToDefaultPosition(caller)
        // Back to the default position of item "b", which is 0.
        assertEquals(0L, player.currentPosition)
        stub.seekToNext(caller)
        // From index 1 ("b") to index 2 ("c").
        assertEquals(2, player.currentMediaItemIndex)
        // Prepared and playing, the position runs on the clock; stopped, it holds.
        player.play()
        stub.prepare(caller)
        // One simulated second while playing moves the position from 0 to 1_000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stub.stop(caller)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The second idle second came after stop, so the position holds at 1_000 rather than
        // 2_000.
        assertEquals(1_000L, player.currentPosition)
        stub.decreaseDeviceVolume(caller)
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // Added items go to the end of the queue.
        val added = stub.addMediaItems(caller, items("d"))
        assertEquals(SessionResult.RESULT_SUCCESS, added.get().resultCode)
        assertEquals(listOf("a", "b", "c", "d"), ids(player))
        stub.clearMediaItems(caller)
        assertEquals(0, player.mediaItemCount)
    }

    @Test
    fun mediaItemsFromAnotherThreadCompleteAfterThePlayerTaskRan() {
        val stub = session.impl.sessionStub
        val caller = RemoteController()
        stub.connect(caller, "com.example.remote", 1)
        var result: ListenableFuture<SessionResult>? = null
        // The call runs off the main thread, so the stub can only hand the work to the main looper
        // and return a future.
        val binderThread = Thread { result = stub.addMediaItems(caller, items("a", "b")) }
        binderThread.start()
        binderThread.join()

        // Before the main looper runs, the future is still pending and the player is still empty.
        assertTrue(!result!!.isDone && player.mediaItemCount == 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SessionResult.RESULT_SUCCESS, result!!.get().resultCode)
        assertEquals(listOf("a", "b"), ids())
    }

    @Test
    fun customCommandsReachTheSessionWithTheirExtras() {
        val stub = session.impl.sessionStub
        val caller = RemoteController()
        stub.connect(caller, "com.example.remote", 1)
        // A controller built on the same stub and caller, so its custom command arrives with the
        // caller's package name.
        val controller = MediaControllerImplBase(stub, caller)
        val args = Bundle().apply { putString("a", "1") }

        controller.sendCustomCommand(SessionCommand("seekForward", Bundle().apply { putString("k", "v") }), args)
        // The legacy path reports a fixed package name, and its command carries no custom extras,
        // so the "k" slot reads null.
        session.impl.sessionLegacyStub.onCustomAction("seekBackward", Bundle().apply { putString("a", "2") })
        // With null extras the callback still receives a bundle: exactly Bundle.EMPTY, as the
        // check on entry 2 shows.
        session.impl.sessionLegacyStub.onCustomAction("seekBackward", null)

        // take(4) leaves out the bundle, which the other check compares by identity.
        assertEquals(listOf("com.example.remote", "seekForward", "v", "1"), calls[0].take(4))
        assertEquals(listOf(MediaSessionLegacyStub.LEGACY_CONTROLLER_PACKAGE_NAME, "seekBackward", null, "2"), calls[1].take(4))
        assertSame(Bundle.EMPTY, calls[2][4])
    }

    @Test
    fun childrenChangedReachesOnlyControllersSubscribedToTheParent() {
        val library = MediaLibrarySessionImpl(context, session, player, callback)
        val subscribed = RemoteController()
        val other = RemoteController()
        // connect returns the controller's info, and subscribing files that controller under
        // "albums".
        library.onSubscribeOnHandler(library.sessionStub.connect(subscribed, "a", 1), "albums")
        library.onSubscribeOnHandler(library.sessionStub.connect(other, "b", 2), "songs")
        val params = `MediaLibraryService$LibraryParams`(Bundle())

        library.notifyChildrenChanged("albums", params)
        // The first connected controller is the subscribed one, so after this no controller is
        // subscribed to "albums".
        library.onUnsubscribeOnHandler(library.sessionStub.getConnectedControllers().first(), "albums")
        library.notifyChildrenChanged("albums", params)

        // One entry only: the other controller, on "songs", never hears about "albums", and the
        // second notice finds no subscriber.
        assertEquals(listOf(listOf(subscribed, "albums", params)), calls)
    }

    @Test
    fun listenersHearPositionDiscontinuitiesAndDiscardedLoads() {
        fun info(index: Int, positionMs: Long) = PlayerInfo(SessionPositionInfo(Player.PositionInfo(null, index, positionMs)))
        // Starts at item 0, position 100.
        val controller = MediaControllerImplLegacy(info(0, 100))
        controller.addListener(object : `Player$Listener` {
            override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
                calls += listOf(oldPosition.mediaItemIndex, oldPosition.positionMs, newPosition.mediaItemIndex, newPosition.positionMs, reason)
            }
        })
        // A seek to item 2 at 0 reports old (0, 100) and new (2, 0) with the seek reason.
        controller.updateControllerInfo(info(2, 0), Player.DISCONTINUITY_REASON_SEEK)
        // With a null reason no discontinuity is reported, which is why only one entry comes from
        // the listener.
        controller.updateControllerInfo(info(2, 50), null)

        val periodId = `MediaSource$MediaPeriodId`("period")
        val loadData = MediaLoadData(1)
        // Splitter is built with window index 3 and the period id, and both reach the listener
        // unchanged.
        val dispatcher = Splitter(3, periodId)
        dispatcher.addEventListener(Handler(Looper.getMainLooper()), object : MediaSourceEventListener {
            override fun onUpstreamDiscarded(windowIndex: Int, mediaPeriodId: `MediaSource$MediaPeriodId`, mediaLoadData: MediaLoadData) {
                calls += listOf(windowIndex, mediaPeriodId, mediaLoadData)
            }
        })
        dispatcher.upstreamDiscarded(loadData)

        // The discontinuity entry comes before the discard entry, following the order of the
        // calls.
        assertEquals(listOf(listOf(0, 100L, 2, 0L, Player.DISCONTINUITY_REASON_SEEK), listOf(3, periodId, loadData)), calls)
    }
}
