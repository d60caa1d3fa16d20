/*
 * Implements Database on a RoomDatabase through two helpers: read runs a query object through
 * performBlocking as a read-only call outside a transaction and casts the result, while write
 * prepares one statement, binds its arguments by type, runs it in a write transaction and returns
 * the changed-row count. Most reads hand a numbered query class, picked by classId, to read;
 * artistSongs, songUsedInPlaylists, the playlist song fill and all updates and inserts spell out
 * their SQL here. insert(playlist) and insert(queue) wrap their steps in one outer write call, and
 * asyncTransaction moves a block onto the transaction executor.
 */
package it.eltavan.rimusic

import android.os.Parcel
import androidx.collection.LongSparseArray
import androidx.media3.common.MediaItem
import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import it.eltavan.piped.PipedExternalSyntheticLambda5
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

// The DAO on the app's database: each query runs the query class and classId that hold its SQL.
class Database_Impl(private val __db: RoomDatabase) : Database {
    /**
     * The cast to T is unchecked, so a query class whose result does not match the declared return
     * type fails only where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> read(query: (SQLiteConnection) -> Any?): T = performBlocking(__db, true, false, query) as T

    /**
     * Binds the i-th arg to parameter i + 1, as SQLite numbers them from 1: null as NULL, String
     * as text, ByteArray as blob, and any other value as a Number widened to long, so Int ids and
     * Long timestamps both work. E.g. updateSongTitle("x", "New") binds "New" to ?1 and "x" to ?2.
     */
    private fun write(sql: String, vararg args: Any?): Int = performBlocking(__db, false, true) { connection ->
        connection.prepare(sql).use { stmt ->
            args.forEachIndexed { i, arg ->
                when (arg) {
                    null -> stmt.bindNull(i + 1)
                    is String -> stmt.bindText(i + 1, arg)
                    is ByteArray -> stmt.bindBlob(i + 1, arg)
                    else -> stmt.bindLong(i + 1, (arg as Number).toLong())
                }
            }
            // Runs the statement once; an UPDATE or INSERT yields no row, so the returned boolean
            // is not used.
            stmt.step()
        }
        // Read on the same connection after the statement has run and closed, so it counts the
        // rows that statement changed, e.g. 0 for an INSERT OR IGNORE that hit an existing key.
        getTotalChangedRows(connection)
    }

