/*
 * Drives the player's media item menu end to end in a MainActivity that is bound to a real
 * PlayerServiceModern through its binder. Each test fills the player's queue with start, opens the
 * menu through openMenu or the player's Menu button, and clicks entries by their text. It then
 * checks the player, Database, the service's download cache, navController or the started intents.
 * Asynchronous work is waited for in layers: idle for posted UI work, awaitDatabase for queued
 * transactions, and the polling await for downloads and network results. The service, binder and
 * temp file belong to each test instance, but the database is shared, so each test has its own
 * song ids.
 */
package it.eltavan.rimusic.ui.components.themed

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import androidx.activity.compose.setContent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.navigation.NavHostController
import innertube.server.NextServer
import it.eltavan.innertube.Innertube
import it.eltavan.rimusic.Database
import it.eltavan.rimusic.MainActivity
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.service.MyDownloadHelper
import it.eltavan.rimusic.service.modern.PlayerServiceModern
import it.eltavan.rimusic.service.modern.`PlayerServiceModern$Binder`
import it.eltavan.rimusic.ui.screens.player.PlayerKtExternalSyntheticLambda36
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import java.io.File
import java.time.Duration

// The player's media item menu, opened the way the player's menu button opens it, and its entries
// clicked. The database lives as long as the process: each test has songs of its own.
@RunWith(RobolectricTestRunner::class)
class MediaItemMenusTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One service per test instance. Its binder is both handed to the activity's service binding
     * and passed to the menu, so the screen and the test act on the same player.
     */
    private val service = Robolectric.buildService(PlayerServiceModern::class.java).create().get()
    private val binder = service.onBind(Intent()) as `PlayerServiceModern$Binder`
    private val player = binder.player
    /**
     * Every song's Uri points at this temp file; its text content is not audio.
     */
    private val media = File.createTempFile("song", ".mp3").apply { writeText("not really audio"); deleteOnExit() }
    private val navController = NavHostController()
    /**
     * Set by the close callback that openMenu passes to the menu; the playlist test checks it.
     */
    private var playerClosed = false

    /**
     * The default title is the one the rename test expects to find in the dialog.
     */
    private fun song(id: String, title: String = "Lantern Road") = MediaItem(id, Uri.fromFile(media), MediaMetadata(title, "Mira Holt", null, null))

    /**
     * The queue and the bind mapping are set before the activity is built, so the activity binds
     * to this test's binder and sees the queue from the start.
     */
    private fun start(vararg queue: MediaItem): MainActivity {
        player.setMediaItems(queue.toList())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerServiceModern::class.java), binder)
        // idle runs what the activity posted during start-up before the test goes on.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /** Opens the menu of [item] as the player's menu button does, once the menu has read the database. */
    private fun MainActivity.openMenu(item: MediaItem) {
        // Builds the menu-opening lambda from this activity's menu state, the shared navController
        // and binder, and a close callback that sets playerClosed, then runs it.
        PlayerKtExternalSyntheticLambda36(menuState, navController, binder!!, item, { playerClosed = true }, mutableStateOf(false), 0).invoke()
        // The first idle composes the menu. The menu then reads the database, so awaitDatabase
        // waits for that read and the second idle shows its result, for example Like versus
        // Unlike.
        idle()
        awaitDatabase()
        idle()
    }

    /**
     * All TextView texts in the window, used to check which entries are shown.
     */
    private fun MainActivity.shown() = window.decorView.texts()

    private fun MainActivity.click(text: String) = window.decorView.click(text)

    private fun MainActivity.type(text: String) {
        // single requires exactly one text field on screen, as in the rename dialogs; it throws if
        // there are none or several.
        window.decorView.views().filterIsInstance<EditText>().single().setText(text)
        idle()
    }


    /**
     * Polls up to 250 times with a 20 ms sleep, about five seconds, idling the main thread each
     * round. On timeout it returns quietly, so callers assert the condition again afterwards.
     */
    private fun await(condition: () -> Boolean) {
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    /**
     * A song counts as downloaded once its id is a key of the service's download cache.
     */
    private fun downloaded(id: String) = id in service.downloadCache.keys

    /**
     * first throws when the song is not stored, which turns a missing insert into a failure here.
     */
    private fun storedSong(id: String) = Database.allSongs().first { it.song.id == id }.song

    @Test
    fun playersMenuButton_opensTheMenu_startRadioFillsTheQueue_shuffleKeepsThePlayingSongFirst() {
        // A stub server that answers from songs.json. Its base URL is stored in the preferences
        // under Innertube.BASE_URL_KEY before the activity starts, so Start radio asks this
        // server.
        val server = NextServer(File("stubs/innertube/server/songs.json")).start()
        try {
            // commit writes the preference synchronously, so the value is in place before start
            // builds the activity.
            MapsKt__MapsKt.getPreferences(app).edit().putString(Innertube.BASE_URL_KEY, server.baseUrl).commit()
            val activity = start(song("aQv3fK1n2Lw", "Salt and Cedar"))
            activity.click("Salt and Cedar")
            // Here the menu is reached by the player's own Menu button, after tapping the song
            // title, rather than through openMenu.
            activity.click("Menu")
            assertTrue(activity.shown().containsAll(listOf("Like", "Rename the title", "Add to a playlist", "Start radio", "Close the player")))

            // Start radio closes the menu at once. The queue fills later from the stub server, so
            // await polls until at least seven items are there.
            activity.click("Start radio")
            assertFalse(activity.menuState.isDisplayed)
            await { player.mediaItemCount >= 7 }
            val queue = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId }
            // The seed song stays first, and there are seven distinct ids in the queue.
            assertEquals("aQv3fK1n2Lw", queue.first())
            assertEquals(7, queue.toSet().size)

            // Moves to index 3 so the shuffle check can tell the playing song from the first one:
            // after shuffling, the item from index 3 must sit at index 0 and still be current.
            player.seekTo(3, 0)
            activity.click("Menu")
            activity.click("Shuffle the queue")
            assertEquals(0, player.currentMediaItemIndex)
            assertEquals(queue[3], player.currentMediaItem!!.mediaId)
            // Comparing as sets checks that shuffling neither dropped nor added songs, whatever
            // the new order.
            assertEquals(queue.toSet(), (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId }.toSet())
        } finally {
            server.stop()
        }
    }

    @Test
    fun like_setsLikedAtAndDownloads_removeFromCacheDropsIt_downloadBringsItBack() {
        val item = song("menu2")
        val activity = start(item)
        activity.openMenu(item)
        // Like closes the menu, sets likedAt through a queued transaction and starts a download,
        // which is polled for.
        activity.click("Like")
        assertFalse(activity.menuState.isDisplayed)
        awaitDatabase()
        assertNotNull(Database.likedSongs().first { it.id == "menu2" }.likedAt)
        await { downloaded("menu2") }
        assertTrue(downloaded("menu2"))

        activity.openMenu(item)
        // Reopened after the like, the menu reads the liked state and offers Unlike.
        assertTrue("Unlike" in activity.shown())
        activity.click("Remove from the cache")
        assertFalse(downloaded("menu2"))
        // Unliking downloads nothing: once the downloads before another song's are done, it is still not there.
        activity.openMenu(item)
        activity.click("Unlike")
        awaitDatabase()
        runBlocking { MyDownloadHelper.addDownload(app, song("menu2b"), false).join() }
        assertFalse(downloaded("menu2"))

        activity.openMenu(item)
        // Download starts the song's download again; it is polled for as after Like.
        activity.click("Download")
        await { downloaded("menu2") }
        assertTrue(downloaded("menu2"))
    }

    @Test
    fun renameTitleAndArtist_thenAddToAPlaylist_closesThePlayerAndShowsThePlaylist() {
        val item = song("menu3")
        // The song is stored before the menu opens, so the renames have a row to update.
        Database.insert(item) { it }
        val playlistId = Database.insert(Playlist("Evening walk"))
        val activity = start(item)
        activity.openMenu(item)
        activity.click("Rename the title")
        // The title dialog starts with the current title in its field.
        assertEquals("Lantern Road", activity.window.decorView.views().filterIsInstance<EditText>().single().text.toString())
        activity.type("Lantern Road (live)")
        activity.click("Done")
        // The menu is still showing after the first Done, since Rename the artist is clicked
        // without reopening it.
        activity.click("Rename the artist")
        activity.type("Mira Holt Trio")
        activity.click("Done")
        // Both renames are queued writes; after awaitDatabase the stored row has the new title and
        // artist text.
        awaitDatabase()
        assertEquals("Lantern Road (live)" to "Mira Holt Trio", storedSong("menu3").let { it.title to it.artistsText })

        // Picking the playlist adds the song to it, navigates to the localPlaylist route with the
        // new playlist's id, runs the close callback and hides the menu.
        activity.click("Add to a playlist")
        activity.click("Evening walk")
        awaitDatabase()
        assertEquals(listOf("menu3"), Database.playlistWithSongs("Evening walk")!!.songs.map { it.id })
        assertEquals("localPlaylist/$playlistId", navController.currentBackStackEntry!!.route)
        assertTrue(playerClosed)
        assertFalse(activity.menuState.isDisplayed)
    }

    @Test
    fun sleepTimer_startsFromTheMenu_cancelKeepsTheServiceRunning_andAListenOnLinkPausesThePlayerAndOpens() {
        val item = song("menu4")
        val activity = start(item)
        activity.openMenu(item)
        // The cancel entry shows only while a timer runs, and the 15-minute entry only while none
        // runs.
        assertFalse("Cancel the sleep timer" in activity.shown())
        activity.click("Sleep in 15 minutes")
        assertTrue(service.sleepTimerRunning)
        activity.openMenu(item)
        assertFalse("Sleep in 15 minutes" in activity.shown())
        activity.click("Cancel the sleep timer")
        // Advancing the looper 20 minutes goes past the end of a 15-minute timer. The service not
        // stopping itself shows that the cancel took effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20))
        assertFalse(shadowOf(service).isStoppedBySelf)

        // Playback is started first, so the check can show that the Listen on entry pauses it.
        player.prepare()
        player.play()
        activity.openMenu(item)
        activity.click("Listen on")
        activity.click("YouTube")
        assertFalse(player.playWhenReady)
        assertFalse(activity.menuState.isDisplayed)
        // The opened activity is a view intent whose data is the watch page for the song's id.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.youtube.com/watch?v=menu4", opened.action to opened.dataString)
    }

    @Test
    fun restartLambdas_composeTheMiniPlayersAndThePlayersMenu() {
        val item = song("menu5", "Harbour Lights")
        val activity = start()
        // start is called with an empty queue, and setContent replaces the activity's content with
        // the menu composable. Variants 0 and 1 must each show the title, then the artist, then
        // Like.
        for (variant in 0..1) {
            activity.setContent { c, _ ->
                PlayerMenuComposable(navController, binder, item, {}, {}, true, 0, variant).invoke(c as ComposerImpl, 0)
            }
            idle()
            assertEquals(listOf("Harbour Lights", "Mira Holt", "Like"), activity.shown().take(3))
        }
    }
}
