/*
 * Robolectric tests that build MusicDatabaseImplLambda around a captured object and a class id,
 * invoke it, and check the effect on that object. The object is a game's stats for the start
 * toggle, a picture-in-picture handler, a navigation controller wrapped in ConnectionPool for
 * back, and HomeAlbumsRandomizer for picking an album. The back test sets the lifecycle state of
 * the top entry by hand to show that a pop needs RESUMED.
 */
package database

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import it.eltavan.rimusic.extensions.games.pacman.models.GameStatsModel
import it.eltavan.rimusic.extensions.pip.PipHandler
import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.ui.screens.home.HomeAlbumsRandomizer
import okhttp3.ConnectionPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// MusicDatabaseImplLambda 11, 17, 18 and 19: the game's start, picture-in-picture, back, and a random album.
@RunWith(RobolectricTestRunner::class)
class MusicDatabaseImplLambdaItemsTest {
    @Test
    fun gameStartToggles_andPictureInPictureIsEntered() {
        val stats = GameStatsModel()
        MusicDatabaseImplLambda(stats, 11)()
        // A toggle: the first call turns the start state from false to true, and the second turns
        // it back.
        assertTrue(stats.isGameStarted.value)
        MusicDatabaseImplLambda(stats, 11)()
        assertEquals(false, stats.isGameStarted.value)

        var entered = 0
        // The handler's lambda returns true only on its first call; invoking the lambda yields
        // Unit, and the counter shows the handler ran exactly once.
        assertEquals(Unit, MusicDatabaseImplLambda(PipHandler { entered++ == 0 }, 17)())
        assertEquals(1, entered)
    }

    @Test
    fun back_popsOnlyWhileTheEntryIsResumed() {
        val navController = NavHostController()
        navController.navigate("home")
        navController.navigate("album/1")
        val back = MusicDatabaseImplLambda(ConnectionPool(navController), 18)
        // At STARTED the back call must leave the stack as it is.
        navController.currentBackStackEntry!!._lifecycle.currentState = Lifecycle.State.STARTED
        back()
        assertEquals("album/1", navController.currentBackStackEntry?.route)
        navController.currentBackStackEntry!!._lifecycle.currentState = Lifecycle.State.RESUMED
        // At RESUMED the same call pops "album/1", which leaves "home" on top.
        back()
        assertEquals("home", navController.currentBackStackEntry?.route)
    }

    @Test
    fun randomAlbum_isOneOfTheAlbumsShown_andNeedsAlbums() {
        val albums = listOf(Album("a1"), Album("a2"), Album("a3"))
        val clicked = ArrayList<Any?>()
        // The repeat index serves as HomeAlbumsRandomizer's class id, so both 0 and 1 are run.
        repeat(2) { classId -> MusicDatabaseImplLambda(HomeAlbumsRandomizer(albums, mutableStateOf(albums), { clicked += it }, classId), 19)() }
        assertEquals(2, clicked.size)
        assertTrue(albums.containsAll(clicked))
        val empty = HomeAlbumsRandomizer(emptyList<Album>(), mutableStateOf<List<*>>(emptyList<Album>()), { clicked += it }, 0)
        // With no albums to pick from, the call throws IllegalArgumentException.
        assertTrue(runCatching { MusicDatabaseImplLambda(empty, 19)() }.exceptionOrNull() is IllegalArgumentException)
    }
}
