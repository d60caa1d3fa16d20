/*
 * Declares every query and write the app runs on its music library, grouped by result: sorted song
 * lists, liked and format songs, bookmarked and history albums and artists, playlist previews,
 * then counts, clears and inserts. Each sort order is its own member rather than a parameter, so
 * adding a sort means a new member here and in Database_Impl. addSearchQuery and addPlaylist are
 * the only members with bodies, and both go through asyncTransaction instead of writing on the
 * calling thread.
 */
package it.eltavan.rimusic

import androidx.media3.common.MediaItem
import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.Event
import it.eltavan.rimusic.models.Format
import it.eltavan.rimusic.models.Lyrics
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.PlaylistPreview
import it.eltavan.rimusic.models.PlaylistWithSongs
import it.eltavan.rimusic.models.QueuedMediaItem
import it.eltavan.rimusic.models.SearchQuery
import it.eltavan.rimusic.models.Song
import it.eltavan.rimusic.models.SongAlbumMap
import it.eltavan.rimusic.models.SongArtistMap
import it.eltavan.rimusic.models.SongEntity
import it.eltavan.rimusic.models.SongPlaylistMap
import it.eltavan.rimusic.models.SongWithContentLength

/**
 * The music library's DAO. Database_Impl runs each query on the app's database; the companion is
 * that same DAO, so callers write Database.like(...) or Database.asyncTransaction { ... }.
 * "History" albums and artists have a song that was played and liked, or that is in a playlist.
 * "Format" songs were played and have a stored content length.
 */
interface Database {
    // Library songs: played longer than minPlayTime or liked, local songs left out.
    fun songsByArtistAsc(minPlayTime: Int): List<SongEntity>
    fun songsByArtistDesc(minPlayTime: Int): List<SongEntity>
    fun songsByRowIdAsc(minPlayTime: Int): List<SongEntity>
    fun songsByRowIdDesc(minPlayTime: Int): List<SongEntity>
    fun songsByTitleAsc(minPlayTime: Int): List<SongEntity>
    fun songsByTitleDesc(minPlayTime: Int): List<SongEntity>
    fun songsByDurationAsc(minPlayTime: Int): List<SongEntity>
    fun songsByDurationDesc(minPlayTime: Int): List<SongEntity>
    fun songsByDatePlayedAsc(minPlayTime: Int): List<SongEntity>
    fun songsByDatePlayedDesc(minPlayTime: Int): List<SongEntity>
    fun songsByAlbumAsc(minPlayTime: Int): List<SongEntity>
    fun songsByAlbumDesc(minPlayTime: Int): List<SongEntity>
    fun songsByPlayTimeAsc(minPlayTime: Int): List<SongEntity>
    fun songsByPlayTimeDesc(minPlayTime: Int): List<SongEntity>
    fun songsByLikedAtAsc(minPlayTime: Int): List<SongEntity>
    fun songsByLikedAtDesc(minPlayTime: Int): List<SongEntity>
    /**
     * These take a row limit instead of minPlayTime; Database_Impl passes either one as the first
     * argument of DatabaseSongQuery.
     */
    fun mostPlayedSongs(limit: Int): List<SongEntity>
    /**
     * Same limit, but this returns Song while mostListenedSongEntities returns SongEntity, each
     * from its own query.
     */
    fun mostListenedSongs(limit: Int): List<Song>
    fun mostListenedSongEntities(limit: Int): List<SongEntity>
    fun recentlyPlayedSongs(limit: Int): List<Song>
    /**
     * The only content-length read that takes minPlayTime; the four reads after it take no
     * argument.
     */
    fun songsWithContentLength(minPlayTime: Int): List<SongEntity>
    fun songsWithContentLengthByRowId(): List<SongEntity>
    fun songsWithContentLengthByPlayTime(): List<SongEntity>
    fun songsWithKnownContentLength(): List<SongEntity>
    fun likedSongsWithContentLength(): List<SongEntity>
    fun allSongs(): List<SongEntity>
    fun localSongs(): List<Song>
    fun localSongEntities(): List<SongEntity>
    fun localSongCount(): Int
    fun songsOfBookmarkedArtists(): List<Song>
    /**
     * Songs linked to artistId through SongArtistMap, ordered by title; an id with no mapped songs
     * gives an empty list.
     */
    fun artistSongs(artistId: String): List<Song>
    fun monthlySongs(): List<Song>
    fun pipedSongs(): List<Song>
    fun pinnedSongs(): List<Song>