    /**
     * DatabaseSongQuery takes the parameter first and the classId second; the classId alone picks
     * the sort, so an Asc/Desc pair uses two unrelated ids, here 14 and 19.
     */
    override fun songsByArtistAsc(minPlayTime: Int): List<SongEntity> = read(DatabaseSongQuery(minPlayTime, 14))
    override fun songsByArtistDesc(minPlayTime: Int): List<SongEntity> = read(DatabaseSongQuery(minPlayTime, 19))
    override fun songsByRowIdAsc(minPlayTime: Int): List<SongEntity> = read(DatabaseSongQuery(minPlayTime, 2))
    override fun songsByRowIdDesc(minPlayTime: Int): List<SongEntity> = read(DatabaseSongQuery(minPlayTime, 18))
    override fun songsByTitleAsc(minPlayTime: Int): List<SongEntity> = read(DatabaseSongQuery(minPlayTime, 12))
    override fun songsByTitleDesc(minPlayTime: Int): List<SongEntity> = read(DatabaseSongQuery(minPlayTime, 17))
    override fun songsByDurationAsc(minPlayTime: Int): List<SongEntity> = read(DatabaseSongQuery(minPlayTime, 16))
    override fun songsByDurationDesc(minPlayTime: Int): List<SongEntity> = read(DatabaseSongQuery(minPlayTime, 10))
    override fun songsByDatePlayedAsc(minPlayTime: Int): List<SongEntity> = read(DatabaseSongQuery(minPlayTime, 0))
    override fun songsByDatePlayedDesc(minPlayTime: Int): List<SongEntity> = read(DatabaseSongQuery(minPlayTime, 15))
    override fun songsByAlbumAsc(minPlayTime: Int): List<SongEntity> = read(DatabaseSongQuery(minPlayTime, 9))
    override fun songsByAlbumDesc(minPlayTime: Int): List<SongEntity> = read(DatabaseSongQuery(minPlayTime, 13))
    override fun songsByPlayTimeAsc(minPlayTime: Int): List<SongEntity> = read(DatabaseSongQuery(minPlayTime, 7))
    override fun songsByPlayTimeDesc(minPlayTime: Int): List<SongEntity> = read(DatabaseSongQuery(minPlayTime, 11))
    override fun songsByLikedAtAsc(minPlayTime: Int): List<SongEntity> = read(DatabaseSongQuery(minPlayTime, 20))
    override fun songsByLikedAtDesc(minPlayTime: Int): List<SongEntity> = read(DatabaseSongQuery(minPlayTime, 1))
    /**
     * limit goes into the same first slot that minPlayTime fills for the sorted reads.
     */
    override fun mostPlayedSongs(limit: Int): List<SongEntity> = read(DatabaseSongQuery(limit, 8))
    override fun mostListenedSongs(limit: Int): List<Song> = read(DatabaseSongQuery(limit, 5))
    override fun mostListenedSongEntities(limit: Int): List<SongEntity> = read(DatabaseSongQuery(limit, 6))
    override fun recentlyPlayedSongs(limit: Int): List<Song> = read(DatabaseSongQuery(limit, 3))
    override fun songsWithContentLength(minPlayTime: Int): List<SongEntity> = read(DatabaseSongQuery(minPlayTime, 4))
    /**
     * Reads without an argument pass only a classId, which selects the query inside the named
     * class.
     */
    override fun songsWithContentLengthByPlayTime(): List<SongEntity> = read(PipedExternalSyntheticLambda5(23))
    override fun songsWithKnownContentLength(): List<SongEntity> = read(PipedExternalSyntheticLambda5(29))
    override fun likedSongsWithContentLength(): List<SongEntity> = read(PipedExternalSyntheticLambda5(27))
    override fun songsWithContentLengthByRowId(): List<SongEntity> = read(DatabaseImplLambda2(7))
    override fun allSongs(): List<SongEntity> = read(DatabaseImplLambda2(23))
    override fun localSongs(): List<Song> = read(PipedExternalSyntheticLambda5(24))
    override fun localSongEntities(): List<SongEntity> = read(DatabaseImplLambda2(1))
    /**
     * The Int comes from the unchecked cast in read of whatever the query object yields.
     */
    override fun localSongCount(): Int = read(DatabaseImplLambda2(3))
    override fun songsOfBookmarkedArtists(): List<Song> = read(DatabaseImplLambda2(12))
    /**
     * Song.* returns columns in the table's declared order, so index 0 is id, 1 title, 2
     * artistsText, 3 durationText, 4 thumbnailUrl, 5 likedAt and 6 totalPlayTimeMs.
     */
    override fun artistSongs(artistId: String): List<Song> = read { connection: SQLiteConnection ->
        val sql = "SELECT Song.* FROM SongArtistMap INNER JOIN Song ON Song.id = SongArtistMap.songId WHERE SongArtistMap.artistId = ? ORDER BY Song.title"
        connection.prepare(sql).use { stmt ->
            stmt.bindText(1, artistId)
            // Maps SQL NULL to null for the nullable text columns; getText alone is used only on
            // the NOT NULL ones.
            fun text(index: Int) = if (stmt.isNull(index)) null else stmt.getText(index)
            buildList {
                // step returns true while a row remains, so an artist with no mapped songs gives
                // an empty list; likedAt is null-checked because that column allows NULL.
                while (stmt.step()) add(Song(stmt.getText(0), stmt.getText(1), text(2), text(3), text(4), if (stmt.isNull(5)) null else stmt.getLong(5), stmt.getLong(6)))
            }
        }
    }
    override fun monthlySongs(): List<Song> = read(DatabaseImplQueries(18))
    override fun pipedSongs(): List<Song> = read(DatabaseImplQueries(29))
    override fun pinnedSongs(): List<Song> = read(DatabaseImplLambda2(29))

