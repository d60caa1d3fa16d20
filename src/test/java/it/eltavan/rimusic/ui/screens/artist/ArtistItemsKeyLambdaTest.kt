/*
 * Checks ArtistItemsKeyLambda, which turns items into list keys, and SongIndicatorContent, which
 * marks the song the player is on. key wraps one item in a list and asks for index 0 under a class
 * id, so each case pairs an id with a model of the matching type. The indicator test creates a
 * real PlayerServiceModern, puts one media item in its player and composes one matching and one
 * non-matching indicator.
 */
package it.eltavan.rimusic.ui.screens.artist

import android.content.Intent
import androidx.compose.foundation.layout.BoxScope
import androidx.media3.common.MediaItem
import it.eltavan.innertube.Innertube
import it.eltavan.innertube.models.`NavigationEndpoint$Endpoint$Watch`
import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.Song
import it.eltavan.rimusic.service.modern.PlayerServiceModern
import it.eltavan.rimusic.service.modern.`PlayerServiceModern$Binder`
import it.eltavan.rimusic.ui.components.themed.compose
import it.eltavan.rimusic.ui.components.themed.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The artist screens' list keys and the now-playing indicator of their songs.
@RunWith(RobolectricTestRunner::class)
class ArtistItemsKeyLambdaTest {
    private val song = Song("s1", "Song", null, null, null, null, 0)
    /**
     * The song item's id comes from its watch endpoint, and class 0 keys by that id.
     */
    private fun songItem(id: String) = Innertube.SongItem(Innertube.Info("Song", `NavigationEndpoint$Endpoint$Watch`(null, id, 0)), null, null)

    /**
     * The class id picks how the item at index 0 becomes a key.
     */
    private fun key(classId: Int, item: Any?) = ArtistItemsKeyLambda(listOf(item), classId).invoke(0)

    @Test
    fun keys_areTheItemsIds_nullForKeylessLists_andTheSongItselfOtherwise() {
        val album = Innertube.AlbumItem("album1", null, null, null)
        assertEquals("v1", key(0, songItem("v1")))
        assertEquals("s1", key(1, song))
        // Class 2 gives no key for a stored song, while class 1 gives its id.
        assertNull(key(2, song))
        assertEquals("album1", key(3, album))
        assertEquals("artist1", key(11, Innertube.ArtistItem("artist1", null)))
        // Classes 20 and 40 key by the item itself, so the key is the same object.
        assertSame(song, key(20, song))
        assertEquals("a1", key(21, Album("a1")))
        assertEquals("ar1", key(23, Artist("ar1")))
        assertSame(song, key(40, song))
    }

    @Test
    fun songIndicator_showsOnTheSongThePlayerIsOn() {
        val service = Robolectric.buildService(PlayerServiceModern::class.java).create().get()
        val binder = service.onBind(Intent()) as `PlayerServiceModern$Binder`
        // The player is on v1, so only the first indicator below matches.
        binder.player.setMediaItem(MediaItem("v1"))
        val scope = object : BoxScope {}
        val root = compose { c, _ ->
            SongIndicatorContent(0, songItem("v1"), binder).invoke(scope, c, 0)
            SongIndicatorContent(1, songItem("v2"), binder).invoke(scope, c, 0)
        }
        // Exactly one now_playing icon: shown for v1, not for v2.
        assertEquals(1, root.views().count { it.contentDescription == "now_playing" })
    }
}