    // Liked songs.
    fun likedSongs(): List<Song>
    fun likedSongCount(): Int
    fun likedSongsByArtistAsc(): List<SongEntity>
    fun likedSongsByArtistDesc(): List<SongEntity>
    fun likedSongsByTitleAsc(): List<SongEntity>
    fun likedSongsByTitleDesc(): List<SongEntity>
    fun likedSongsByDurationAsc(): List<SongEntity>
    fun likedSongsByDurationDesc(): List<SongEntity>
    fun likedSongsByLikedAtAsc(): List<SongEntity>
    fun likedSongsByLikedAtDesc(): List<SongEntity>
    fun likedSongsByRowIdAsc(): List<SongEntity>
    fun likedSongsByRowIdDesc(): List<SongEntity>
    fun likedSongsByDatePlayedAsc(): List<SongEntity>
    fun likedSongsByDatePlayedDesc(): List<SongEntity>
    fun likedSongsByPlayTimeAsc(): List<SongEntity>
    fun likedSongsByPlayTimeDesc(): List<SongEntity>

    // Format songs.
    fun formatSongsWithContentLength(): List<SongWithContentLength>
    fun formatSongsByArtistDesc(): List<SongEntity>
    fun formatSongsByTitleAsc(): List<SongEntity>
    fun formatSongsByTitleDesc(): List<SongEntity>
    fun formatSongsByDurationAsc(): List<SongEntity>
    fun formatSongsByDurationDesc(): List<SongEntity>
    fun formatSongsByPlayTimeAsc(): List<SongEntity>
    fun formatSongsByPlayTimeDesc(): List<SongEntity>
    fun formatSongsByRowIdAsc(): List<SongEntity>
    fun formatSongsByRowIdDesc(): List<SongEntity>
    fun formatSongsByLikedAtAsc(): List<SongEntity>
    fun formatSongsByLikedAtDesc(): List<SongEntity>

    // Albums.
    fun bookmarkedAlbumsBySongCountAsc(): List<Album>
    fun bookmarkedAlbumsBySongCountDesc(): List<Album>
    fun bookmarkedAlbumsByTitleDesc(): List<Album>
    fun bookmarkedAlbumsByDurationAsc(): List<Album>
    fun bookmarkedAlbumsByDurationDesc(): List<Album>
    fun bookmarkedAlbumsByBookmarkedAtAsc(): List<Album>
    fun bookmarkedAlbumsByBookmarkedAtDesc(): List<Album>
    fun bookmarkedAlbumsByAuthorsAsc(): List<Album>
    fun bookmarkedAlbumsByAuthorsDesc(): List<Album>
    fun bookmarkedAlbumsByYearAsc(): List<Album>
    fun bookmarkedAlbumsByYearDesc(): List<Album>
    fun historyAlbumsByAuthorsDesc(): List<Album>
    fun historyAlbumsBySongCountAsc(): List<Album>
    fun historyAlbumsBySongCountDesc(): List<Album>
    fun historyAlbumsByTitleAsc(): List<Album>
    fun historyAlbumsByTitleDesc(): List<Album>
    fun historyAlbumsByBookmarkedAtAsc(): List<Album>
    fun historyAlbumsByBookmarkedAtDesc(): List<Album>
    fun historyAlbumsByYearAsc(): List<Album>
    fun historyAlbumsByYearDesc(): List<Album>

