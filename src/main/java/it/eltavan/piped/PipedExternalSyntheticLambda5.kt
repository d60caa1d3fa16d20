/*
 * Picks one of thirty behaviours from the integer classId fixed at construction and runs it behind
 * a single Function1 invoke. Values 0 to 3 tune Ktor client pieces: timeouts, OkHttp body logging,
 * JSON request headers and a lenient JSON parser. Value 4 wraps a string in double quotes, and 5
 * hands back its Song argument. Every other value runs one SQL statement on the SQLiteConnection
 * passed in and returns a list of models or Unit. Nothing is shared between calls except classId,
 * so each call depends only on its argument, and that argument must have the type the chosen
 * branch casts to.
 */
package it.eltavan.piped

import android.os.Bundle
import android.os.Parcel
import androidx.media3.common.MediaItem
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.request.accept
import io.ktor.http.ContentType
import io.ktor.http.contentType
import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.PlaylistPreview
import it.eltavan.rimusic.models.QueuedMediaItem
import it.eltavan.rimusic.models.Song
import it.eltavan.rimusic.models.SongEntity
import it.eltavan.rimusic.models.SongWithContentLength
import kotlinx.serialization.json.JsonBuilder
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The only state is classId, so repeated invoke calls on one instance with the same kind of
 * argument take the same path each time. A mismatched argument fails at the cast on the branch's
 * first line before any work begins. The database branches neither open nor close the connection
 * they are given; they only close the statement they prepare.
 */