    override fun likedSongs(): List<Song> = read(PipedExternalSyntheticLambda5(20))
    override fun likedSongsByArtistAsc(): List<SongEntity> = read(PipedExternalSyntheticLambda5(15))
    override fun likedSongsByPlayTimeAsc(): List<SongEntity> = read(PipedExternalSyntheticLambda5(28))
    override fun likedSongsByPlayTimeDesc(): List<SongEntity> = read(PipedExternalSyntheticLambda5(10))
    override fun likedSongCount(): Int = read(DatabaseImplLambda2(2))
    override fun likedSongsByArtistDesc(): List<SongEntity> = read(DatabaseImplQueries(21))
    override fun likedSongsByTitleAsc(): List<SongEntity> = read(DatabaseImplQueries(17))
    override fun likedSongsByTitleDesc(): List<SongEntity> = read(DatabaseImplQueries(27))
    override fun likedSongsByDurationAsc(): List<SongEntity> = read(DatabaseImplQueries(13))
    override fun likedSongsByDurationDesc(): List<SongEntity> = read(DatabaseImplQueries(22))
    override fun likedSongsByLikedAtAsc(): List<SongEntity> = read(DatabaseImplLambda2(13))
    override fun likedSongsByLikedAtDesc(): List<SongEntity> = read(DatabaseImplLambda2(18))
    override fun likedSongsByRowIdAsc(): List<SongEntity> = read(DatabaseImplLambda2(14))
    override fun likedSongsByRowIdDesc(): List<SongEntity> = read(DatabaseImplLambda2(21))
    override fun likedSongsByDatePlayedAsc(): List<SongEntity> = read(DatabaseImplLambda2(16))
    override fun likedSongsByDatePlayedDesc(): List<SongEntity> = read(DatabaseImplLambda2(26))

    override fun formatSongsWithContentLength(): List<SongWithContentLength> = read(PipedExternalSyntheticLambda5(22))
    override fun formatSongsByPlayTimeAsc(): List<SongEntity> = read(PipedExternalSyntheticLambda5(13))
    override fun formatSongsByLikedAtAsc(): List<SongEntity> = read(PipedExternalSyntheticLambda5(6))
    override fun formatSongsByArtistDesc(): List<SongEntity> = read(DatabaseImplQueries(19))
    override fun formatSongsByTitleAsc(): List<SongEntity> = read(DatabaseImplLambda2(28))
    override fun formatSongsByTitleDesc(): List<SongEntity> = read(DatabaseImplQueries(28))
    override fun formatSongsByDurationAsc(): List<SongEntity> = read(DatabaseImplQueries(24))
    override fun formatSongsByDurationDesc(): List<SongEntity> = read(DatabaseImplQueries(16))
    override fun formatSongsByPlayTimeDesc(): List<SongEntity> = read(DatabaseImplQueries(3))
    override fun formatSongsByRowIdAsc(): List<SongEntity> = read(DatabaseImplQueries(4))
    override fun formatSongsByRowIdDesc(): List<SongEntity> = read(DatabaseImplQueries(9))
    override fun formatSongsByLikedAtDesc(): List<SongEntity> = read(DatabaseImplLambda2(25))