    // Artists.
    fun bookmarkedArtists(): List<Artist>
    fun bookmarkedArtistsByNameAsc(): List<Artist>
    fun bookmarkedArtistsByNameDesc(): List<Artist>
    fun bookmarkedArtistsByBookmarkedAtAsc(): List<Artist>
    fun bookmarkedArtistsByBookmarkedAtDesc(): List<Artist>
    fun historyArtistsByNameAsc(): List<Artist>
    fun historyArtistsByNameDesc(): List<Artist>
    fun historyArtistsByBookmarkedAtAsc(): List<Artist>
    fun historyArtistsByBookmarkedAtDesc(): List<Artist>

    // Playlists.
    fun playlistPreviewsByNameAsc(): List<PlaylistPreview>
    fun playlistPreviewsByNameDesc(): List<PlaylistPreview>
    fun playlistPreviewsByRowIdAsc(): List<PlaylistPreview>
    fun playlistPreviewsByRowIdDesc(): List<PlaylistPreview>
    fun playlistPreviewsBySongCountAsc(): List<PlaylistPreview>
    fun playlistPreviewsBySongCountDesc(): List<PlaylistPreview>
    fun playlistPreviewsByMostPlayedAsc(): List<PlaylistPreview>
    fun playlistPreviewsByMostPlayedDesc(): List<PlaylistPreview>
    fun monthlyPlaylistPreviews(): List<PlaylistPreview>
    /**
     * The result is nullable, so callers have to handle the case where no playlist comes back for
     * the name.
     */
    fun playlistWithSongs(name: String): PlaylistWithSongs?
    fun songUsedInPlaylists(songId: String): Int

    // Events, search history, lyrics, formats and the saved queue.
    fun eventCount(): Int
    fun clearEvents()
    fun searchQueryCount(): Int
    fun clearSearchQueries()
    fun lyrics(songId: String): Lyrics?
    fun deleteFormat(songId: String)
    fun clearFormat(songId: String)
    fun queue(): List<QueuedMediaItem>
    fun clearQueue()

    // Writes. like and the updates give the number of songs changed.
    fun like(songId: String, likedAt: Long?): Int
    fun updateSongTitle(songId: String, title: String): Int
    fun updateSongArtist(songId: String, artist: String): Int
    /**
     * block receives the Song built from the item and returns the one to store; a song already
     * stored under that id is kept as it is.
     */
    fun insert(mediaItem: MediaItem, block: (Song) -> Song)
    /**
     * Returns the new row id; an id of 0 lets the database assign one.
     */
    fun insert(playlist: Playlist): Long
    fun insert(album: Album)
    fun insert(artist: Artist)
    fun insert(songAlbumMap: SongAlbumMap)
    fun insert(songArtistMap: SongArtistMap)
    fun insert(songPlaylistMap: SongPlaylistMap)
    /**
     * Event has no key, so each call adds a row, duplicates included.
     */
    fun insert(event: Event)
    /**
     * Format and lyrics overwrite a stored row for the same song, while the album, artist, map and
     * search query inserts keep the stored row and drop the new one.
     */
    fun insert(format: Format)
    fun insert(lyrics: Lyrics)
    fun insert(searchQuery: SearchQuery)
    /**
     * Writes each item's media item as parcel bytes, all within one blocking call.
     */
    fun insert(queue: List<QueuedMediaItem>)
    /**
     * Both return as soon as the block is handed over, before the row is written.
     */
    fun addSearchQuery(query: String) = asyncTransaction(InsertSearchQuery(query))
    fun addPlaylist(name: String) = asyncTransaction(InsertPlaylistByName(name))

    // Runs block in a transaction on the database's own thread.
    fun asyncTransaction(block: (Database) -> Unit)

    /**
     * Initialising the companion evaluates DatabaseInitializer_Impl.Instance.database, so the
     * first use of any member through Database creates the database instance and its DAO.
     */
    companion object : Database by DatabaseInitializer_Impl.Instance.database
}
