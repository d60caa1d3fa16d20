/*
 * Checks the app's database queries against a small fixed library. fill() inserts five songs with
 * known titles, artists, durations, play times and like times, then albums, artists, playlists,
 * play events and formats linked to them, and each test asserts the exact ids or values a query
 * returns. Most tests use db directly; the first goes through the Database object, and
 * awaitDatabase() or awaitDatabase(db) runs before any assertion that depends on a queued write.
 * The expected orders also pin down sorting: titles and names ignore case, durations compare as
 * text, and missing values come last in the descending orders checked.
 */
package it.eltavan.rimusic

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.Event
import it.eltavan.rimusic.models.Format
import it.eltavan.rimusic.models.Lyrics
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.QueuedMediaItem
import it.eltavan.rimusic.models.SearchQuery
import it.eltavan.rimusic.models.Song
import it.eltavan.rimusic.models.SongAlbumMap
import it.eltavan.rimusic.models.SongArtistMap
import it.eltavan.rimusic.models.SongEntity
import it.eltavan.rimusic.models.SongPlaylistMap
import it.eltavan.rimusic.ui.components.themed.awaitDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /**
     * A database built from the Robolectric application through DatabaseInitializer_Impl; every
     * test but the first works on it.
     */
    private val db = DatabaseInitializer_Impl(RuntimeEnvironment.getApplication()).database

    /**
     * A MediaItem with no artwork and no extras, whose title defaults to its id.
     */
    private fun item(id: String, title: String = id, artist: String? = null) = MediaItem(id, MediaMetadata(title, artist, null, null))

    /**
     * Accepts rows of either SongEntity or Song and returns their song ids in query order; any
     * other row type fails with ClassCastException.
     */
    private fun ids(list: List<Any>) = list.map { if (it is SongEntity) it.song.id else (it as Song).id }

    // s1..s4 and local:1, in that row order; albums, artists, playlists, events and formats around them.
    private fun fill() {
        // Inserts the MediaItem as a song and lets the transform set the fields a MediaItem does
        // not carry: duration text, total play time and like time.
        fun song(id: String, title: String, artist: String?, duration: String?, playTime: Long, likedAt: Long?) =
            db.insert(item(id, title, artist)) { it.copy(durationText = duration, totalPlayTimeMs = playTime, likedAt = likedAt) }
        // Insertion order fixes the row order s1, s2, s3, local:1, s4, which the row-id orders
        // below depend on.
        song("s1", "beta", "Zed", "3:05", 5000, null)
        song("s2", "Alpha", "abba", "10:00", 0, 200)
        song("s3", "gamma", "Mia", "2:30", 100, null)
        // The only local song, with the highest play time (9000) and a like, so a list that omits
        // it shows the query leaves local songs out.
        song("local:1", "local", null, null, 9000, 50)
        song("s4", "Delta", null, "4:00", 300, 100)
        // All three albums are bookmarked, at 10, 20 and 30.
        db.insert(Album("al1", title = "Best", bookmarkedAt = 10))
        db.insert(Album("al2", title = "another", bookmarkedAt = 20))
        db.insert(Album("al3", title = "Cold", bookmarkedAt = 30))
        db.insert(SongAlbumMap("s1", "al1", 1))
        db.insert(SongAlbumMap("s2", "al2", 1))
        db.insert(SongAlbumMap("s3", "al2", 2))
        // s4 has no track position in its album.
        db.insert(SongAlbumMap("s4", "al3", null))
        db.insert(Artist("ar1", "Zed", bookmarkedAt = 5))
        // ar2 has no bookmark, so neither it nor its song s2 shows up in the bookmarked-artist
        // results.
        db.insert(Artist("ar2", "abba"))
        db.insert(Artist("ar3", "Mia", bookmarkedAt = 1))
        db.insert(SongArtistMap("s1", "ar1"))
        db.insert(SongArtistMap("s2", "ar2"))
        db.insert(SongArtistMap("s3", "ar3"))
        // insert returns the new playlist's id, which the SongPlaylistMap rows below use.
        val rock = db.insert(Playlist("Rock"))
        val pinned = db.insert(Playlist("pinned:y"))
        val monthly = db.insert(Playlist("monthly:2024"))
        val piped = db.insert(Playlist("piped:x"))
        // Rock gets three songs including the local one, pinned:y two, monthly:2024 and piped:x
        // one each; s4 sits in three playlists and s2 in none.
        for ((songId, playlistId) in listOf("s1" to rock, "local:1" to rock, "s4" to rock, "s4" to pinned, "s1" to pinned,
            "s4" to monthly, "s1" to piped)) db.insert(SongPlaylistMap(songId, playlistId))
        // s1 has two events and s2, s3 and local:1 one each, five in all; s4 has none.
        db.insert(Event("s1", 1000, 300))
        db.insert(Event("s1", 500, 400))
        db.insert(Event("s2", 3000, 50))
        db.insert(Event("s3", 2000, 0))
        db.insert(Event("local:1", 4000, 9999))
        // s3's content length is null and local:1 has no format row at all.
        db.insert(Format("s1", 111))
        db.insert(Format("s2", 222))
        db.insert(Format("s3", null))
        db.insert(Format("s4", 444))
    }

    @Test
    fun likeThroughAsyncTransactionInsertsAnUnknownSong() {
        var results = listOf<Int>()
        // The block runs asynchronously, so results is read only after awaitDatabase(); like
        // returns the rows changed, 0 while job-song is unknown and 1 once it is inserted.
        Database.asyncTransaction { database ->
            val unknown = database.like("job-song", 7)
            database.insert(item("job-song", "Job")) { it }
            results = listOf(unknown, database.like("job-song", 7))
        }
        awaitDatabase()
        assertEquals(listOf(0, 1), results)
        // The time passed to like, 7, is stored as likedAt.
        assertEquals(7L, Database.likedSongsByLikedAtAsc().single { it.song.id == "job-song" }.song.likedAt)
    }

    @Test
    fun librarySongsKeepPlayedOrLikedNonLocalSongsInEachOrder() {
        fill()
        // Only s1, s2 and s4 appear in these orders; Alpha, beta, Delta shows the title sort
        // ignores case, since by character code Delta would come before beta.
        assertEquals(listOf("s2", "s1", "s4"), ids(db.songsByTitleAsc(100)))
        assertEquals(listOf("s4", "s1", "s2"), ids(db.songsByTitleDesc(100)))
        // Unlike the title orders, this one follows character codes: descending, lowercase abba
        // sorts above Zed, and s4, with no artist, comes last.
        assertEquals(listOf("s2", "s1", "s4"), ids(db.songsByArtistDesc(100)))
        // Play times 5000, 300 and 0, highest first.
        assertEquals(listOf("s1", "s4", "s2"), ids(db.songsByPlayTimeDesc(100)))
        // Liked at 200 and 100, then s1, which is not liked.
        assertEquals(listOf("s2", "s4", "s1"), ids(db.songsByLikedAtDesc(100)))
        assertEquals(listOf("s4", "s2", "s1"), ids(db.songsByRowIdDesc(100)))
        // Durations compare as text, so "10:00" sorts before "3:05" and "4:00".
        assertEquals(listOf("s2", "s1", "s4"), ids(db.songsByDurationAsc(100)))
        assertEquals(listOf("s2", "s1", "s4"), ids(db.songsByDatePlayedDesc(100)))
        // Album titles sort ignoring case: another, Best, Cold.
        assertEquals(listOf("another", "Best", "Cold"), db.songsByAlbumAsc(100).map { it.albumTitle })
        // Unlike the lists above, this one includes s3; local:1 is still left out.
        assertEquals(listOf("s1", "s2", "s3", "s4"), ids(db.songsByRowIdAsc(99)))
    }

    @Test
    fun mostPlayedAndRecentlyPlayedHonourTheirLimits() {
        fill()
        // The highest total play times after the local song are s1 with 5000 and s4 with 300; the
        // limit of 2 cuts s3 (100) and s2 (0).
        assertEquals(listOf("s1", "s4"), ids(db.mostPlayedSongs(2)))
        assertEquals(listOf("s1", "s2"), ids(db.mostListenedSongs(2)))
        assertEquals(listOf("s1"), ids(db.mostListenedSongEntities(1)))
        // Only s2 and s1 come back, though the limit allows five.
        assertEquals(listOf("s2", "s1"), ids(db.recentlyPlayedSongs(5)))
        assertEquals(5, db.eventCount())
        db.clearEvents()
        assertEquals(0, db.eventCount())
        // Clearing the events also empties the recently played list, so that list is built from
        // the events.
        assertEquals(listOf<String>(), ids(db.recentlyPlayedSongs(5)))
    }

    @Test
    fun albumsAndArtistsByBookmarkAndHistory() {
        fill()
        // al2 holds two songs, s2 and s3; the other albums hold one each.
        assertEquals("al2", db.bookmarkedAlbumsBySongCountDesc().first().id)
        assertEquals(listOf("al3", "al1", "al2"), db.bookmarkedAlbumsByDurationAsc().map { it.id })
        // Cold, Best, another: descending by title, ignoring case.
        assertEquals(listOf("al3", "al1", "al2"), db.bookmarkedAlbumsByTitleDesc().map { it.id })
        assertEquals(setOf("al1", "al3"), db.historyAlbumsByYearDesc().map { it.id }.toSet())
        // ar2 has no bookmark, and Mia sorts before Zed.
        assertEquals(listOf("ar3", "ar1"), db.bookmarkedArtistsByNameAsc().map { it.id })
        assertEquals(listOf("ar1"), db.historyArtistsByNameDesc().map { it.id })
        // The songs of the bookmarked artists ar1 and ar3; s2 belongs to the unbookmarked ar2.
        assertEquals(listOf("s1", "s3"), ids(db.songsOfBookmarkedArtists()))
    }

    @Test
    fun playlistsCountTheirSongsAndLoadThemByName() {
        fill()
        val previews = db.playlistPreviewsBySongCountDesc()
        assertEquals("Rock", previews.first().playlist.name)
        assertEquals(mapOf("Rock" to 3, "pinned:y" to 2, "monthly:2024" to 1, "piped:x" to 1),
            previews.associate { it.playlist.name to it.songCount })
        // Names sort ignoring case; by character code Rock would come first, ahead of the
        // lowercase names.
        assertEquals(listOf("monthly:2024", "pinned:y", "piped:x", "Rock"), db.playlistPreviewsByNameAsc().map { it.playlist.name })
        assertEquals(listOf("monthly:2024"), db.monthlyPlaylistPreviews().map { it.playlist.name })
        // The lookup trims the name and ignores case, so "  ROCK " finds Rock, whose songs come
        // back in the order they were added, the local one included.
        val rock = db.playlistWithSongs("  ROCK ")!!
        assertEquals("Rock", rock.playlist.name)
        assertEquals(listOf("s1", "local:1", "s4"), ids(rock.songs))
        // An unknown name gives null, not an empty playlist.
        assertNull(db.playlistWithSongs("Jazz"))
        // s4 is in Rock, pinned:y and monthly:2024.
        assertEquals(3, db.songUsedInPlaylists("s4"))
        assertEquals(0, db.songUsedInPlaylists("s2"))
        // Each of these returns exactly the songs of the one playlist carrying the matching
        // prefix; the pinned order is not fixed by this test, hence the set.
        assertEquals(listOf("s4"), ids(db.monthlySongs()))
        assertEquals(listOf("s1"), ids(db.pipedSongs()))
        assertEquals(setOf("s1", "s4"), ids(db.pinnedSongs()).toSet())
    }

    @Test
    fun likedLocalAndFormatSongs() {
        fill()
        // s2, s4 and local:1 are liked, so the count includes the local song.
        assertEquals(3, db.likedSongCount())
        assertEquals(1, db.localSongCount())
        // Liked songs include local:1 here, sorted by title ignoring case: Alpha, Delta, local.
        assertEquals(listOf("s2", "s4", "local:1"), ids(db.likedSongsByTitleAsc()))
        assertEquals(listOf(111L, 444L), db.formatSongsByPlayTimeDesc().map { it.contentLength })
        assertEquals(listOf("local:1"), ids(db.localSongs()))
        assertEquals(listOf("s4", "s1"), db.formatSongsWithContentLength().map { it.song.id })
        // One value per song in row order: s3's format has a null length and local:1 has no format
        // row, so both give null.
        assertEquals(listOf(111L, 222L, null, null, 444L), db.songsWithContentLengthByRowId().map { it.contentLength })
        assertEquals(listOf("s2", "s4", "s1"), ids(db.songsWithKnownContentLength()))
        // Both calls are awaited through awaitDatabase(db) before the next query reads the
        // formats.
        db.deleteFormat("s1")
        db.clearFormat("s4")
        awaitDatabase(db)
        assertEquals(listOf<String>(), ids(db.formatSongsByRowIdAsc()))
    }

    @Test
    fun renameLyricsAndSearchHistory() {
        fill()
        // Update calls return the number of rows changed: 1 for s1, 0 for the unknown id zz.
        assertEquals(1, db.updateSongTitle("s1", "Renamed"))
        assertEquals(1, db.updateSongArtist("s1", "Someone"))
        assertEquals(0, db.updateSongTitle("zz", "Nothing"))
        val s1 = db.allSongs().single { it.song.id == "s1" }.song
        assertEquals("Renamed" to "Someone", s1.title to s1.artistsText)
        db.insert(Lyrics("s1", "fixed words", null))
        // Stored lyrics come back equal to what was inserted; a song without lyrics gives null.
        assertEquals(Lyrics("s1", "fixed words", null), db.lyrics("s1"))
        assertNull(db.lyrics("s2"))
        db.insert(SearchQuery("rock"))
        // The repeated "rock" adds no second row, so together with "jazz" the count is 2 once
        // awaitDatabase(db) has returned.
        db.insert(SearchQuery("rock"))
        db.addSearchQuery("jazz")
        awaitDatabase(db)
        assertEquals(2, db.searchQueryCount())
        db.clearSearchQueries()
        assertEquals(0, db.searchQueryCount())
    }

    @Test
    fun queueSavesAndLoadsParcelledMediaItems() {
        val extras = Bundle().apply { putString("playlistId", "PL1") }
        val first = MediaItem("q1", MediaMetadata("One", "Someone", Uri.parse("https://example.com/a.jpg"), extras))
        // Both rows pass 0 as their first value and both come back, in insertion order, with
        // positions 1500 and null.
        db.insert(listOf(QueuedMediaItem(0, first, 1500), QueuedMediaItem(0, item("q2"), null)))
        val loaded = db.queue()
        assertEquals(listOf("q1", "q2"), loaded.map { it.mediaItem.mediaId })
        assertEquals(listOf(1500L, null), loaded.map { it.position })
        val metadata = loaded[0].mediaItem.mediaMetadata
        // Title, artist, artwork URI and the extras bundle all survive storage, so the whole
        // MediaItem is kept, not only its id.
        assertEquals(listOf("One", "Someone", "https://example.com/a.jpg", "PL1"), listOf(metadata.title.toString(),
            metadata.artist.toString(), metadata.artworkUri.toString(), metadata.extras!!.getString("playlistId")))
        db.clearQueue()
        assertEquals(0, db.queue().size)
    }
}
