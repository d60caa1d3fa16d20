/*
 * Runs the menus' database actions directly, with no composition: MediaItemMenuTransaction against
 * Database, MediaItemLikeAction and PlayerMenuStateSetter. Results are read back through
 * Database.likedSongs and Database.allSongs. The database outlives each test, so every test uses
 * song ids of its own, rule1 and rule2. The like action's write is queued, so awaitDatabase must
 * run before each check.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import it.eltavan.rimusic.Database
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.SongPlaylistMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The rules under the menus' actions. The database lives as long as the process: each test has songs of its own.
@RunWith(RobolectricTestRunner::class)
class MediaItemMenuActionsTest {
    /**
     * The title is built from the id, so "rule1" gives "Title rule1".
     */
    private fun item(id: String) = MediaItem(id, MediaMetadata("Title $id", "Artist", null, null))

    /**
     * Returns null both for a song that is not liked and for one that is not in likedSongs at all;
     * stored tells the second case apart.
     */
    private fun likedAt(id: String) = Database.likedSongs().firstOrNull { it.id == id }?.likedAt

    private fun stored(id: String) = Database.allSongs().any { it.song.id == id }

    @Test
    fun likeTransaction_insertsAMissingSongLiked_unlikesALikedOne_andCountsPlaylists() {
        val item = item("rule1")
        val likedState: MutableState<Any?> = mutableStateOf(null)
        // Variant 0 with a null state: rule1 is not stored yet, so this call inserts it, and its
        // likedAt is set afterwards.
        MediaItemMenuTransaction(item, likedState, 0).invoke(Database)
        val liked = likedAt("rule1")
        assertNotNull(liked)

        // Passing the likedAt just read in as the state turns the call into an unlike. likedAt
        // goes back to null, but the song row stays.
        MediaItemMenuTransaction(item, mutableStateOf(liked), 0).invoke(Database)
        assertNull(likedAt("rule1"))
        assertEquals(true, stored("rule1"))

        // With the null state again, the already stored song is liked once more.
        MediaItemMenuTransaction(item, likedState, 0).invoke(Database)
        assertNotNull(likedAt("rule1"))

        val playlistId = Database.insert(Playlist("Rules"))
        Database.insert(SongPlaylistMap("rule1", playlistId))
        val count: MutableState<Any?> = mutableStateOf(null)
        // Variant 1 writes a count into the state. With one SongPlaylistMap for rule1, the count
        // is 1.
        MediaItemMenuTransaction(item, count, 1).invoke(Database)
        assertEquals(1, count.value)
    }

    @Test
    fun toggleLikeAction_flipsTheSongsLikeInTheDatabase_andTheFlag() {
        val flag: MutableState<Any?> = mutableStateOf(false)
        val action = MediaItemLikeAction(item("rule2"), flag, 1)
        action.invoke()
        // The action's write is queued on the database thread. Without this wait, likedAt could be
        // read before the write lands.
        awaitDatabase()
        assertNotNull(likedAt("rule2"))
        assertEquals(true, flag.value)
        action.invoke()
        awaitDatabase()
        assertNull(likedAt("rule2"))
        assertEquals(false, flag.value)
    }

    @Test
    fun stateSetter_writesItsVariantsValue() {
        val state: MutableState<Any?> = mutableStateOf(null)
        // Variant 4 writes true into the state, whatever the state held before.
        PlayerMenuStateSetter(state, 4).invoke()
        assertEquals(true, state.value)
    }
}