    override fun bookmarkedAlbumsByBookmarkedAtDesc(): List<Album> = read(PipedExternalSyntheticLambda5(19))
    override fun historyAlbumsBySongCountAsc(): List<Album> = read(PipedExternalSyntheticLambda5(16))
    override fun historyAlbumsByBookmarkedAtDesc(): List<Album> = read(PipedExternalSyntheticLambda5(11))
    override fun bookmarkedAlbumsBySongCountAsc(): List<Album> = read(DatabaseImplLambda2(4))
    override fun bookmarkedAlbumsBySongCountDesc(): List<Album> = read(DatabaseImplQueries(5))
    override fun bookmarkedAlbumsByTitleDesc(): List<Album> = read(DatabaseImplQueries(7))
    override fun bookmarkedAlbumsByDurationAsc(): List<Album> = read(DatabaseImplQueries(23))
    override fun bookmarkedAlbumsByDurationDesc(): List<Album> = read(DatabaseImplQueries(25))
    override fun bookmarkedAlbumsByBookmarkedAtAsc(): List<Album> = read(DatabaseImplLambda2(8))
    override fun bookmarkedAlbumsByAuthorsAsc(): List<Album> = read(DatabaseImplLambda2(9))
    override fun bookmarkedAlbumsByAuthorsDesc(): List<Album> = read(DatabaseImplLambda2(27))
    override fun bookmarkedAlbumsByYearAsc(): List<Album> = read(DatabaseImplLambda2(22))
    override fun bookmarkedAlbumsByYearDesc(): List<Album> = read(DatabaseImplLambda2(15))
    override fun historyAlbumsByAuthorsDesc(): List<Album> = read(DatabaseImplQueries(2))
    override fun historyAlbumsBySongCountDesc(): List<Album> = read(DatabaseImplQueries(8))
    override fun historyAlbumsByTitleAsc(): List<Album> = read(DatabaseImplLambda2(10))
    override fun historyAlbumsByTitleDesc(): List<Album> = read(DatabaseImplLambda2(20))
    override fun historyAlbumsByBookmarkedAtAsc(): List<Album> = read(DatabaseImplLambda2(11))
    override fun historyAlbumsByYearAsc(): List<Album> = read(DatabaseImplLambda2(17))
    override fun historyAlbumsByYearDesc(): List<Album> = read(DatabaseImplQueries(14))

    override fun bookmarkedArtists(): List<Artist> = read(PipedExternalSyntheticLambda5(7))
    override fun bookmarkedArtistsByBookmarkedAtDesc(): List<Artist> = read(PipedExternalSyntheticLambda5(18))
    override fun historyArtistsByNameAsc(): List<Artist> = read(PipedExternalSyntheticLambda5(12))
    override fun bookmarkedArtistsByNameAsc(): List<Artist> = read(DatabaseImplQueries(26))
    override fun bookmarkedArtistsByNameDesc(): List<Artist> = read(DatabaseImplLambda2(19))
    override fun bookmarkedArtistsByBookmarkedAtAsc(): List<Artist> = read(DatabaseImplLambda2(5))
    override fun historyArtistsByNameDesc(): List<Artist> = read(DatabaseImplQueries(15))
    override fun historyArtistsByBookmarkedAtAsc(): List<Artist> = read(DatabaseImplQueries(20))
    override fun historyArtistsByBookmarkedAtDesc(): List<Artist> = read(DatabaseImplQueries(1))

    override fun playlistPreviewsByNameAsc(): List<PlaylistPreview> = read(PipedExternalSyntheticLambda5(21))
    override fun playlistPreviewsByNameDesc(): List<PlaylistPreview> = read(PipedExternalSyntheticLambda5(8))
    override fun playlistPreviewsByRowIdAsc(): List<PlaylistPreview> = read(PipedExternalSyntheticLambda5(14))
    override fun playlistPreviewsByRowIdDesc(): List<PlaylistPreview> = read(PipedExternalSyntheticLambda5(9))
    override fun playlistPreviewsBySongCountAsc(): List<PlaylistPreview> = read(DatabaseImplLambda2(6))
    override fun playlistPreviewsBySongCountDesc(): List<PlaylistPreview> = read(DatabaseImplQueries(6))
    override fun playlistPreviewsByMostPlayedAsc(): List<PlaylistPreview> = read(DatabaseImplQueries(12))
    override fun playlistPreviewsByMostPlayedDesc(): List<PlaylistPreview> = read(DatabaseImplLambda2(24))
    override fun monthlyPlaylistPreviews(): List<PlaylistPreview> = read(DatabaseImplQueries(11))
    override fun playlistWithSongs(name: String): PlaylistWithSongs? = read(PlaylistWithSongsByNameQuery(this, name))
    override fun songUsedInPlaylists(songId: String): Int = read { connection: SQLiteConnection ->
        connection.prepare("SELECT COUNT(*) FROM SongPlaylistMap WHERE songId = ?").use {
            it.bindText(1, songId)
            if (it.step()) it.getLong(0).toInt() else 0
        }
    }