class PipedExternalSyntheticLambda5(
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * The static return type is Any, so the caller must cast the result. The configuring and
     * deleting branches return Unit, classId 4 returns a String, classId 5 returns its argument,
     * and every query branch returns a new MutableList. That list is empty when no row matches and
     * is never null.
     */
    override fun invoke(p0: Any?): Any = when (classId) {
        0 -> {
            // Both limits are in milliseconds. A connection must open within 1 second, and the
            // whole request, including connecting, must finish within 5 seconds. Otherwise Ktor
            // ends the call with a timeout exception instead of waiting.
            val timeoutConfig = p0 as HttpTimeoutConfig
            timeoutConfig.connectTimeoutMillis = 1000L
            timeoutConfig.requestTimeoutMillis = 5000L
            // A configuration block has no value of its own, so Unit is returned to satisfy the
            // Any result.
            Unit
        }
        1 -> {
            // The argument must be the OkHttp engine configuration. A configuration for any other
            // engine fails this cast.
            val engineConfig = p0 as OkHttpConfig
            // The BODY level logs the request and response lines, the headers and the full bodies
            // of every call made through this engine.
            val loggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
            // Chained onto any previously configured OkHttp client setup
            engineConfig.config { addInterceptor(loggingInterceptor) }
            Unit
        }
        2 -> {
            // The argument is the builder behind the client's default request settings, so the
            // headers set here apply to requests made by the client that installs this block.
            val requestBuilder = p0 as DefaultRequestBuilder
            // Accept asks the server for JSON responses, and Content-Type marks outgoing bodies as
            // JSON.
            requestBuilder.accept(ContentType.Application.Json)
            requestBuilder.contentType(ContentType.Application.Json)
            Unit
        }
        3 -> {
            // The argument is the kotlinx.serialization JSON configuration builder, and the flags
            // take effect on the Json instance that is built from it.
            val jsonBuilder = p0 as JsonBuilder
            // A response field with no matching property is skipped instead of making decoding
            // throw, so extra fields added on the server side do not break parsing. isLenient also
            // accepts relaxed syntax, such as unquoted keys and string values.
            jsonBuilder.ignoreUnknownKeys = true
            jsonBuilder.isLenient = true
            Unit
        }
        4 -> {
            // The text is returned inside a pair of double quote characters with nothing else
            // changed. For example, abc becomes a five-character result that starts and ends with
            // a quote. A non-String argument fails the cast.
            val key = p0 as String
            "\"$key\""
        }
        5 -> {
            // The argument is returned unchanged, typed as Song. A null argument or any non-Song
            // argument throws at this cast instead of being passed through.
            p0 as Song
        }
        6 -> {
            // Each database branch from here on has the same shape: prepare one statement on the
            // caller's connection, resolve the column positions once before stepping, copy each
            // row into a new model, and close the statement in finally. The statement is therefore
            // released even when a column lookup, a read or a constructor throws.
            val __connection = p0 as SQLiteConnection
            // The inner join gives one row per matching Format row, and only rows with a known
            // length and more than zero play time pass. Ordering by likedAt ascending puts songs
            // with a NULL likedAt first in SQLite, followed by the oldest likes.
            val _sql = "SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.likedAt"
            val _stmt = __connection.prepare(_sql)
            try {
                // Each name is resolved against the columns of the prepared statement, and the
                // lookup throws if a name is absent. A renamed or missing column therefore fails
                // here, before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfArtists: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                val _columnIndexOfContentLength: Int = getColumnIndexOrThrow(_stmt, "contentLength")
                // The list is filled in row order, so it keeps the ordering from the SQL ORDER BY.
                val _result: MutableList<SongEntity> = arrayListOf<SongEntity>()
                // step returns true while a row is available and false once the result is
                // exhausted. An empty result skips the loop and gives an empty list.
                while (_stmt.step()) {
                    // Checking isNull before reading keeps an SQL NULL distinct from a stored
                    // value such as 0.
                    val _tmpContentLength: Long?
                    if (_stmt.isNull(_columnIndexOfContentLength)) {
                        _tmpContentLength = null
                    } else {
                        _tmpContentLength = _stmt.getLong(_columnIndexOfContentLength)
                    }
                    val _tmpSong: Song
                    val _tmpId: String
                    // id and title are read with no null check, so this mapping relies on both
                    // columns holding a value in every Song row.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpArtistsText: String?
                    if (_stmt.isNull(_columnIndexOfArtists)) {
                        _tmpArtistsText = null
                    } else {
                        _tmpArtistsText = _stmt.getText(_columnIndexOfArtists)
                    }
                    val _tmpDurationText: String?
                    if (_stmt.isNull(_columnIndexOfDuration)) {
                        _tmpDurationText = null
                    } else {
                        _tmpDurationText = _stmt.getText(_columnIndexOfDuration)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpLikedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLikedAt)) {
                        _tmpLikedAt = null
                    } else {
                        _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                    }
                    val _tmpTotalPlayTimeMs: Long
                    // totalPlayTimeMs is read directly as a Long, so the code treats it as always
                    // present.
                    _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                    // The Song arguments are positional: id, title, artistsText, durationText,
                    // thumbnailUrl, likedAt, totalPlayTimeMs. Swapping two nullable strings would
                    // still compile but would put values into the wrong fields.
                    _tmpSong = Song(_tmpId, _tmpTitle, _tmpArtistsText, _tmpDurationText, _tmpThumbnailUrl, _tmpLikedAt, _tmpTotalPlayTimeMs)
                    // Each entity carries the song and its length, and albumTitle is null for
                    // every row built here.
                    _result.add(SongEntity(song = _tmpSong, contentLength = _tmpContentLength, albumTitle = null))
                }
                // This list is the value of the try block. invoke returns it after finally has
                // closed the statement.
                _result
            } finally {
                _stmt.close()
            }
        }
        7 -> {
            val __connection = p0 as SQLiteConnection
            // Only bookmarked artists are selected. Name order uses SQLite's default binary
            // collation, so uppercase names sort before lowercase ones: for example, Zed comes
            // before abba. Artists with a NULL name come first.
            val _sql = "SELECT * FROM Artist WHERE bookmarkedAt IS NOT NULL ORDER BY name ASC"
            val _stmt = __connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                val _result: MutableList<Artist> = arrayListOf<Artist>()
                while (_stmt.step()) {
                    val _item: Artist
                    val _tmpId: String
                    // id is the only Artist column read without a null check. Every other field
                    // may be null.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    val _tmpBookmarkedAt: Long?
                    if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                        _tmpBookmarkedAt = null
                    } else {
                        _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                    }
                    // The Artist arguments are positional: id, name, thumbnailUrl, timestamp,
                    // bookmarkedAt.
                    _item = Artist(_tmpId, _tmpName, _tmpThumbnailUrl, _tmpTimestamp, _tmpBookmarkedAt)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        8 -> {
            val __connection = p0 as SQLiteConnection
            // The correlated subquery counts the mapping rows for each playlist, so a playlist
            // with no songs gets 0 rather than being dropped. NOCASE folds only ASCII letters, and
            // the descending order puts beta before Alpha.
            val _sql = "SELECT id, name, browseId, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount FROM Playlist ORDER BY name COLLATE NOCASE DESC"
            val _stmt = __connection.prepare(_sql)
            try {
                // No names are looked up here. Positions 0 to 3 follow the SELECT list (id, name,
                // browseId, songCount), so reordering that list without changing these indices
                // would read the wrong fields.
                val _result: MutableList<PlaylistPreview> = arrayListOf<PlaylistPreview>()
                while (_stmt.step()) {
                    val _tmpSongCount: Int
                    // COUNT comes back as a 64-bit value and toInt narrows it. A count above
                    // Int.MAX_VALUE would wrap to a negative number.
                    _tmpSongCount = _stmt.getLong(3).toInt()
                    val _tmpPlaylistId: Long
                    _tmpPlaylistId = _stmt.getLong(0)
                    val _tmpName: String
                    // The playlist name is read as non-null text.
                    _tmpName = _stmt.getText(1)
                    val _tmpBrowseId: String?
                    if (_stmt.isNull(2)) {
                        _tmpBrowseId = null
                    } else {
                        _tmpBrowseId = _stmt.getText(2)
                    }
                    // The Playlist constructor takes the name before the id, which is the reverse
                    // of the column order in the query.
                    val _tmpPlaylist: Playlist = Playlist(_tmpName, _tmpPlaylistId, _tmpBrowseId)
                    // Each preview pairs the playlist with its song count from the subquery.
                    _result.add(PlaylistPreview(playlist = _tmpPlaylist, songCount = _tmpSongCount))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        9 -> {
            val __connection = p0 as SQLiteConnection
            // The query is the same as the name-sorted playlist queries except for its order: the
            // highest rowid comes first. For example, playlists with rowids 1, 2 and 3 are
            // returned as 3, 2, 1.
            val _sql = "SELECT id, name, browseId, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount FROM Playlist ORDER BY ROWID DESC"
            val _stmt = __connection.prepare(_sql)
            try {
                val _result: MutableList<PlaylistPreview> = arrayListOf<PlaylistPreview>()
                while (_stmt.step()) {
                    val _tmpSongCount: Int
                    // The count is narrowed from Long to Int, as in the other playlist branches.
                    _tmpSongCount = _stmt.getLong(3).toInt()
                    val _tmpPlaylistId: Long
                    _tmpPlaylistId = _stmt.getLong(0)
                    val _tmpName: String
                    _tmpName = _stmt.getText(1)
                    val _tmpBrowseId: String?
                    if (_stmt.isNull(2)) {
                        _tmpBrowseId = null
                    } else {
                        _tmpBrowseId = _stmt.getText(2)
                    }
                    val _tmpPlaylist: Playlist = Playlist(_tmpName, _tmpPlaylistId, _tmpBrowseId)
                    // The list follows the descending rowid order of the query.
                    _result.add(PlaylistPreview(playlist = _tmpPlaylist, songCount = _tmpSongCount))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        10 -> {
            val __connection = p0 as SQLiteConnection
            // Only liked songs are selected, with the most played first. No Format join is made,
            // so no length is available for these rows.
            val _sql = "SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY totalPlayTimeMs DESC"
            val _stmt = __connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfArtists: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                // Rows become SongEntity rather than plain Song, so callers of this branch get the
                // same type as the branches that do join Format.
                val _result: MutableList<SongEntity> = arrayListOf<SongEntity>()
                while (_stmt.step()) {
                    val _tmpSong: Song
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpArtistsText: String?
                    if (_stmt.isNull(_columnIndexOfArtists)) {
                        _tmpArtistsText = null
                    } else {
                        _tmpArtistsText = _stmt.getText(_columnIndexOfArtists)
                    }
                    val _tmpDurationText: String?
                    if (_stmt.isNull(_columnIndexOfDuration)) {
                        _tmpDurationText = null
                    } else {
                        _tmpDurationText = _stmt.getText(_columnIndexOfDuration)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpLikedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLikedAt)) {
                        _tmpLikedAt = null
                    } else {
                        _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                    }
                    val _tmpTotalPlayTimeMs: Long
                    _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                    _tmpSong = Song(_tmpId, _tmpTitle, _tmpArtistsText, _tmpDurationText, _tmpThumbnailUrl, _tmpLikedAt, _tmpTotalPlayTimeMs)
                    // contentLength is passed as null because this query selects no length column.
                    _result.add(SongEntity(song = _tmpSong, contentLength = null, albumTitle = null))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        11 -> {
            val __connection = p0 as SQLiteConnection
            // An album qualifies when one of its songs either has positive play time and a
            // positive likedAt, or appears in any playlist. For example, a song played for 2000 ms
            // and liked qualifies, and so does an unplayed song that is in a playlist. The LEFT
            // JOIN keeps songs that are in no playlist so the first condition can still match.
            // DISTINCT removes repeated album ids.
            val _sql = "SELECT * FROM Album A WHERE A.id in (SELECT DISTINCT albumId FROM SongAlbumMap INNER JOIN Song ON Song.id = SongAlbumMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.bookmarkedAt DESC"
            val _stmt = __connection.prepare(_sql)
            try {
                // All eight Album columns are looked up by name because the query selects A.*.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
                val _columnIndexOfAuthorsText: Int = getColumnIndexOrThrow(_stmt, "authorsText")
                val _columnIndexOfShareUrl: Int = getColumnIndexOrThrow(_stmt, "shareUrl")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                // In SQLite, a NULL bookmarkedAt sorts last under DESC, so unbookmarked albums
                // follow all bookmarked ones.
                val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                val _result: MutableList<Album> = arrayListOf<Album>()
                while (_stmt.step()) {
                    val _item: Album
                    val _tmpId: String
                    // The album id is the only column read without a null check.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpYear: String?
                    if (_stmt.isNull(_columnIndexOfYear)) {
                        _tmpYear = null
                    } else {
                        // year is read as text, not as a number, so it is passed to Album as it is
                        // stored.
                        _tmpYear = _stmt.getText(_columnIndexOfYear)
                    }
                    val _tmpAuthorsText: String?
                    if (_stmt.isNull(_columnIndexOfAuthorsText)) {
                        _tmpAuthorsText = null
                    } else {
                        _tmpAuthorsText = _stmt.getText(_columnIndexOfAuthorsText)
                    }
                    val _tmpShareUrl: String?
                    if (_stmt.isNull(_columnIndexOfShareUrl)) {
                        _tmpShareUrl = null
                    } else {
                        _tmpShareUrl = _stmt.getText(_columnIndexOfShareUrl)
                    }
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    val _tmpBookmarkedAt: Long?
                    if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                        _tmpBookmarkedAt = null
                    } else {
                        _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                    }
                    // The Album arguments are positional: id, title, thumbnailUrl, year,
                    // authorsText, shareUrl, timestamp, bookmarkedAt.
                    _item = Album(_tmpId, _tmpTitle, _tmpThumbnailUrl, _tmpYear, _tmpAuthorsText, _tmpShareUrl, _tmpTimestamp, _tmpBookmarkedAt)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        12 -> {
            val __connection = p0 as SQLiteConnection
            // This applies the same played-and-liked or in-a-playlist rule as the album query, but
            // through SongArtistMap, and returns matching artists sorted by name in binary
            // collation order.
            val _sql = "SELECT * FROM Artist A WHERE A.id in ( SELECT DISTINCT artistId FROM SongArtistMap INNER JOIN Song ON Song.id = SongArtistMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.name ASC"
            val _stmt = __connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                val _result: MutableList<Artist> = arrayListOf<Artist>()
                while (_stmt.step()) {
                    val _item: Artist
                    val _tmpId: String
                    // Only the artist id is assumed non-null. Every other column goes through an
                    // isNull check.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    val _tmpBookmarkedAt: Long?
                    if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                        _tmpBookmarkedAt = null
                    } else {
                        _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                    }
                    // The Artist arguments follow the same positional order as in the
                    // bookmarked-artist branches.
                    _item = Artist(_tmpId, _tmpName, _tmpThumbnailUrl, _tmpTimestamp, _tmpBookmarkedAt)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        13 -> {
            val __connection = p0 as SQLiteConnection
            // The join and filter match the classId 6 query, but rows are ordered by play time
            // ascending. For example, songs with 500, 12000 and 90000 ms come back in that order.
            val _sql = "SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY totalPlayTimeMs"
            val _stmt = __connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfArtists: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                // contentLength is the column added to Song.* by the join, so its lookup fails if
                // Format stops providing that column name.
                val _columnIndexOfContentLength: Int = getColumnIndexOrThrow(_stmt, "contentLength")
                val _result: MutableList<SongEntity> = arrayListOf<SongEntity>()
                while (_stmt.step()) {
                    val _tmpContentLength: Long?
                    if (_stmt.isNull(_columnIndexOfContentLength)) {
                        _tmpContentLength = null
                    } else {
                        _tmpContentLength = _stmt.getLong(_columnIndexOfContentLength)
                    }
                    val _tmpSong: Song
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpArtistsText: String?
                    if (_stmt.isNull(_columnIndexOfArtists)) {
                        _tmpArtistsText = null
                    } else {
                        _tmpArtistsText = _stmt.getText(_columnIndexOfArtists)
                    }
                    val _tmpDurationText: String?
                    if (_stmt.isNull(_columnIndexOfDuration)) {
                        _tmpDurationText = null
                    } else {
                        _tmpDurationText = _stmt.getText(_columnIndexOfDuration)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpLikedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLikedAt)) {
                        _tmpLikedAt = null
                    } else {
                        _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                    }
                    val _tmpTotalPlayTimeMs: Long
                    _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                    _tmpSong = Song(_tmpId, _tmpTitle, _tmpArtistsText, _tmpDurationText, _tmpThumbnailUrl, _tmpLikedAt, _tmpTotalPlayTimeMs)
                    // The Format length is copied into each entity, and albumTitle stays null.
                    _result.add(SongEntity(song = _tmpSong, contentLength = _tmpContentLength, albumTitle = null))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        14 -> {
            val __connection = p0 as SQLiteConnection
            // This returns playlists in ascending rowid order, the reverse of the classId 9 query.
            val _sql = "SELECT id, name, browseId, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount FROM Playlist ORDER BY ROWID ASC"
            val _stmt = __connection.prepare(_sql)
            try {
                val _result: MutableList<PlaylistPreview> = arrayListOf<PlaylistPreview>()
                while (_stmt.step()) {
                    val _tmpSongCount: Int
                    // The count is read from position 3 and narrowed to Int.
                    _tmpSongCount = _stmt.getLong(3).toInt()
                    val _tmpPlaylistId: Long
                    _tmpPlaylistId = _stmt.getLong(0)
                    val _tmpName: String
                    _tmpName = _stmt.getText(1)
                    val _tmpBrowseId: String?
                    if (_stmt.isNull(2)) {
                        _tmpBrowseId = null
                    } else {
                        _tmpBrowseId = _stmt.getText(2)
                    }
                    val _tmpPlaylist: Playlist = Playlist(_tmpName, _tmpPlaylistId, _tmpBrowseId)
                    // Each preview pairs the Playlist with its mapping count.
                    _result.add(PlaylistPreview(playlist = _tmpPlaylist, songCount = _tmpSongCount))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        15 -> {
            val __connection = p0 as SQLiteConnection
            // Liked songs are sorted by artistsText in binary order, with NULL first. Songs with
            // the same artistsText have no defined order among themselves.
            val _sql = "SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY artistsText"
            val _stmt = __connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfArtists: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                val _result: MutableList<SongEntity> = arrayListOf<SongEntity>()
                while (_stmt.step()) {
                    val _tmpSong: Song
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpArtistsText: String?
                    if (_stmt.isNull(_columnIndexOfArtists)) {
                        _tmpArtistsText = null
                    } else {
                        _tmpArtistsText = _stmt.getText(_columnIndexOfArtists)
                    }
                    val _tmpDurationText: String?
                    if (_stmt.isNull(_columnIndexOfDuration)) {
                        _tmpDurationText = null
                    } else {
                        _tmpDurationText = _stmt.getText(_columnIndexOfDuration)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpLikedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLikedAt)) {
                        _tmpLikedAt = null
                    } else {
                        _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                    }
                    val _tmpTotalPlayTimeMs: Long
                    _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                    _tmpSong = Song(_tmpId, _tmpTitle, _tmpArtistsText, _tmpDurationText, _tmpThumbnailUrl, _tmpLikedAt, _tmpTotalPlayTimeMs)
                    // The entity has no length or album title because the query reads only the
                    // Song table.
                    _result.add(SongEntity(song = _tmpSong, contentLength = null, albumTitle = null))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        16 -> {
            val __connection = p0 as SQLiteConnection
            // The inner select adds songCount through a correlated COUNT over SongAlbumMap and
            // orders by it ascending. The outer select then projects only the eight Album columns,
            // so songCount is dropped and the result positions 0 to 7 are fixed.
            val _sql = "SELECT `id`, `title`, `thumbnailUrl`, `year`, `authorsText`, `shareUrl`, `timestamp`, `bookmarkedAt` FROM (SELECT *, (SELECT COUNT(*) FROM SongAlbumMap WHERE albumId = A.id) as songCount FROM Album A WHERE A.id in (SELECT DISTINCT albumId FROM SongAlbumMap INNER JOIN Song ON Song.id = SongAlbumMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY songCount ASC)"
            val _stmt = __connection.prepare(_sql)
            try {
                // The positional reads below must follow the backtick-quoted projection order of
                // the outer select.
                val _result: MutableList<Album> = arrayListOf<Album>()
                while (_stmt.step()) {
                    val _item: Album
                    val _tmpId: String
                    // Position 0 is the album id, read without a null check.
                    _tmpId = _stmt.getText(0)
                    val _tmpTitle: String?
                    if (_stmt.isNull(1)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(1)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(2)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(2)
                    }
                    val _tmpYear: String?
                    if (_stmt.isNull(3)) {
                        _tmpYear = null
                    } else {
                        _tmpYear = _stmt.getText(3)
                    }
                    val _tmpAuthorsText: String?
                    if (_stmt.isNull(4)) {
                        _tmpAuthorsText = null
                    } else {
                        _tmpAuthorsText = _stmt.getText(4)
                    }
                    val _tmpShareUrl: String?
                    if (_stmt.isNull(5)) {
                        _tmpShareUrl = null
                    } else {
                        _tmpShareUrl = _stmt.getText(5)
                    }
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(6)) {
                        _tmpTimestamp = null
                    } else {
                        // timestamp is at position 6 and bookmarkedAt is at position 7. Both are
                        // read as nullable Long.
                        _tmpTimestamp = _stmt.getLong(6)
                    }
                    val _tmpBookmarkedAt: Long?
                    if (_stmt.isNull(7)) {
                        _tmpBookmarkedAt = null
                    } else {
                        _tmpBookmarkedAt = _stmt.getLong(7)
                    }
                    // The positional values feed the Album constructor in the same order as the
                    // projection.
                    _item = Album(_tmpId, _tmpTitle, _tmpThumbnailUrl, _tmpYear, _tmpAuthorsText, _tmpShareUrl, _tmpTimestamp, _tmpBookmarkedAt)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        17 -> {
            val __connection = p0 as SQLiteConnection
            // The statement has no WHERE clause, so it removes every row from Event. An empty
            // table is not an error.
            val _sql = "DELETE FROM Event"
            val _stmt = __connection.prepare(_sql)
            try {
                // A single step runs the delete. Its Boolean result is ignored because the
                // statement produces no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // Unit is returned so the branch still gives a value for the Any result.
            Unit
        }
        18 -> {
            val __connection = p0 as SQLiteConnection
            // The WHERE clause drops artists that are not bookmarked, and the rest come back with
            // the largest bookmarkedAt value first.
            val _sql = "SELECT * FROM Artist WHERE bookmarkedAt IS NOT NULL ORDER BY bookmarkedAt DESC"
            val _stmt = __connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                val _result: MutableList<Artist> = arrayListOf<Artist>()
                while (_stmt.step()) {
                    val _item: Artist
                    val _tmpId: String
                    // The id is read directly, while the four other columns are checked for NULL.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    val _tmpBookmarkedAt: Long?
                    if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                        _tmpBookmarkedAt = null
                    } else {
                        _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                    }
                    _item = Artist(_tmpId, _tmpName, _tmpThumbnailUrl, _tmpTimestamp, _tmpBookmarkedAt)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        19 -> {
            val __connection = p0 as SQLiteConnection
            // Only bookmarked albums are returned, with the largest bookmarkedAt value first.
            val _sql = "SELECT * FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY bookmarkedAt DESC"
            val _stmt = __connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
                val _columnIndexOfAuthorsText: Int = getColumnIndexOrThrow(_stmt, "authorsText")
                val _columnIndexOfShareUrl: Int = getColumnIndexOrThrow(_stmt, "shareUrl")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                val _result: MutableList<Album> = arrayListOf<Album>()
                while (_stmt.step()) {
                    val _item: Album
                    val _tmpId: String
                    // The album id is required, and the seven other columns may be null.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpYear: String?
                    if (_stmt.isNull(_columnIndexOfYear)) {
                        _tmpYear = null
                    } else {
                        _tmpYear = _stmt.getText(_columnIndexOfYear)
                    }
                    val _tmpAuthorsText: String?
                    if (_stmt.isNull(_columnIndexOfAuthorsText)) {
                        _tmpAuthorsText = null
                    } else {
                        _tmpAuthorsText = _stmt.getText(_columnIndexOfAuthorsText)
                    }
                    val _tmpShareUrl: String?
                    if (_stmt.isNull(_columnIndexOfShareUrl)) {
                        _tmpShareUrl = null
                    } else {
                        _tmpShareUrl = _stmt.getText(_columnIndexOfShareUrl)
                    }
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    val _tmpBookmarkedAt: Long?
                    if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                        _tmpBookmarkedAt = null
                    } else {
                        _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                    }
                    _item = Album(_tmpId, _tmpTitle, _tmpThumbnailUrl, _tmpYear, _tmpAuthorsText, _tmpShareUrl, _tmpTimestamp, _tmpBookmarkedAt)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        20 -> {
            val __connection = p0 as SQLiteConnection
            // Liked songs are returned with the largest likedAt value first.
            val _sql = "SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY likedAt DESC"
            val _stmt = __connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfArtists: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                // This branch builds plain Song objects, not SongEntity wrappers, so callers get
                // List of Song.
                val _result: MutableList<Song> = arrayListOf<Song>()
                while (_stmt.step()) {
                    val _item: Song
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpArtistsText: String?
                    if (_stmt.isNull(_columnIndexOfArtists)) {
                        _tmpArtistsText = null
                    } else {
                        _tmpArtistsText = _stmt.getText(_columnIndexOfArtists)
                    }
                    val _tmpDurationText: String?
                    if (_stmt.isNull(_columnIndexOfDuration)) {
                        _tmpDurationText = null
                    } else {
                        _tmpDurationText = _stmt.getText(_columnIndexOfDuration)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpLikedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLikedAt)) {
                        _tmpLikedAt = null
                    } else {
                        _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                    }
                    val _tmpTotalPlayTimeMs: Long
                    _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                    // Each row becomes one Song, with its constructor arguments in the same
                    // positional order as elsewhere.
                    _item = Song(_tmpId, _tmpTitle, _tmpArtistsText, _tmpDurationText, _tmpThumbnailUrl, _tmpLikedAt, _tmpTotalPlayTimeMs)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        21 -> {
            val __connection = p0 as SQLiteConnection
            // NOCASE ascending order puts alpha before Beta. Names that differ only in ASCII case
            // compare as equal, so their relative order is not defined.
            val _sql = "SELECT id, name, browseId, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount FROM Playlist ORDER BY name COLLATE NOCASE ASC"
            val _stmt = __connection.prepare(_sql)
            try {
                val _result: MutableList<PlaylistPreview> = arrayListOf<PlaylistPreview>()
                while (_stmt.step()) {
                    val _tmpSongCount: Int
                    // The count at position 3 is narrowed to Int.
                    _tmpSongCount = _stmt.getLong(3).toInt()
                    val _tmpPlaylistId: Long
                    _tmpPlaylistId = _stmt.getLong(0)
                    val _tmpName: String
                    _tmpName = _stmt.getText(1)
                    val _tmpBrowseId: String?
                    if (_stmt.isNull(2)) {
                        _tmpBrowseId = null
                    } else {
                        _tmpBrowseId = _stmt.getText(2)
                    }
                    val _tmpPlaylist: Playlist = Playlist(_tmpName, _tmpPlaylistId, _tmpBrowseId)
                    _result.add(PlaylistPreview(playlist = _tmpPlaylist, songCount = _tmpSongCount))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        22 -> {
            val __connection = p0 as SQLiteConnection
            // JOIN here is an inner join, so songs without a Format row are excluded. Rows come
            // back with the highest Song rowid first.
            val _sql = "SELECT Song.*, contentLength FROM Song JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.ROWID DESC"
            val _stmt = __connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfArtists: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                val _columnIndexOfContentLength: Int = getColumnIndexOrThrow(_stmt, "contentLength")
                // This branch returns SongWithContentLength rather than SongEntity, so it carries
                // no album title field.
                val _result: MutableList<SongWithContentLength> = arrayListOf<SongWithContentLength>()
                while (_stmt.step()) {
                    val _tmpContentLength: Long?
                    if (_stmt.isNull(_columnIndexOfContentLength)) {
                        _tmpContentLength = null
                    } else {
                        _tmpContentLength = _stmt.getLong(_columnIndexOfContentLength)
                    }
                    val _tmpSong: Song
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpArtistsText: String?
                    if (_stmt.isNull(_columnIndexOfArtists)) {
                        _tmpArtistsText = null
                    } else {
                        _tmpArtistsText = _stmt.getText(_columnIndexOfArtists)
                    }
                    val _tmpDurationText: String?
                    if (_stmt.isNull(_columnIndexOfDuration)) {
                        _tmpDurationText = null
                    } else {
                        _tmpDurationText = _stmt.getText(_columnIndexOfDuration)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpLikedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLikedAt)) {
                        _tmpLikedAt = null
                    } else {
                        _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                    }
                    val _tmpTotalPlayTimeMs: Long
                    _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                    _tmpSong = Song(_tmpId, _tmpTitle, _tmpArtistsText, _tmpDurationText, _tmpThumbnailUrl, _tmpLikedAt, _tmpTotalPlayTimeMs)
                    // Each pair holds the mapped Song and its Format length.
                    _result.add(SongWithContentLength(song = _tmpSong, contentLength = _tmpContentLength))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        23 -> {
            val __connection = p0 as SQLiteConnection
            // The LEFT JOINs keep songs with no album or no format, and those rows get NULL in the
            // joined columns. A song mapped to two albums yields two rows that differ in
            // Album.title, because DISTINCT removes only rows that are identical in every column.
            val _sql = "\n        SELECT DISTINCT Song.*, Format.contentLength, Album.title\n        FROM Song \n        LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId \n        LEFT JOIN Album ON Album.id = SongAlbumMap.albumId \n        LEFT JOIN Format ON Format.songId = Song.id\n        WHERE Song.totalPlayTimeMs >= ? \n        ORDER BY Song.totalPlayTimeMs\n    "
            val _stmt = __connection.prepare(_sql)
            try {
                // Parameter indices start at 1, and the query has a single placeholder.
                var _argIndex: Int = 1
                // Binding 0 before stepping makes the filter totalPlayTimeMs >= 0. A song with 0
                // ms play time is included, and only negative values are excluded.
                _stmt.bindLong(_argIndex, 0)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfArtists: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                val _columnIndexOfContentLength: Int = getColumnIndexOrThrow(_stmt, "contentLength")
                val _result: MutableList<SongEntity> = arrayListOf<SongEntity>()
                while (_stmt.step()) {
                    val _tmpContentLength: Long?
                    if (_stmt.isNull(_columnIndexOfContentLength)) {
                        _tmpContentLength = null
                    } else {
                        _tmpContentLength = _stmt.getLong(_columnIndexOfContentLength)
                    }
                    val _tmpSong: Song
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpArtistsText: String?
                    if (_stmt.isNull(_columnIndexOfArtists)) {
                        _tmpArtistsText = null
                    } else {
                        _tmpArtistsText = _stmt.getText(_columnIndexOfArtists)
                    }
                    val _tmpDurationText: String?
                    if (_stmt.isNull(_columnIndexOfDuration)) {
                        _tmpDurationText = null
                    } else {
                        _tmpDurationText = _stmt.getText(_columnIndexOfDuration)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpLikedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLikedAt)) {
                        _tmpLikedAt = null
                    } else {
                        _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                    }
                    val _tmpTotalPlayTimeMs: Long
                    _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                    _tmpSong = Song(_tmpId, _tmpTitle, _tmpArtistsText, _tmpDurationText, _tmpThumbnailUrl, _tmpLikedAt, _tmpTotalPlayTimeMs)
                    // Each entity keeps the length from this row, which may be null. albumTitle is
                    // set to null.
                    _result.add(SongEntity(song = _tmpSong, contentLength = _tmpContentLength, albumTitle = null))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        24 -> {
            val __connection = p0 as SQLiteConnection
            // The % wildcard matches any suffix after the local: prefix. SQLite's LIKE ignores
            // ASCII case by default, so LOCAL:abc also matches. There is no ORDER BY, so the row
            // order is whatever SQLite returns.
            val _sql = "SELECT * FROM Song WHERE id LIKE 'local:%'"
            val _stmt = __connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                // These index variables have different names from the other Song branches but
                // resolve the same Song columns.
                val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                val _result: MutableList<Song> = arrayListOf<Song>()
                while (_stmt.step()) {
                    val _item: Song
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpArtistsText: String?
                    if (_stmt.isNull(_columnIndexOfArtistsText)) {
                        _tmpArtistsText = null
                    } else {
                        _tmpArtistsText = _stmt.getText(_columnIndexOfArtistsText)
                    }
                    val _tmpDurationText: String?
                    if (_stmt.isNull(_columnIndexOfDurationText)) {
                        _tmpDurationText = null
                    } else {
                        _tmpDurationText = _stmt.getText(_columnIndexOfDurationText)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpLikedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLikedAt)) {
                        _tmpLikedAt = null
                    } else {
                        _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                    }
                    val _tmpTotalPlayTimeMs: Long
                    _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                    // Each matching row becomes a Song with its constructor arguments in the same
                    // positional order as elsewhere.
                    _item = Song(_tmpId, _tmpTitle, _tmpArtistsText, _tmpDurationText, _tmpThumbnailUrl, _tmpLikedAt, _tmpTotalPlayTimeMs)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        25 -> {
            val __connection = p0 as SQLiteConnection
            // The statement has no WHERE clause, so every queued item is removed in one statement.
            val _sql = "DELETE FROM QueuedMediaItem"
            val _stmt = __connection.prepare(_sql)
            try {
                // Stepping once runs the delete, and the result produces no rows to read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        26 -> {
            val __connection = p0 as SQLiteConnection
            // There is no ORDER BY, so row order is not guaranteed. The position column read below
            // is what a caller can sort by.
            val _sql = "SELECT * FROM QueuedMediaItem"
            val _stmt = __connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMediaItem: Int = getColumnIndexOrThrow(_stmt, "mediaItem")
                val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                val _result: MutableList<QueuedMediaItem> = arrayListOf<QueuedMediaItem>()
                while (_stmt.step()) {
                    val _item: QueuedMediaItem
                    val _tmpId: Long
                    // The row id is read directly as a Long.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpBytes: ByteArray?
                    if (_stmt.isNull(_columnIndexOfMediaItem)) {
                        _tmpBytes = null
                    } else {
                        // getBlob returns the stored bytes of the serialized media item.
                        _tmpBytes = _stmt.getBlob(_columnIndexOfMediaItem)
                    }
                    // The blob holds a parcelled Bundle; any decoding failure yields null
                    val _tmpDecodedMediaItem: MediaItem? = _tmpBytes?.let { _bytes ->
                        val _unmarshallingParcel = Parcel.obtain()
                        try {
                            // unmarshall leaves the read position at the end of the data.
                            // Resetting it to 0 on the next line is needed, or readBundle would
                            // start past the bytes.
                            _unmarshallingParcel.unmarshall(_bytes, 0, _bytes.size)
                            _unmarshallingParcel.setDataPosition(0)
                            // MediaItem's class loader lets classes nested in the bundle be
                            // resolved while it is read.
                            val _mediaItemBundle: Bundle? = _unmarshallingParcel.readBundle(MediaItem::class.java.classLoader)
                            // The bundle is already separate from the parcel, so fromBundle below
                            // does not touch it.
                            _mediaItemBundle?.let { _bundle ->
                                MediaItem.fromBundle(_bundle)
                            }
                        } catch (_: Throwable) {
                            // Catching Throwable turns any failure to rebuild the item, including
                            // a corrupt blob, into null instead of an exception from this block.
                            null
                        } finally {
                            // The parcel goes back to the pool whether or not the blob decoded.
                            _unmarshallingParcel.recycle()
                        }
                    }
                    // A NULL blob or a failed decode makes this throw IllegalStateException. That
                    // exception leaves invoke after finally closes the statement, so one bad row
                    // fails the whole read and no partial list is returned.
                    val _tmpMediaItem: MediaItem = checkNotNull(_tmpDecodedMediaItem) {
                        "Expected NON-NULL 'androidx.media3.common.MediaItem', but it was NULL."
                    }
                    val _tmpPosition: Long?
                    if (_stmt.isNull(_columnIndexOfPosition)) {
                        _tmpPosition = null
                    } else {
                        // A NULL position stays null in the QueuedMediaItem instead of becoming 0.
                        _tmpPosition = _stmt.getLong(_columnIndexOfPosition)
                    }
                    // The QueuedMediaItem arguments are positional: id, decoded item, position.
                    _item = QueuedMediaItem(_tmpId, _tmpMediaItem, _tmpPosition)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        27 -> {
            val __connection = p0 as SQLiteConnection
            // The joins match the classId 23 query, but only liked songs pass, in ascending rowid
            // order. A song in several albums again appears once per distinct album title.
            val _sql = "\n        SELECT DISTINCT Song.*, Format.contentLength, Album.title\n        FROM Song \n        LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId \n        LEFT JOIN Album ON Album.id = SongAlbumMap.albumId \n        LEFT JOIN Format ON Format.songId = Song.id\n        WHERE Song.likedAt IS NOT NULL \n        ORDER BY Song.ROWID\n    "
            val _stmt = __connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfArtists: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                val _columnIndexOfContentLength: Int = getColumnIndexOrThrow(_stmt, "contentLength")
                val _result: MutableList<SongEntity> = arrayListOf<SongEntity>()
                while (_stmt.step()) {
                    val _tmpContentLength: Long?
                    if (_stmt.isNull(_columnIndexOfContentLength)) {
                        _tmpContentLength = null
                    } else {
                        // The length comes from the optional Format row, so it may be null.
                        _tmpContentLength = _stmt.getLong(_columnIndexOfContentLength)
                    }
                    val _tmpSong: Song
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpArtistsText: String?
                    if (_stmt.isNull(_columnIndexOfArtists)) {
                        _tmpArtistsText = null
                    } else {
                        _tmpArtistsText = _stmt.getText(_columnIndexOfArtists)
                    }
                    val _tmpDurationText: String?
                    if (_stmt.isNull(_columnIndexOfDuration)) {
                        _tmpDurationText = null
                    } else {
                        _tmpDurationText = _stmt.getText(_columnIndexOfDuration)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpLikedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLikedAt)) {
                        _tmpLikedAt = null
                    } else {
                        _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                    }
                    val _tmpTotalPlayTimeMs: Long
                    _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                    _tmpSong = Song(_tmpId, _tmpTitle, _tmpArtistsText, _tmpDurationText, _tmpThumbnailUrl, _tmpLikedAt, _tmpTotalPlayTimeMs)
                    // albumTitle stays null, and the length is kept as read.
                    _result.add(SongEntity(song = _tmpSong, contentLength = _tmpContentLength, albumTitle = null))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        28 -> {
            val __connection = p0 as SQLiteConnection
            // Liked songs are returned with the least played first. The Song table alone is read,
            // so no length is available.
            val _sql = "SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY totalPlayTimeMs"
            val _stmt = __connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfArtists: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                val _result: MutableList<SongEntity> = arrayListOf<SongEntity>()
                while (_stmt.step()) {
                    val _tmpSong: Song
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpArtistsText: String?
                    if (_stmt.isNull(_columnIndexOfArtists)) {
                        _tmpArtistsText = null
                    } else {
                        _tmpArtistsText = _stmt.getText(_columnIndexOfArtists)
                    }
                    val _tmpDurationText: String?
                    if (_stmt.isNull(_columnIndexOfDuration)) {
                        _tmpDurationText = null
                    } else {
                        _tmpDurationText = _stmt.getText(_columnIndexOfDuration)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpLikedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLikedAt)) {
                        _tmpLikedAt = null
                    } else {
                        _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                    }
                    val _tmpTotalPlayTimeMs: Long
                    _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                    _tmpSong = Song(_tmpId, _tmpTitle, _tmpArtistsText, _tmpDurationText, _tmpThumbnailUrl, _tmpLikedAt, _tmpTotalPlayTimeMs)
                    // The entity has no length and no album title.
                    _result.add(SongEntity(song = _tmpSong, contentLength = null, albumTitle = null))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        else -> {
            // This branch runs for every classId that none of the numbered branches matched.
            val __connection = p0 as SQLiteConnection
            // Because the WHERE clause tests Format.contentLength, the LEFT JOIN to Format acts
            // like an inner join. Songs with no Format row have NULL there and are dropped. Rows
            // are ordered by play time ascending.
            val _sql = "\n        SELECT DISTINCT Song.*, Format.contentLength, Album.title\n        FROM Song \n        LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId \n        LEFT JOIN Album ON Album.id = SongAlbumMap.albumId \n        LEFT JOIN Format ON Format.songId = Song.id\n        WHERE Format.contentLength IS NOT NULL \n        ORDER BY totalPlayTimeMs\n    "
            val _stmt = __connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfArtists: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                val _columnIndexOfContentLength: Int = getColumnIndexOrThrow(_stmt, "contentLength")
                val _result: MutableList<SongEntity> = arrayListOf<SongEntity>()
                while (_stmt.step()) {
                    val _tmpContentLength: Long?
                    if (_stmt.isNull(_columnIndexOfContentLength)) {
                        _tmpContentLength = null
                    } else {
                        // The WHERE clause means every row that gets here has a length.
                        _tmpContentLength = _stmt.getLong(_columnIndexOfContentLength)
                    }
                    val _tmpSong: Song
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpArtistsText: String?
                    if (_stmt.isNull(_columnIndexOfArtists)) {
                        _tmpArtistsText = null
                    } else {
                        _tmpArtistsText = _stmt.getText(_columnIndexOfArtists)
                    }
                    val _tmpDurationText: String?
                    if (_stmt.isNull(_columnIndexOfDuration)) {
                        _tmpDurationText = null
                    } else {
                        _tmpDurationText = _stmt.getText(_columnIndexOfDuration)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpLikedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLikedAt)) {
                        _tmpLikedAt = null
                    } else {
                        _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                    }
                    val _tmpTotalPlayTimeMs: Long
                    _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                    _tmpSong = Song(_tmpId, _tmpTitle, _tmpArtistsText, _tmpDurationText, _tmpThumbnailUrl, _tmpLikedAt, _tmpTotalPlayTimeMs)
                    // Each row becomes a SongEntity with its length and a null albumTitle.
                    _result.add(SongEntity(song = _tmpSong, contentLength = _tmpContentLength, albumTitle = null))
                }
                // The list returned here is in ascending play time order, with a song repeated
                // once per distinct album title.
                _result
            } finally {
                // The statement is closed on both the normal and the exceptional path, as in every
                // other query branch.
                _stmt.close()
            }
        }
    }
}
