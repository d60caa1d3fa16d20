/*
 * Runs one of twenty-one fixed SQLite queries over the song library on a connection the caller
 * passes in, and turns each result row into a Song or a SongEntity. The class is itself a function
 * value of type (SQLiteConnection) -> Any. Its two constructor values never change, and each
 * invoke call picks a branch by classId. That branch prepares its SQL, binds minPlayTime to
 * parameter 1, finds column positions by name, steps through the rows into a new list, and closes
 * the statement in finally. Most branches return MutableList<SongEntity>, but classIds 3 and 5
 * return MutableList<Song>, so callers must cast to match the classId they built with.
 */
package it.eltavan.rimusic

import androidx.sqlite.SQLiteConnection

import coil.util._Contexts.getColumnIndexOrThrow

import it.eltavan.rimusic.models.Song
import it.eltavan.rimusic.models.SongEntity

// classId picks the query; minPlayTime is bound to its single placeholder (a play-time threshold or a row limit).
class DatabaseSongQuery(private val minPlayTime: Int, private val classId: Int) : (SQLiteConnection) -> Any {
    /**
     * Each when branch ends in a return from inside its own try block, so exactly one statement is
     * prepared per call and control never reaches the end of invoke. classId values outside 0
     * through 19 go to the else branch instead of failing. Every call runs its query again and
     * builds a new list, which belongs to the caller and is not kept on the instance.
     */
    override operator fun invoke(_connection: SQLiteConnection): Any {
        when (classId) {
            // classId 19 lists songs with more play time than minPlayTime, or that are liked,
            // sorted by artistsText from high to low. SQLite sorts NULL below every text value, so
            // songs without an artistsText come last in this descending order.
            19 -> {
                // The LEFT JOINs keep songs that have no SongAlbumMap row, giving them a NULL
                // albumTitle; a song mapped to two albums produces two rows and so two items with
                // the same id. Worked filter with minPlayTime 60000: a song at 30000 with NULL
                // likedAt is dropped, the same song with likedAt set is kept, and a song at
                // exactly 60000 is kept only when liked, because the comparison is strict. Ids
                // starting with local: are excluded, and since SQLite's LIKE ignores ASCII case by
                // default, LOCAL: is excluded as well.
                val _stmt = _connection.prepare("SELECT Song.*, Album.title as albumTitle FROM Song LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId  LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY Song.artistsText DESC")
                // The try/finally pairs every prepare with a close, so the statement is released
                // after the rows are read, when a read throws, and when the return inside the try
                // leaves the branch.
                try {
                    var _argIndex: Int = 1
                    // SQLite parameter indexes start at 1, so index 1 binds the single ? in the
                    // WHERE clause; the Int is widened to Long without changing its value.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    // Positions are looked up by column name once, before the first step, and
                    // reused for every row. id and title resolve to the Song columns because the
                    // album's title comes back under the alias albumTitle.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "albumTitle")
                    // The list starts empty and only grows inside the loop, so a query with no
                    // matching rows returns an empty list rather than null.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    // step moves the statement to the next result row and returns false when none
                    // are left, which ends the loop; every read below applies to the current row
                    // only.
                    while (_stmt.step()) {
                        val _item: SongEntity
                        // Each nullable column is tested with isNull before it is read. A SQL NULL
                        // therefore reaches the object as Kotlin null, and getText or getLong is
                        // called only on non-NULL values.
                        val _tmpAlbumTitle: String?
                        if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                            _tmpAlbumTitle = null
                        } else {
                            _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                        }
                        // id and title go into non-null String values without an isNull check, so
                        // every matching row is expected to hold a value in these columns.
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
                        // likedAt is carried through as a nullable Long. It is the same column
                        // whose NULL-ness decides the OR in the WHERE clause, so an item with null
                        // here got in only by having totalPlayTimeMs above the threshold.
                        val _tmpLikedAt: Long?
                        if (_stmt.isNull(_columnIndexOfLikedAt)) {
                            _tmpLikedAt = null
                        } else {
                            _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                        }
                        val _tmpTotalPlayTimeMs: Long
                        _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                        // contentLength is fixed to null in this branch because the query selects
                        // nothing from Format; albumTitle carries the joined value, or null for a
                        // song without an album.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = _tmpAlbumTitle)
                        _result.add(_item)
                    }
                    // The list is complete before this return, and the finally block closes the
                    // statement afterwards. The items hold only String and Long values already
                    // returned by the getters, so the list stays usable after the close.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 18 uses the same filter and joins as classId 19 but orders by Song.ROWID
            // descending. ROWID is SQLite's integer row key for the Song table, so the song with
            // the highest rowid comes first. The bound value is again a play-time threshold, not a
            // row count.
            18 -> {
                // Each Song row has its own ROWID, so the extra rows of a song mapped to several
                // albums share one sort key and end up next to each other, with no defined order
                // among them.
                val _stmt = _connection.prepare("SELECT Song.*, Album.title as albumTitle FROM Song LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId  LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY Song.ROWID DESC")
                try {
                    var _argIndex: Int = 1
                    // Binding has to happen before the first step, which is why it comes before
                    // the column lookups and the loop.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "albumTitle")
                    // The row-to-SongEntity mapping that follows matches the one in classId 19;
                    // the branches differ only in the SQL above.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
                        val _tmpAlbumTitle: String?
                        if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                            _tmpAlbumTitle = null
                        } else {
                            _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                        }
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
                        // The Song is wrapped with contentLength null and this row's albumTitle,
                        // which may be null when the song has no album mapping.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = _tmpAlbumTitle)
                        _result.add(_item)
                    }
                    // The returned list keeps the statement's row order, so list position follows
                    // descending ROWID.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 17 orders by Song.title descending under NOCASE, which folds only ASCII
            // letters. For the titles beta, Alpha and alpha2 the result runs beta, alpha2, Alpha.
            // Titles that differ only in case, such as abc and ABC, have no defined order between
            // them.
            17 -> {
                // Only Song.title appears in ORDER BY, so the album's title, selected under the
                // alias albumTitle, plays no part in the sort.
                val _stmt = _connection.prepare("SELECT Song.*, Album.title as albumTitle FROM Song LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId  LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY Song.title COLLATE NOCASE DESC")
                try {
                    var _argIndex: Int = 1
                    // As in the other filtered branches, minPlayTime is compared against
                    // totalPlayTimeMs here; it limits which songs pass, not how many come back.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "albumTitle")
                    // Rows arrive already sorted by SQLite, and add keeps that order, so no
                    // sorting is done on the Kotlin side.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
                        val _tmpAlbumTitle: String?
                        if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                            _tmpAlbumTitle = null
                        } else {
                            _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                        }
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpTitle: String
                        // The title read here is the same column the query sorted by, so
                        // consecutive items show the descending case-folded order directly.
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
                        // The albumTitle given to the SongEntity comes from the aliased column,
                        // not from the sort key, and is null for songs without an album.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = _tmpAlbumTitle)
                        _result.add(_item)
                    }
                    // With no matching rows the loop body never runs and the empty list is
                    // returned; the statement is still closed by the finally block.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 16 sorts by durationText ascending, comparing the stored strings rather than
            // numbers. NULL durations sort before any text, so songs with no durationText open the
            // list.
            16 -> {
                val _stmt = _connection.prepare("SELECT Song.*, Album.title as albumTitle FROM Song LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId  LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY Song.durationText ASC")
                try {
                    var _argIndex: Int = 1
                    // The threshold bound here is compared with strict greater-than, so a song
                    // whose totalPlayTimeMs equals minPlayTime appears only if likedAt is set.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "albumTitle")
                    // A fresh list is created on every call, so two invocations of the same
                    // instance never share or append to one result.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
                        val _tmpAlbumTitle: String?
                        if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                            _tmpAlbumTitle = null
                        } else {
                            _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                        }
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
                        // durationText is both the sort key and a nullable field here; any item
                        // with null in it was placed at the start of the list by the ascending
                        // order.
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
                        // Construction happens only after every column of the current row has been
                        // read, because the next step call replaces the row the getters look at.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = _tmpAlbumTitle)
                        _result.add(_item)
                    }
                    // The list is returned in ascending durationText order; the caller receives it
                    // typed as Any and must cast it to a list of SongEntity.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 15 adds a LEFT JOIN on Event, so a song first appears once per matching
            // event. Since only Song.* and albumTitle are selected, DISTINCT folds a song's
            // per-event rows for the same album into one. Songs with no Event row remain, with a
            // NULL E.timestamp, and go to the end of this descending order.
            15 -> {
                // Worked case: a song with three events and one album gives three joined rows,
                // which DISTINCT reduces to one. With two albums it gives six joined rows and two
                // distinct results, one per album title.
                val _stmt = _connection.prepare("SELECT DISTINCT Song.*, Album.title as albumTitle FROM Song LEFT JOIN Event E ON E.songId=Song.id LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY E.timestamp DESC")
                try {
                    var _argIndex: Int = 1
                    // The play-time-or-liked filter still applies to Song columns, so events play
                    // no part in deciding which songs qualify, only in the ordering.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "albumTitle")
                    // Items are built from the deduplicated rows, so the list holds one SongEntity
                    // per distinct song and album pair, not one per event.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
                        val _tmpAlbumTitle: String?
                        if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                            _tmpAlbumTitle = null
                        } else {
                            _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                        }
                        // The Event columns are not selected, so id here is the Song id with no
                        // clash from E.songId.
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
                        // contentLength stays null because Format is not joined; albumTitle may
                        // differ between two items that share one song id.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = _tmpAlbumTitle)
                        _result.add(_item)
                    }
                    // The returned order follows E.timestamp descending; the statement is closed
                    // after this return by the finally block.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 14 is the ascending form of classId 19's artist sort. NULL artistsText sorts
            // first in ascending order, so songs without artists lead the list.
            14 -> {
                val _stmt = _connection.prepare("SELECT Song.*, Album.title as albumTitle FROM Song LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId  LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY Song.artistsText ASC")
                try {
                    var _argIndex: Int = 1
                    // The single placeholder sits inside the WHERE clause, so the value bound here
                    // filters rows and does not cap their number.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "albumTitle")
                    // The result holds SongEntity items, matching every branch except classIds 3
                    // and 5.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
                        val _tmpAlbumTitle: String?
                        if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                            _tmpAlbumTitle = null
                        } else {
                            _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                        }
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        // artistsText is both the sort key and a nullable field; an item with null
                        // here sorts before every named artist.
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
                        // Each SongEntity combines the Song fields with the joined albumTitle and
                        // a null contentLength.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = _tmpAlbumTitle)
                        _result.add(_item)
                    }
                    // The list comes back ordered by ascending artistsText, with duplicates for
                    // multi-album songs kept next to each other only when their artistsText
                    // matches.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 13 orders by the joined Album.title under NOCASE, descending. Songs with no
            // album mapping have a NULL album title and so land at the end, after every titled
            // album.
            13 -> {
                // ORDER BY names Album.title directly, not the albumTitle alias, but both refer to
                // the same value. Example: album titles Zeta, apple and NULL come out as Zeta,
                // apple, then the unmapped song.
                val _stmt = _connection.prepare("SELECT Song.*, Album.title as albumTitle FROM Song LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId  LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY Album.title COLLATE NOCASE DESC")
                try {
                    var _argIndex: Int = 1
                    // Again a threshold, not a limit; a liked song passes no matter how small this
                    // value is relative to its play time.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "albumTitle")
                    // Because the sort key is the album title, a song mapped to two albums can
                    // appear at two separate positions in this list.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
                        // albumTitle is read first and holds the same value the rows were sorted
                        // by, so items with null here are the tail of the list.
                        val _tmpAlbumTitle: String?
                        if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                            _tmpAlbumTitle = null
                        } else {
                            _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                        }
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
                        // The Song part is built identically for every row, so two items for the
                        // same song differ only in albumTitle.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = _tmpAlbumTitle)
                        _result.add(_item)
                    }
                    // Returned in descending album-title order; closing happens in finally after
                    // the return value is fixed.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 12 is the ascending NOCASE title sort. Alpha, alpha2 and beta come out in
            // that order, and titles that differ only in case stay tied with no defined order.
            12 -> {
                val _stmt = _connection.prepare("SELECT Song.*, Album.title as albumTitle FROM Song LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId  LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY Song.title COLLATE NOCASE ASC")
                try {
                    var _argIndex: Int = 1
                    // The threshold compares against totalPlayTimeMs in milliseconds, given the
                    // column name; the Int value is passed through unchanged as a Long.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "albumTitle")
                    // The list is filled in the statement's order, which here is ascending
                    // case-folded title.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
                        val _tmpAlbumTitle: String?
                        if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                            _tmpAlbumTitle = null
                        } else {
                            _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                        }
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpTitle: String
                        // title is the ascending sort key, so the first item has the smallest
                        // case-folded title among the qualifying songs.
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
                        // contentLength is null and albumTitle carries the joined value, exactly
                        // as in the other album-joined branches.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = _tmpAlbumTitle)
                        _result.add(_item)
                    }
                    // An empty table, or a threshold that no unliked song exceeds with nothing
                    // liked, yields an empty list here.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 11 orders by totalPlayTimeMs descending, most played first. With minPlayTime
            // 60000, songs at 120000 and 90000 lead, and a liked song at 1000 that passed only
            // through likedAt comes after them.
            11 -> {
                val _stmt = _connection.prepare("SELECT Song.*, Album.title as albumTitle FROM Song LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId  LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY Song.totalPlayTimeMs DESC")
                try {
                    var _argIndex: Int = 1
                    // The same minPlayTime both sets the inclusion threshold and, indirectly,
                    // decides how far down the ordering unliked songs can reach.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "albumTitle")
                    // A new list per call; the ordering below comes entirely from SQLite.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
                        val _tmpAlbumTitle: String?
                        if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                            _tmpAlbumTitle = null
                        } else {
                            _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                        }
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
                        // The sort key is read back as a non-null Long into totalPlayTimeMs, so
                        // the list's values can be checked to decrease or stay equal from item to
                        // item.
                        val _tmpTotalPlayTimeMs: Long
                        _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                        // Each row becomes one SongEntity; multi-album songs contribute one item
                        // per album, all with the same play time and therefore adjacent or tied.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = _tmpAlbumTitle)
                        _result.add(_item)
                    }
                    // Returned most-played first; the finally block closes the statement once the
                    // return value is ready.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 10 is the descending duration sort. durationText strings compare from high
            // to low, and NULL durations move to the end.
            10 -> {
                val _stmt = _connection.prepare("SELECT Song.*, Album.title as albumTitle FROM Song LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId  LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY Song.durationText DESC")
                try {
                    var _argIndex: Int = 1
                    // As in classId 16, the bound value filters by play time; only the direction
                    // of the duration sort differs between the two branches.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "albumTitle")
                    // Result items follow descending durationText order from the statement.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
                        val _tmpAlbumTitle: String?
                        if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                            _tmpAlbumTitle = null
                        } else {
                            _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                        }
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
                        // A null durationText here belongs to the tail of the list under the
                        // descending order.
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
                        // The SongEntity is built after every column of this row has been read,
                        // before step moves to the next row.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = _tmpAlbumTitle)
                        _result.add(_item)
                    }
                    // The returned list is typed Any to the caller, like every other branch.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 9 sorts by album title ascending under NOCASE. Songs with no album mapping
            // carry a NULL title and therefore come first, ahead of every titled album.
            9 -> {
                val _stmt = _connection.prepare("SELECT Song.*, Album.title as albumTitle FROM Song LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId  LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY Album.title COLLATE NOCASE ASC")
                try {
                    var _argIndex: Int = 1
                    // Binding uses index 1 because the query has one placeholder; adding a second
                    // ? to the SQL would require another bind call at index 2.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "albumTitle")
                    // The list receives rows in ascending album-title order.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
                        // albumTitle is read first and is null for unmapped songs, which this
                        // ordering placed at the front.
                        val _tmpAlbumTitle: String?
                        if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                            _tmpAlbumTitle = null
                        } else {
                            _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                        }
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
                        // One SongEntity per joined row, so a song mapped to several albums
                        // appears under each of its album titles.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = _tmpAlbumTitle)
                        _result.add(_item)
                    }
                    // Returned in ascending album order; the statement is closed afterwards in
                    // finally.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 8 is a top-N query with no liked filter and no album join. It takes every
            // non-local song, orders by totalPlayTimeMs descending, and cuts the result to
            // minPlayTime rows. With 10, at most ten songs come back; with 0 the list is empty;
            // SQLite treats a negative LIMIT as no limit and returns all such songs.
            8 -> {
                // The SQL text is built by concatenating literal pieces with newlines and
                // indentation, which SQLite treats as whitespace; it contains the single ? used by
                // LIMIT.
                val _stmt = _connection.prepare("\n" +
                        "        SELECT * FROM Song\n" +
                        "        WHERE id NOT LIKE 'local:%'\n" +
                        "        ORDER BY totalPlayTimeMs DESC\n" +
                        "        LIMIT ?\n" +
                        "        ")
                try {
                    var _argIndex: Int = 1
                    // Here the bound value is a row count, not a play-time threshold, so the same
                    // constructor field means something different in this branch.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    // Only Song columns are resolved; there is no albumTitle lookup because the
                    // query selects no album column.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    // The list length is bounded by the LIMIT when minPlayTime is zero or
                    // positive.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
                        // Without an album join, each song appears at most once, so every id in
                        // this list is distinct.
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
                        // albumTitle and contentLength are both null, since neither an Album nor a
                        // Format column is selected.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = null)
                        _result.add(_item)
                    }
                    // The list is ordered most-played first and holds at most minPlayTime items
                    // when that value is non-negative.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 7 is the ascending play-time sort. After the filter the smallest values come
            // first, so liked songs with little or no play time lead and the most played song ends
            // the list.
            7 -> {
                val _stmt = _connection.prepare("SELECT Song.*, Album.title as albumTitle FROM Song LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId  LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY Song.totalPlayTimeMs ASC")
                try {
                    var _argIndex: Int = 1
                    // A liked song passes regardless of this threshold, which is why low play-time
                    // items can appear at the very start.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "albumTitle")
                    // Items are added in ascending totalPlayTimeMs order.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
                        val _tmpAlbumTitle: String?
                        if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                            _tmpAlbumTitle = null
                        } else {
                            _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                        }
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
                        // The value read here is the sort key, so it does not decrease from one
                        // item to the next.
                        _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                        // contentLength is null and albumTitle comes from the join, as in the
                        // other filtered branches.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = _tmpAlbumTitle)
                        _result.add(_item)
                    }
                    // Returned least-played first; the finally block then closes the statement.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 6 ranks songs by their summed Event play time. The inner JOIN drops songs
            // with no events, GROUP BY songId gives one row per song, and LIMIT keeps the top
            // minPlayTime groups. Worked case: song A with events of 3000 and 2000 totals 5000 and
            // ranks above song B with a single 4000 event.
            6 -> {
                // The ranking uses the Event sums, not Song.totalPlayTimeMs, though
                // totalPlayTimeMs is still the value read into each Song; no liked filter applies
                // here.
                val _stmt = _connection.prepare("SELECT Song.* FROM Event JOIN Song ON Song.id = songId WHERE Song.id NOT LIKE 'local:%' GROUP BY songId ORDER BY SUM(playTime) DESC LIMIT ?")
                try {
                    var _argIndex: Int = 1
                    // minPlayTime is bound to LIMIT here, so it is a row count: 0 gives an empty
                    // list, and a negative value removes the cap in SQLite.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    // The element type is SongEntity even though no album or format data is
                    // selected.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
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
                        // albumTitle and contentLength are null because the query reads only Song
                        // columns.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = null)
                        _result.add(_item)
                    }
                    // Returned in descending order of summed event play time, one item per song.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 5 runs the same SQL text as classId 6 but builds bare Song objects and
            // returns MutableList<Song>, so callers of this classId must cast to a list of Song
            // rather than SongEntity.
            5 -> {
                val _stmt = _connection.prepare("SELECT Song.* FROM Event JOIN Song ON Song.id = songId WHERE Song.id NOT LIKE 'local:%' GROUP BY songId ORDER BY SUM(playTime) DESC LIMIT ?")
                try {
                    var _argIndex: Int = 1
                    // As in classId 6, the bound value is the LIMIT on the number of songs
                    // returned.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    // The element type here is Song, which is why no contentLength or albumTitle
                    // is involved.
                    val _result: MutableList<Song> = mutableListOf()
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
                        // Song is constructed directly, without a SongEntity wrapper, from the
                        // same seven columns the other branches read.
                        _item = Song(
                            id = _tmpId,
                            title = _tmpTitle,
                            artistsText = _tmpArtistsText,
                            durationText = _tmpDurationText,
                            thumbnailUrl = _tmpThumbnailUrl,
                            likedAt = _tmpLikedAt,
                            totalPlayTimeMs = _tmpTotalPlayTimeMs,
                        )
                        _result.add(_item)
                    }
                    // The returned list is a MutableList<Song> typed as Any, ordered by summed
                    // event play time.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 4 selects songs whose totalPlayTimeMs is at least minPlayTime, an inclusive
            // test unlike the strict one elsewhere. There is no liked alternative and no local:
            // exclusion, so ids starting with local: can appear. With minPlayTime 0, every song
            // with a non-negative play time passes.
            4 -> {
                // Format is LEFT JOINed, so songs without a Format row keep a NULL contentLength.
                // DISTINCT removes repeated identical rows, but a song with two Format rows of
                // different contentLength, or with two albums, still gives more than one item.
                val _stmt = _connection.prepare("\n" +
                        "        SELECT DISTINCT Song.*, Format.contentLength, Album.title\n" +
                        "        FROM Song\n" +
                        "        LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId\n" +
                        "        LEFT JOIN Album ON Album.id = SongAlbumMap.albumId\n" +
                        "        LEFT JOIN Format ON Format.songId = Song.id\n" +
                        "        WHERE Song.totalPlayTimeMs >= ?\n" +
                        "    ")
                try {
                    var _argIndex: Int = 1
                    // The threshold is inclusive here: a song at exactly minPlayTime passes, where
                    // the other threshold branches would need it to be liked.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    // contentLength is the one column read in this branch beyond the Song fields.
                    val _columnIndexOfContentLength: Int = getColumnIndexOrThrow(_stmt, "contentLength")
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
                        // contentLength is read first and is null when no Format row matched the
                        // song.
                        val _tmpContentLength: Long?
                        if (_stmt.isNull(_columnIndexOfContentLength)) {
                            _tmpContentLength = null
                        } else {
                            _tmpContentLength = _stmt.getLong(_columnIndexOfContentLength)
                        }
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
                        // contentLength carries the Format value and albumTitle is set to null, so
                        // the Album.title the query selects is not passed on to the item.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = _tmpContentLength, albumTitle = null)
                        _result.add(_item)
                    }
                    // No ORDER BY appears in this query, so the list follows whatever order SQLite
                    // produces.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 3 returns recently played songs. Event rows with playTime above 0 are joined
            // to their songs, grouped one per songId, ordered by timestamp descending, and cut to
            // minPlayTime songs.
            3 -> {
                // The playTime > 0 condition runs before grouping, so a song whose only events
                // have zero play time is absent. Songs with no Event rows are absent too, because
                // the JOIN is inner. Example: with LIMIT 20 and 50 qualifying songs, 20 come back.
                val _stmt = _connection.prepare("SELECT Song.* FROM Event JOIN Song ON Song.id = songId WHERE playTime > 0 and Song.id NOT LIKE 'local:%' GROUP BY songId ORDER BY timestamp DESC LIMIT ?")
                try {
                    var _argIndex: Int = 1
                    // A row limit again: 0 returns an empty list, and a negative value returns
                    // every qualifying song.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    // Like classId 5, the element type is Song, so the result is
                    // MutableList<Song>.
                    val _result: MutableList<Song> = mutableListOf()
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
                        // Each grouped row yields one Song, so song ids in this list do not
                        // repeat.
                        _item = Song(
                            id = _tmpId,
                            title = _tmpTitle,
                            artistsText = _tmpArtistsText,
                            durationText = _tmpDurationText,
                            thumbnailUrl = _tmpThumbnailUrl,
                            likedAt = _tmpLikedAt,
                            totalPlayTimeMs = _tmpTotalPlayTimeMs,
                        )
                        _result.add(_item)
                    }
                    // The list length is capped by minPlayTime when it is non-negative.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 2 is the ascending ROWID order, the reverse of classId 18, so the lowest
            // rowid comes first.
            2 -> {
                val _stmt = _connection.prepare("SELECT Song.*, Album.title as albumTitle FROM Song LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId  LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY Song.ROWID ASC")
                try {
                    var _argIndex: Int = 1
                    // This branch uses the strict play-time-or-liked filter, so the bound value is
                    // a threshold.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "albumTitle")
                    // The list is filled in ascending ROWID order.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
                        val _tmpAlbumTitle: String?
                        if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                            _tmpAlbumTitle = null
                        } else {
                            _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                        }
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
                        // albumTitle comes from the join; contentLength stays null.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = _tmpAlbumTitle)
                        _result.add(_item)
                    }
                    // Returned lowest rowid first; the statement is closed afterwards in finally.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 1 orders by likedAt descending. The largest likedAt values come first, and
            // songs with NULL likedAt, which passed only on play time, come last. Example: likedAt
            // values 300, 100 and NULL give that order.
            1 -> {
                val _stmt = _connection.prepare("SELECT Song.*, Album.title as albumTitle FROM Song LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId  LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY Song.likedAt DESC")
                try {
                    var _argIndex: Int = 1
                    // An unliked song must exceed this threshold to be included at all, so the
                    // null-likedAt tail holds only songs above it.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "albumTitle")
                    // Items are added in descending likedAt order.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
                        val _tmpAlbumTitle: String?
                        if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                            _tmpAlbumTitle = null
                        } else {
                            _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                        }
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
                        // The likedAt read here is the sort key; nulls in it mark the tail of the
                        // list.
                        val _tmpLikedAt: Long?
                        if (_stmt.isNull(_columnIndexOfLikedAt)) {
                            _tmpLikedAt = null
                        } else {
                            _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                        }
                        val _tmpTotalPlayTimeMs: Long
                        _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                        // Each joined row becomes one SongEntity, with albumTitle from the join.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = _tmpAlbumTitle)
                        _result.add(_item)
                    }
                    // Returned with liked songs first, largest likedAt leading.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // classId 0 is the Event-joined DISTINCT query of classId 15, but with ORDER BY
            // E.timestamp and no direction, which SQLite treats as ascending. Songs with no Event
            // rows carry NULL timestamps and therefore come first.
            0 -> {
                // As in classId 15, DISTINCT collapses a song's per-event rows for one album into
                // a single result row.
                val _stmt = _connection.prepare("SELECT DISTINCT Song.*, Album.title as albumTitle FROM Song LEFT JOIN Event E ON E.songId=Song.id LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY E.timestamp")
                try {
                    var _argIndex: Int = 1
                    // A threshold bound to the WHERE clause, not a limit.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "albumTitle")
                    // Items follow the ascending timestamp order of the statement.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
                        val _tmpAlbumTitle: String?
                        if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                            _tmpAlbumTitle = null
                        } else {
                            _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                        }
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
                        // contentLength is null and albumTitle may differ between two items with
                        // the same song id.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = _tmpAlbumTitle)
                        _result.add(_item)
                    }
                    // Returned oldest event timestamp first, after songs with no events.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Any classId outside 0 through 19, including negatives, lands here. It uses
                // likedAt ascending, where NULL sorts first, so unliked songs kept by play time
                // come before liked ones, which then run from the smallest likedAt upward.
                // Example: NULL, 100, 300.
                val _stmt = _connection.prepare("SELECT Song.*, Album.title as albumTitle FROM Song LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId  LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY Song.likedAt ASC")
                try {
                    var _argIndex: Int = 1
                    // The fallback still binds minPlayTime as a strict play-time threshold.
                    _stmt.bindLong(_argIndex, minPlayTime.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "albumTitle")
                    // The fallback returns SongEntity items, like most branches.
                    val _result: MutableList<SongEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SongEntity
                        val _tmpAlbumTitle: String?
                        if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                            _tmpAlbumTitle = null
                        } else {
                            _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                        }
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
                        // Items with null likedAt here form the head of the list under this
                        // ascending order.
                        val _tmpLikedAt: Long?
                        if (_stmt.isNull(_columnIndexOfLikedAt)) {
                            _tmpLikedAt = null
                        } else {
                            _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                        }
                        val _tmpTotalPlayTimeMs: Long
                        _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                        // The mapping matches every album-joined branch: the row's Song fields,
                        // the joined albumTitle and a null contentLength.
                        _item =
                            SongEntity(song = Song(
                                id = _tmpId,
                                title = _tmpTitle,
                                artistsText = _tmpArtistsText,
                                durationText = _tmpDurationText,
                                thumbnailUrl = _tmpThumbnailUrl,
                                likedAt = _tmpLikedAt,
                                totalPlayTimeMs = _tmpTotalPlayTimeMs,
                            ), contentLength = null, albumTitle = _tmpAlbumTitle)
                        _result.add(_item)
                    }
                    // Returned in ascending likedAt order, unliked songs first.
                    return _result
                } finally {
                    // This close runs after the return value is computed, and also if any read
                    // above throws, so the fallback releases its statement like every other
                    // branch.
                    _stmt.close()
                }
            }
        }
    }
}