    // Fills each playlist's list with its songs, in the order they were added.
    fun __fetchRelationshipSongAsitEltavanRimusicModelsSong_1(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<Song>>) {
        // Runs one query per key of _map, each a playlist id, and appends that playlist's songs to
        // the list already stored under the key; checkNotNull throws when a key holds null. E.g.
        // keys 3 and 7 give two queries, bound to 3 and then 7.
        for (i in 0 until _map.size()) {
            val songs = checkNotNull(_map[_map.keyAt(i)])
            _connection.prepare("SELECT Song.* FROM SongPlaylistMap INNER JOIN Song ON Song.id = SongPlaylistMap.songId WHERE SongPlaylistMap.playlistId = ? ORDER BY SongPlaylistMap.ROWID").use { stmt ->
                stmt.bindLong(1, _map.keyAt(i))
                fun text(index: Int) = if (stmt.isNull(index)) null else stmt.getText(index)
                while (stmt.step()) {
                    // likedAt is the only nullable column that is not text, so it gets its own
                    // null check before getLong.
                    val likedAt = if (stmt.isNull(5)) null else stmt.getLong(5)
                    songs.add(Song(stmt.getText(0), stmt.getText(1), text(2), text(3), text(4), likedAt, stmt.getLong(6)))
                }
            }
        }
    }

    override fun eventCount(): Int = read(DatabaseImplQueries(0))
    /**
     * Clears run as write transactions (read-only false, transaction true), with their SQL held in
     * the query class.
     */
    override fun clearEvents() {
        performBlocking(__db, false, true, PipedExternalSyntheticLambda5(17))
    }
    override fun queue(): List<QueuedMediaItem> = read(PipedExternalSyntheticLambda5(26))
    override fun clearQueue() {
        performBlocking(__db, false, true, PipedExternalSyntheticLambda5(25))
    }
    override fun searchQueryCount(): Int = read(DatabaseImplQueries(10))
    override fun clearSearchQueries() {
        performBlocking(__db, false, true, DatabaseImplLambda2(0))
    }
    override fun lyrics(songId: String): Lyrics? = read(SelectLyricsBySongId(songId))
    /**
     * deleteFormat and clearFormat both write in a transaction but through different query
     * classes; clearFormat also receives this DAO.
     */
    override fun deleteFormat(songId: String) = performBlocking(__db, false, true, DeleteFormatBySongId(songId))
    override fun clearFormat(songId: String) = performBlocking(__db, false, true, RunSongTransaction(this, songId))

    /**
     * likedAt may be null, which write binds as NULL; the result is 0 when no song has songId.
     */
    override fun like(songId: String, likedAt: Long?): Int = write("UPDATE Song SET likedAt = ? WHERE id = ?", likedAt, songId)
    override fun updateSongTitle(songId: String, title: String): Int = write("UPDATE Song SET title = ? WHERE id = ?", title, songId)
    override fun updateSongArtist(songId: String, artist: String): Int =
        write("UPDATE Song SET artistsText = ? WHERE id = ?", artist, songId)

    // The song takes the item's id, title, artist and artwork; block may change it before it is stored.
    override fun insert(mediaItem: MediaItem, block: (Song) -> Song) {
        val metadata = mediaItem.mediaMetadata
        // A null title is stored as an empty string because Song.title is NOT NULL; durationText
        // and likedAt start as null and play time as 0.
        val song = block(Song(mediaItem.mediaId, metadata.title?.toString() ?: "", metadata.artist?.toString(), null,
            metadata.artworkUri?.toString(), null, 0))
        // OR IGNORE leaves a stored song with the same id untouched, so the edits made by block
        // only reach new songs.
        write("INSERT OR IGNORE INTO Song VALUES (?, ?, ?, ?, ?, ?, ?)", song.id, song.title, song.artistsText,
            song.durationText, song.thumbnailUrl, song.likedAt, song.totalPlayTimeMs)
    }

