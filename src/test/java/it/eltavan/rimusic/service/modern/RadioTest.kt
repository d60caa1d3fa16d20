/*
 * Tests radio started from the player menu and from the binder, against a local NextServer that
 * serves songs from a JSON file. The server's baseUrl is written into the service's preferences
 * under Innertube.BASE_URL_KEY before the binder is taken, so requests go to it. Radio results
 * arrive asynchronously. awaitQueueOf and settle therefore alternate idling the main looper with
 * short sleeps, the first until the queue reaches a size, the second for a fixed time.
 */
package it.eltavan.rimusic.service.modern

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import innertube.server.NextServer
import it.eltavan.innertube.Innertube
import it.eltavan.innertube.models.`NavigationEndpoint$Endpoint$Watch`
import it.eltavan.rimusic.ui.components.themed.MapsKt__MapsKt
import it.eltavan.rimusic.ui.components.themed.PlayerMenuRadioAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RadioTest {
    private val server = NextServer(File("stubs/innertube/server/songs.json")).start()
    private val service = Robolectric.buildService(PlayerServiceModern::class.java).create().get().also {
        MapsKt__MapsKt.getPreferences(it).edit().putString(Innertube.BASE_URL_KEY, server.baseUrl).commit()
    }
    private val binder = service.onBind(Intent()) as `PlayerServiceModern$Binder`
    private val player = binder.player

    @After
    fun stopServer() = server.stop()

    private fun queue() = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId }

    /**
     * Runs up to 250 rounds of 20 ms, about 5 s. It returns as soon as the queue holds at least
     * size items, and otherwise returns whatever it holds.
     */
    private fun awaitQueueOf(size: Int): List<String> {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (player.mediaItemCount >= size) return queue()
            Thread.sleep(20)
        }
        return queue()
    }

    /**
     * Runs 50 rounds of about 20 ms each, so late work can land before the test checks that
     * nothing more arrived.
     */
    private fun settle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /**
     * playlistId goes into the metadata extras bundle and is null when not given.
     */
    private fun item(id: String, playlistId: String? = null) =
        MediaItem(id, MediaMetadata(null, null, null, Bundle().apply { putString("playlistId", playlistId) }))

    @Test
    fun radioVariant_stopsOldRadio_playsItem_fillsQueueFromItsPlaylist() {
        // An older radio is started first. The final queue, holding only the item and its
        // playlist's songs, shows that variant 1 stopped it.
        binder.startRadio(`NavigationEndpoint$Endpoint$Watch`(null, "gJ1vKd5mE6f", 59), true, "")
        PlayerMenuRadioAction(binder, item("dZ5kLp3hN1a", "PLevening01"), 1).invoke()
        assertTrue(player.playWhenReady)
        assertEquals(listOf("dZ5kLp3hN1a", "fH4gNs7yU8d", "aQv3fK1n2Lw"), awaitQueueOf(3))
        settle()
        // After settling, the queue is still exactly three items long.
        assertEquals(3, player.mediaItemCount)
    }

    @Test
    fun seamlessVariant_keepsThePlayingItem_andBuildsRadioFromItsArtist() {
        player.setMediaItems(listOf(item("x"), item("aQv3fK1n2Lw")))
        // The playing item is at index 1, 5000 ms in.
        player.seekTo(1, 5_000)
        player.prepare()
        PlayerMenuRadioAction(binder, item("aQv3fK1n2Lw", "PLevening01"), 0).invoke()
        // Variant 0 keeps the playback position at 5000.
        assertEquals(5_000, player.currentPosition)
        val radio = awaitQueueOf(7)
        // The playing item now comes first, ahead of "x", and is followed by radio songs. All
        // seven ids are distinct.
        assertEquals(listOf("aQv3fK1n2Lw", "bR7uYc0pX4e", "eT9jWx6rB2c"), radio.take(3))
        assertEquals(7, radio.toSet().size)
        // Index 1 is the first radio song, and its title comes from the server's data.
        assertEquals("Salt and Cedar", player.getMediaItemAt(1).mediaMetadata.title)
    }

    @Test
    fun defaultVariant_onlyPlays_andStopRadioDropsAPendingRadio() {
        // Any other index, here 9, only plays the item and adds nothing.
        PlayerMenuRadioAction(binder, item("cM2wQe8tV9s"), 9).invoke()
        binder.startRadio(`NavigationEndpoint$Endpoint$Watch`(null, "cM2wQe8tV9s", 59), true, "")
        // stopRadio straight after startRadio drops the pending radio, so after settling the queue
        // is still the single item.
        binder.stopRadio()
        settle()
        assertEquals(listOf("cM2wQe8tV9s"), queue())
        assertTrue(player.playWhenReady)
    }
}