    /**
     * Both steps run under one outer write call: first the insert, then SELECT last_insert_rowid()
     * on the connection that call holds, which returns the new row's id.
     */
    override fun insert(playlist: Playlist): Long = performBlocking(__db, false, true) {
        // nullif turns an id of 0 into NULL so AUTOINCREMENT assigns one, e.g. 5 when the largest
        // id ever used is 4; a nonzero id is stored as given.
        write("INSERT INTO Playlist VALUES (nullif(?, 0), ?, ?)", playlist.id, playlist.name, playlist.browseId)
        it.prepare("SELECT last_insert_rowid()").use { stmt -> stmt.step(); stmt.getLong(0) }
    }

    override fun insert(album: Album) {
        // OR IGNORE keeps an album already stored under this id, so a newer bookmarkedAt or title
        // passed here is not applied.
        write("INSERT OR IGNORE INTO Album VALUES (?, ?, ?, ?, ?, ?, ?, ?)", album.id, album.title, album.thumbnailUrl,
            album.year, album.authorsText, album.shareUrl, album.timestamp, album.bookmarkedAt)
    }

    override fun insert(artist: Artist) {
        // Same rule as for albums: an existing artist row is left as it is.
        write("INSERT OR IGNORE INTO Artist VALUES (?, ?, ?, ?, ?)", artist.id, artist.name, artist.thumbnailUrl,
            artist.timestamp, artist.bookmarkedAt)
    }

    override fun insert(songAlbumMap: SongAlbumMap) {
        // The (songId, albumId) key makes a repeated pair a no-op, so a new position for a pair
        // already stored is dropped.
        write("INSERT OR IGNORE INTO SongAlbumMap VALUES (?, ?, ?)", songAlbumMap.songId, songAlbumMap.albumId, songAlbumMap.position)
    }

    override fun insert(songArtistMap: SongArtistMap) {
        // Repeated pairs are ignored, as both columns together form the key.
        write("INSERT OR IGNORE INTO SongArtistMap VALUES (?, ?)", songArtistMap.songId, songArtistMap.artistId)
    }

    override fun insert(songPlaylistMap: SongPlaylistMap) {
        // A song appears at most once per playlist, for the same reason.
        write("INSERT OR IGNORE INTO SongPlaylistMap VALUES (?, ?)", songPlaylistMap.songId, songPlaylistMap.playlistId)
    }

    override fun insert(event: Event) {
        // Plain INSERT: Event has no key, so every play adds a row.
        write("INSERT INTO Event VALUES (?, ?, ?)", event.songId, event.timestamp, event.playTime)
    }

    override fun insert(format: Format) {
        // OR REPLACE swaps in the new contentLength for the song, null included.
        write("INSERT OR REPLACE INTO Format VALUES (?, ?)", format.songId, format.contentLength)
    }

    override fun insert(lyrics: Lyrics) {
        // OR REPLACE rewrites both columns, so passing null for fixed or synced clears a stored
        // value.
        write("INSERT OR REPLACE INTO Lyrics VALUES (?, ?, ?)", lyrics.songId, lyrics.fixed, lyrics.synced)
    }

    override fun insert(searchQuery: SearchQuery) {
        // query is the table's key, so searching the same text again stores nothing new.
        write("INSERT OR IGNORE INTO SearchQuery VALUES (?)", searchQuery.query)
    }

    // Each media item is stored as its Bundle, written into a parcel.
    override fun insert(queue: List<QueuedMediaItem>) = performBlocking(__db, false, true) {
        // All items share one outer write call; each gets a fresh parcel, which is recycled only
        // after marshall has copied its bytes into the bound blob.
        for (item in queue) {
            val parcel = Parcel.obtain()
            parcel.writeBundle(item.mediaItem.toBundle())
            // nullif gives id 0 a new AUTOINCREMENT id; position may be null, as the column
            // allows.
            write("INSERT INTO QueuedMediaItem VALUES (nullif(?, 0), ?, ?)", item.id, parcel.marshall(), item.position)
            parcel.recycle()
        }
    }

    /**
     * execute returns at once; later, on the transaction executor, block runs inside a write
     * transaction and receives this DAO.
     */
    override fun asyncTransaction(block: (Database) -> Unit) =
        __db.transactionExecutor.execute { performBlocking(__db, false, true) { block(this) } }
}
