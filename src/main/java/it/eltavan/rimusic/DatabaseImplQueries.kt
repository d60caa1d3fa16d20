/*
 * Runs one fixed read-only SQL query against the passed SQLiteConnection and turns the rows into
 * model objects. The query is chosen by classId. invoke runs ids 0 to 12 inline. Ids 13 to 28 are
 * routed to private lambda fields, and any other id runs the piped-songs lambda. Ids 0 and 10
 * return an Int count, and every other id returns an ArrayList of Artist, Album, Song, SongEntity
 * or PlaylistPreview, so callers must cast the Any? result to match the id. Each path prepares its
 * own statement, steps it to the end and closes it in a finally block, so no statement or cursor
 * outlives a call and one instance can be invoked repeatedly.
 */
package it.eltavan.rimusic

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import coil.util._Contexts

import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.PlaylistPreview
import it.eltavan.rimusic.models.Song
import it.eltavan.rimusic.models.SongEntity

// Shared body of several generated database queries; classId selects which query runs.
class DatabaseImplQueries(
  val classId: Int,
) : Function1<SQLiteConnection, Any?> {

  /**
   * Lists artists linked through SongArtistMap to at least one song that is either both played
   * (totalPlayTimeMs > 0) and liked (likedAt > 0), or is in any playlist. The LEFT JOIN leaves
   * playlistId NULL for songs in no playlist, so those songs only count through the
   * played-and-liked test. Results are sorted by name, Z before A.
   */
  private val selectArtistsInPlayHistoryByNameDesc: (SQLiteConnection) -> ArrayList<Artist> = {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Artist A WHERE A.id in ( SELECT DISTINCT artistId FROM SongArtistMap INNER JOIN Song ON Song.id = SongArtistMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.name DESC")
    try {
      // Positions are resolved by column name once, before the loop. SELECT * yields columns in
      // table order, so looking them up by name keeps each field mapped correctly if that order
      // changes.
      val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
      val _nameIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "name")
      val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
      val _timestampIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "timestamp")
      val _bookmarkedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "bookmarkedAt")
      val _result: ArrayList<Artist> = ArrayList<Artist>()
      // step returns false once the rows run out. A query that matches nothing returns an empty
      // list, not null.
      while (_stmt.step()) {
        // id is read without an isNull check, so this mapping relies on the id column never being
        // NULL.
        val _tmpId: String = _stmt.getText(_idIndex)
        // The isNull test must come before getText so that a SQL NULL name becomes a Kotlin null
        // instead of being read as a value.
        val _tmpName: String? = if (_stmt.isNull(_nameIndex)) null else _stmt.getText(_nameIndex)
        val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
            _stmt.getText(_thumbnailUrlIndex)
        // SQLite reports a NULL integer column as 0, so without this check a missing timestamp
        // would be indistinguishable from a real 0.
        val _tmpTimestamp: Long? = if (_stmt.isNull(_timestampIndex)) null else
            _stmt.getLong(_timestampIndex)
        val _tmpBookmarkedAt: Long? = if (_stmt.isNull(_bookmarkedAtIndex)) null else
            _stmt.getLong(_bookmarkedAtIndex)
        _result.add(Artist(id = _tmpId, name = _tmpName, thumbnailUrl = _tmpThumbnailUrl,
            timestamp = _tmpTimestamp, bookmarkedAt = _tmpBookmarkedAt))
      }
      // The list is the value of the try block and so becomes the lambda's result; the finally
      // block still runs before it is handed back.
      _result
    } finally {
      // Closing in finally releases the statement whether the loop finishes or a read or
      // constructor throws part way through.
      _stmt.close()
    }
  }

  /**
   * Uses the same artist filter as the name-descending lambda, but orders by bookmarkedAt
   * ascending. SQLite sorts NULL below every value, so artists never bookmarked come first, then
   * bookmarked ones from oldest to newest. For example, bookmarkedAt values null, 100 and 50 come
   * out as null, 50, 100.
   */
  private val selectArtistsInPlayHistoryByBookmarkedAtAsc: (SQLiteConnection) -> ArrayList<Artist> = {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Artist A WHERE A.id in ( SELECT DISTINCT artistId FROM SongArtistMap INNER JOIN Song ON Song.id = SongArtistMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.bookmarkedAt ASC")
    try {
      // Each lambda does its own index lookups because every one prepares its own statement;
      // indices from another statement must not be reused here.
      val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
      val _nameIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "name")
      val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
      val _timestampIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "timestamp")
      val _bookmarkedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "bookmarkedAt")
      val _result: ArrayList<Artist> = ArrayList<Artist>()
      while (_stmt.step()) {
        val _tmpId: String = _stmt.getText(_idIndex)
        val _tmpName: String? = if (_stmt.isNull(_nameIndex)) null else _stmt.getText(_nameIndex)
        val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
            _stmt.getText(_thumbnailUrlIndex)
        val _tmpTimestamp: Long? = if (_stmt.isNull(_timestampIndex)) null else
            _stmt.getLong(_timestampIndex)
        val _tmpBookmarkedAt: Long? = if (_stmt.isNull(_bookmarkedAtIndex)) null else
            _stmt.getLong(_bookmarkedAtIndex)
        _result.add(Artist(id = _tmpId, name = _tmpName, thumbnailUrl = _tmpThumbnailUrl,
            timestamp = _tmpTimestamp, bookmarkedAt = _tmpBookmarkedAt))
      }
      // An artist linked to several qualifying songs still appears once, because the outer query
      // selects from Artist and only tests membership with IN.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Only artists whose bookmarkedAt is set are returned. ORDER BY name uses SQLite's default
   * binary collation, so upper-case ASCII sorts before lower-case: "Zed" comes before "abba".
   */
  private val selectBookmarkedArtistsByName: (SQLiteConnection) -> ArrayList<Artist> = {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Artist WHERE bookmarkedAt IS NOT NULL ORDER BY name")
    try {
      val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
      val _nameIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "name")
      val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
      val _timestampIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "timestamp")
      val _bookmarkedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "bookmarkedAt")
      val _result: ArrayList<Artist> = ArrayList<Artist>()
      while (_stmt.step()) {
        val _tmpId: String = _stmt.getText(_idIndex)
        val _tmpName: String? = if (_stmt.isNull(_nameIndex)) null else _stmt.getText(_nameIndex)
        val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
            _stmt.getText(_thumbnailUrlIndex)
        val _tmpTimestamp: Long? = if (_stmt.isNull(_timestampIndex)) null else
            _stmt.getLong(_timestampIndex)
        // The WHERE clause excludes NULL bookmarkedAt, so here the null branch is not reached,
        // though the mapping still keeps it.
        val _tmpBookmarkedAt: Long? = if (_stmt.isNull(_bookmarkedAtIndex)) null else
            _stmt.getLong(_bookmarkedAtIndex)
        _result.add(Artist(id = _tmpId, name = _tmpName, thumbnailUrl = _tmpThumbnailUrl,
            timestamp = _tmpTimestamp, bookmarkedAt = _tmpBookmarkedAt))
      }
      // The list is built fresh on each call, so callers may keep or change it without affecting
      // later calls.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns songs that sit in at least one playlist whose name begins with "piped:". The LIKE
   * pattern is the prefix joined to "%", and LIKE ignores ASCII case in SQLite. DISTINCT keeps a
   * song that appears in two such playlists, or twice in one, to a single row.
   */
  private val selectPipedSongs: (SQLiteConnection) -> ArrayList<Song> = {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT DISTINCT S.* FROM Song S INNER JOIN songplaylistmap SM ON S.id=SM.songId INNER JOIN Playlist P ON P.id=SM.playlistId WHERE P.name LIKE 'piped:' || '%'")
    try {
      // S.* brings only Song columns, so the lookups cover the seven Song fields and no playlist
      // columns.
      val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
      val _titleIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "title")
      val _artistsTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "artistsText")
      val _durationTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "durationText")
      val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
      val _likedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "likedAt")
      val _totalPlayTimeMsIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
      val _result: ArrayList<Song> = ArrayList<Song>()
      while (_stmt.step()) {
        val _tmpId: String = _stmt.getText(_idIndex)
        // title, like id, is read with no null check and must be present in every matching row.
        val _tmpTitle: String = _stmt.getText(_titleIndex)
        val _tmpArtistsText: String? = if (_stmt.isNull(_artistsTextIndex)) null else
            _stmt.getText(_artistsTextIndex)
        val _tmpDurationText: String? = if (_stmt.isNull(_durationTextIndex)) null else
            _stmt.getText(_durationTextIndex)
        val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
            _stmt.getText(_thumbnailUrlIndex)
        // likedAt stays nullable, so a song never liked keeps null rather than 0.
        val _tmpLikedAt: Long? = if (_stmt.isNull(_likedAtIndex)) null else _stmt.getLong(_likedAtIndex)
        // totalPlayTimeMs is read without an isNull check; a NULL in this column would arrive as
        // 0.
        val _tmpTotalPlayTimeMs: Long = _stmt.getLong(_totalPlayTimeMsIndex)
        // These rows become bare Song objects, unlike the liked and formatted queries, which wrap
        // each Song in a SongEntity.
        _result.add(Song(id = _tmpId, title = _tmpTitle, artistsText = _tmpArtistsText,
            durationText = _tmpDurationText, thumbnailUrl = _tmpThumbnailUrl, likedAt = _tmpLikedAt,
            totalPlayTimeMs = _tmpTotalPlayTimeMs))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same join and mapping as selectPipedSongs, but the playlist name must begin with "monthly:". A
   * song spread over several monthly playlists is returned once because of DISTINCT.
   */
  private val selectMonthlySongs: (SQLiteConnection) -> ArrayList<Song> = {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT DISTINCT S.* FROM Song S INNER JOIN songplaylistmap SM ON S.id=SM.songId INNER JOIN Playlist P ON P.id=SM.playlistId WHERE P.name LIKE 'monthly:' || '%'")
    try {
      val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
      val _titleIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "title")
      val _artistsTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "artistsText")
      val _durationTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "durationText")
      val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
      val _likedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "likedAt")
      val _totalPlayTimeMsIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
      val _result: ArrayList<Song> = ArrayList<Song>()
      // Rows are read in whatever order SQLite produces, because this query has no ORDER BY.
      while (_stmt.step()) {
        val _tmpId: String = _stmt.getText(_idIndex)
        val _tmpTitle: String = _stmt.getText(_titleIndex)
        val _tmpArtistsText: String? = if (_stmt.isNull(_artistsTextIndex)) null else
            _stmt.getText(_artistsTextIndex)
        val _tmpDurationText: String? = if (_stmt.isNull(_durationTextIndex)) null else
            _stmt.getText(_durationTextIndex)
        val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
            _stmt.getText(_thumbnailUrlIndex)
        val _tmpLikedAt: Long? = if (_stmt.isNull(_likedAtIndex)) null else _stmt.getLong(_likedAtIndex)
        val _tmpTotalPlayTimeMs: Long = _stmt.getLong(_totalPlayTimeMsIndex)
        _result.add(Song(id = _tmpId, title = _tmpTitle, artistsText = _tmpArtistsText,
            durationText = _tmpDurationText, thumbnailUrl = _tmpThumbnailUrl, likedAt = _tmpLikedAt,
            totalPlayTimeMs = _tmpTotalPlayTimeMs))
      }
      // Both this lambda and selectPipedSongs produce List<Song>, which invoke hands back uncast.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns liked songs (likedAt not NULL) ordered by title A to Z with NOCASE collation, which
   * folds ASCII case: "apple" comes before "Banana", whereas the binary order would put "Banana"
   * first.
   */
  private val selectLikedSongsByTitleNocaseAsc: (SQLiteConnection) -> ArrayList<SongEntity> = {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY title COLLATE NOCASE ASC")
    try {
      val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
      val _titleIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "title")
      val _artistsTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "artistsText")
      val _durationTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "durationText")
      val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
      val _likedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "likedAt")
      val _totalPlayTimeMsIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
      val _result: ArrayList<SongEntity> = ArrayList<SongEntity>()
      while (_stmt.step()) {
        val _tmpId: String = _stmt.getText(_idIndex)
        val _tmpTitle: String = _stmt.getText(_titleIndex)
        val _tmpArtistsText: String? = if (_stmt.isNull(_artistsTextIndex)) null else
            _stmt.getText(_artistsTextIndex)
        val _tmpDurationText: String? = if (_stmt.isNull(_durationTextIndex)) null else
            _stmt.getText(_durationTextIndex)
        val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
            _stmt.getText(_thumbnailUrlIndex)
        val _tmpLikedAt: Long? = if (_stmt.isNull(_likedAtIndex)) null else _stmt.getLong(_likedAtIndex)
        val _tmpTotalPlayTimeMs: Long = _stmt.getLong(_totalPlayTimeMsIndex)
        // The Song is built first and then wrapped, because SongEntity takes the whole Song rather
        // than its separate columns.
        val _tmp: Song = Song(id = _tmpId, title = _tmpTitle, artistsText = _tmpArtistsText,
            durationText = _tmpDurationText, thumbnailUrl = _tmpThumbnailUrl, likedAt = _tmpLikedAt,
            totalPlayTimeMs = _tmpTotalPlayTimeMs)
        // This query reads only Song columns, so contentLength and loudnessDb are always null in
        // these entities.
        _result.add(SongEntity(song = _tmp, contentLength = null, loudnessDb = null))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same liked-song filter, ordered by artistsText descending. NULL artistsText sorts lowest in
   * SQLite, so songs without artist text come last.
   */
  private val selectLikedSongsByArtistsTextDesc: (SQLiteConnection) -> ArrayList<SongEntity> =
      {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY artistsText DESC")
    try {
      val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
      val _titleIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "title")
      val _artistsTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "artistsText")
      val _durationTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "durationText")
      val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
      val _likedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "likedAt")
      val _totalPlayTimeMsIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
      val _result: ArrayList<SongEntity> = ArrayList<SongEntity>()
      while (_stmt.step()) {
        val _tmpId: String = _stmt.getText(_idIndex)
        val _tmpTitle: String = _stmt.getText(_titleIndex)
        // artistsText may be NULL, and that null is passed into the Song unchanged.
        val _tmpArtistsText: String? = if (_stmt.isNull(_artistsTextIndex)) null else
            _stmt.getText(_artistsTextIndex)
        val _tmpDurationText: String? = if (_stmt.isNull(_durationTextIndex)) null else
            _stmt.getText(_durationTextIndex)
        val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
            _stmt.getText(_thumbnailUrlIndex)
        val _tmpLikedAt: Long? = if (_stmt.isNull(_likedAtIndex)) null else _stmt.getLong(_likedAtIndex)
        val _tmpTotalPlayTimeMs: Long = _stmt.getLong(_totalPlayTimeMsIndex)
        val _tmp: Song = Song(id = _tmpId, title = _tmpTitle, artistsText = _tmpArtistsText,
            durationText = _tmpDurationText, thumbnailUrl = _tmpThumbnailUrl, likedAt = _tmpLikedAt,
            totalPlayTimeMs = _tmpTotalPlayTimeMs)
        // The wrapper again carries null for both extra fields, since no Format data is joined
        // here.
        _result.add(SongEntity(song = _tmp, contentLength = null, loudnessDb = null))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Liked songs ordered by durationText as text, not as a number. Text comparison goes character
   * by character, so "10:00" sorts before "9:59" because '1' is less than '9', and "3:05" sorts
   * before "3:5".
   */
  private val selectLikedSongsByDurationText: (SQLiteConnection) -> ArrayList<SongEntity> = {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY durationText")
    try {
      val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
      val _titleIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "title")
      val _artistsTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "artistsText")
      val _durationTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "durationText")
      val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
      val _likedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "likedAt")
      val _totalPlayTimeMsIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
      val _result: ArrayList<SongEntity> = ArrayList<SongEntity>()
      while (_stmt.step()) {
        val _tmpId: String = _stmt.getText(_idIndex)
        val _tmpTitle: String = _stmt.getText(_titleIndex)
        val _tmpArtistsText: String? = if (_stmt.isNull(_artistsTextIndex)) null else
            _stmt.getText(_artistsTextIndex)
        // durationText is kept as the stored string; no parsing to a number happens anywhere in
        // this mapping.
        val _tmpDurationText: String? = if (_stmt.isNull(_durationTextIndex)) null else
            _stmt.getText(_durationTextIndex)
        val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
            _stmt.getText(_thumbnailUrlIndex)
        val _tmpLikedAt: Long? = if (_stmt.isNull(_likedAtIndex)) null else _stmt.getLong(_likedAtIndex)
        val _tmpTotalPlayTimeMs: Long = _stmt.getLong(_totalPlayTimeMsIndex)
        val _tmp: Song = Song(id = _tmpId, title = _tmpTitle, artistsText = _tmpArtistsText,
            durationText = _tmpDurationText, thumbnailUrl = _tmpThumbnailUrl, likedAt = _tmpLikedAt,
            totalPlayTimeMs = _tmpTotalPlayTimeMs)
        _result.add(SongEntity(song = _tmp, contentLength = null, loudnessDb = null))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The durationText text order reversed: "9:59" comes before "10:00". Songs with a NULL duration
   * come last, because NULL sorts below every text value.
   */
  private val selectLikedSongsByDurationTextDesc: (SQLiteConnection) -> ArrayList<SongEntity> = {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY durationText DESC")
    try {
      val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
      val _titleIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "title")
      val _artistsTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "artistsText")
      val _durationTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "durationText")
      val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
      val _likedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "likedAt")
      val _totalPlayTimeMsIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
      val _result: ArrayList<SongEntity> = ArrayList<SongEntity>()
      while (_stmt.step()) {
        val _tmpId: String = _stmt.getText(_idIndex)
        val _tmpTitle: String = _stmt.getText(_titleIndex)
        val _tmpArtistsText: String? = if (_stmt.isNull(_artistsTextIndex)) null else
            _stmt.getText(_artistsTextIndex)
        val _tmpDurationText: String? = if (_stmt.isNull(_durationTextIndex)) null else
            _stmt.getText(_durationTextIndex)
        val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
            _stmt.getText(_thumbnailUrlIndex)
        val _tmpLikedAt: Long? = if (_stmt.isNull(_likedAtIndex)) null else _stmt.getLong(_likedAtIndex)
        val _tmpTotalPlayTimeMs: Long = _stmt.getLong(_totalPlayTimeMsIndex)
        val _tmp: Song = Song(id = _tmpId, title = _tmpTitle, artistsText = _tmpArtistsText,
            durationText = _tmpDurationText, thumbnailUrl = _tmpThumbnailUrl, likedAt = _tmpLikedAt,
            totalPlayTimeMs = _tmpTotalPlayTimeMs)
        // contentLength is null here even for songs that have a Format row, because Format is not
        // joined.
        _result.add(SongEntity(song = _tmp, contentLength = null, loudnessDb = null))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Liked songs by title Z to A with NOCASE collation, so "banana" and "Banana" tie in the
   * ordering, and "Cherry" comes before "apple".
   */
  private val selectLikedSongsByTitleNocaseDesc: (SQLiteConnection) -> ArrayList<SongEntity> = {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY title COLLATE NOCASE DESC")
    try {
      val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
      val _titleIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "title")
      val _artistsTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "artistsText")
      val _durationTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "durationText")
      val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
      val _likedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "likedAt")
      val _totalPlayTimeMsIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
      val _result: ArrayList<SongEntity> = ArrayList<SongEntity>()
      while (_stmt.step()) {
        val _tmpId: String = _stmt.getText(_idIndex)
        val _tmpTitle: String = _stmt.getText(_titleIndex)
        val _tmpArtistsText: String? = if (_stmt.isNull(_artistsTextIndex)) null else
            _stmt.getText(_artistsTextIndex)
        val _tmpDurationText: String? = if (_stmt.isNull(_durationTextIndex)) null else
            _stmt.getText(_durationTextIndex)
        val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
            _stmt.getText(_thumbnailUrlIndex)
        val _tmpLikedAt: Long? = if (_stmt.isNull(_likedAtIndex)) null else _stmt.getLong(_likedAtIndex)
        val _tmpTotalPlayTimeMs: Long = _stmt.getLong(_totalPlayTimeMsIndex)
        val _tmp: Song = Song(id = _tmpId, title = _tmpTitle, artistsText = _tmpArtistsText,
            durationText = _tmpDurationText, thumbnailUrl = _tmpThumbnailUrl, likedAt = _tmpLikedAt,
            totalPlayTimeMs = _tmpTotalPlayTimeMs)
        // As in the other liked-song lambdas, every entity carries null for both extra fields.
        _result.add(SongEntity(song = _tmp, contentLength = null, loudnessDb = null))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Lists bookmarked albums ordered by a per-album total built from the durationText of their
   * songs. Only songs whose SongAlbumMap row has a non-NULL position are counted. SUM over no rows
   * is NULL, so albums with no such songs sort first in this ascending order.
   */
  private val selectBookmarkedAlbumsByTotalDurationAsc: (SQLiteConnection) -> ArrayList<Album> =
      {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT `id`, `title`, `thumbnailUrl`, `year`, `authorsText`, `shareUrl`, `timestamp`, `bookmarkedAt` FROM (SELECT *, (SELECT SUM(CAST(REPLACE(durationText, ':', '') AS INTEGER)) FROM Song JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId WHERE SongAlbumMap.albumId = Album.id AND position IS NOT NULL) as totalDuration FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY totalDuration ASC)")
    try {
      // The outer SELECT names eight columns in a fixed order, so values are read by position 0 to
      // 7 with no name lookups; totalDuration is used only for sorting and is never read.
      val _result: ArrayList<Album> = ArrayList<Album>()
      while (_stmt.step()) {
        // Position 0 is id, read without a null check; positions 1 to 5 are text fields and 6 to 7
        // are longs, each checked with isNull first.
        val _tmpId: String = _stmt.getText(0)
        val _tmpTitle: String? = if (_stmt.isNull(1)) null else _stmt.getText(1)
        val _tmpThumbnailUrl: String? = if (_stmt.isNull(2)) null else _stmt.getText(2)
        val _tmpYear: String? = if (_stmt.isNull(3)) null else _stmt.getText(3)
        val _tmpAuthorsText: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
        val _tmpShareUrl: String? = if (_stmt.isNull(5)) null else _stmt.getText(5)
        // Positions 6 and 7 are timestamp and bookmarkedAt. Changing the column list in the SQL
        // means renumbering these reads to match.
        val _tmpTimestamp: Long? = if (_stmt.isNull(6)) null else _stmt.getLong(6)
        val _tmpBookmarkedAt: Long? = if (_stmt.isNull(7)) null else _stmt.getLong(7)
        _result.add(Album(id = _tmpId, title = _tmpTitle, thumbnailUrl = _tmpThumbnailUrl, year =
            _tmpYear, authorsText = _tmpAuthorsText, shareUrl = _tmpShareUrl, timestamp = _tmpTimestamp,
            bookmarkedAt = _tmpBookmarkedAt))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns played songs (totalPlayTimeMs > 0) that have a Format row with a non-NULL
   * contentLength, sorted by artistsText Z to A. The join is an INNER JOIN, so a song with several
   * Format rows would appear once per row.
   */
  private val selectFormattedSongsByArtistsTextDesc: (SQLiteConnection) -> ArrayList<SongEntity> =
      {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.artistsText DESC")
    try {
      val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
      val _titleIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "title")
      val _artistsTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "artistsText")
      val _durationTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "durationText")
      val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
      val _likedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "likedAt")
      val _totalPlayTimeMsIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
      // contentLength comes from Format and is the one column outside Song.*, so it gets its own
      // index lookup.
      val _contentLengthIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "contentLength")
      val _result: ArrayList<SongEntity> = ArrayList<SongEntity>()
      while (_stmt.step()) {
        // The WHERE clause already excludes NULL contentLength, so for these rows the value is
        // always read as a long.
        val _tmpContentLength: Long? = if (_stmt.isNull(_contentLengthIndex)) null else
            _stmt.getLong(_contentLengthIndex)
        val _tmpId: String = _stmt.getText(_idIndex)
        val _tmpTitle: String = _stmt.getText(_titleIndex)
        val _tmpArtistsText: String? = if (_stmt.isNull(_artistsTextIndex)) null else
            _stmt.getText(_artistsTextIndex)
        val _tmpDurationText: String? = if (_stmt.isNull(_durationTextIndex)) null else
            _stmt.getText(_durationTextIndex)
        val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
            _stmt.getText(_thumbnailUrlIndex)
        val _tmpLikedAt: Long? = if (_stmt.isNull(_likedAtIndex)) null else _stmt.getLong(_likedAtIndex)
        val _tmpTotalPlayTimeMs: Long = _stmt.getLong(_totalPlayTimeMsIndex)
        val _tmp: Song = Song(id = _tmpId, title = _tmpTitle, artistsText = _tmpArtistsText,
            durationText = _tmpDurationText, thumbnailUrl = _tmpThumbnailUrl, likedAt = _tmpLikedAt,
            totalPlayTimeMs = _tmpTotalPlayTimeMs)
        // Unlike the liked-song lambdas, these entities carry the real contentLength; loudnessDb
        // is still null because it is not selected.
        _result.add(SongEntity(song = _tmp, contentLength = _tmpContentLength, loudnessDb = null))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same played-and-formatted filter, ordered by durationText ascending as text. For example,
   * "10:00" sorts before "2:30".
   */
  private val selectFormattedSongsByDurationTextAsc: (SQLiteConnection) -> ArrayList<SongEntity> =
      {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.durationText")
    try {
      val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
      val _titleIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "title")
      val _artistsTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "artistsText")
      val _durationTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "durationText")
      val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
      val _likedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "likedAt")
      val _totalPlayTimeMsIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
      val _contentLengthIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "contentLength")
      val _result: ArrayList<SongEntity> = ArrayList<SongEntity>()
      while (_stmt.step()) {
        // The column index read order does not matter to SQLite; contentLength is read first only
        // to be ready for the SongEntity.
        val _tmpContentLength: Long? = if (_stmt.isNull(_contentLengthIndex)) null else
            _stmt.getLong(_contentLengthIndex)
        val _tmpId: String = _stmt.getText(_idIndex)
        val _tmpTitle: String = _stmt.getText(_titleIndex)
        val _tmpArtistsText: String? = if (_stmt.isNull(_artistsTextIndex)) null else
            _stmt.getText(_artistsTextIndex)
        val _tmpDurationText: String? = if (_stmt.isNull(_durationTextIndex)) null else
            _stmt.getText(_durationTextIndex)
        val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
            _stmt.getText(_thumbnailUrlIndex)
        val _tmpLikedAt: Long? = if (_stmt.isNull(_likedAtIndex)) null else _stmt.getLong(_likedAtIndex)
        val _tmpTotalPlayTimeMs: Long = _stmt.getLong(_totalPlayTimeMsIndex)
        val _tmp: Song = Song(id = _tmpId, title = _tmpTitle, artistsText = _tmpArtistsText,
            durationText = _tmpDurationText, thumbnailUrl = _tmpThumbnailUrl, likedAt = _tmpLikedAt,
            totalPlayTimeMs = _tmpTotalPlayTimeMs)
        _result.add(SongEntity(song = _tmp, contentLength = _tmpContentLength, loudnessDb = null))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same rows ordered by durationText descending as text, so "2:30" comes before "10:00".
   */
  private val selectFormattedSongsByDurationTextDesc: (SQLiteConnection) -> ArrayList<SongEntity> =
      {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.durationText DESC")
    try {
      val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
      val _titleIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "title")
      val _artistsTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "artistsText")
      val _durationTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "durationText")
      val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
      val _likedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "likedAt")
      val _totalPlayTimeMsIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
      val _contentLengthIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "contentLength")
      val _result: ArrayList<SongEntity> = ArrayList<SongEntity>()
      while (_stmt.step()) {
        val _tmpContentLength: Long? = if (_stmt.isNull(_contentLengthIndex)) null else
            _stmt.getLong(_contentLengthIndex)
        val _tmpId: String = _stmt.getText(_idIndex)
        val _tmpTitle: String = _stmt.getText(_titleIndex)
        val _tmpArtistsText: String? = if (_stmt.isNull(_artistsTextIndex)) null else
            _stmt.getText(_artistsTextIndex)
        val _tmpDurationText: String? = if (_stmt.isNull(_durationTextIndex)) null else
            _stmt.getText(_durationTextIndex)
        val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
            _stmt.getText(_thumbnailUrlIndex)
        val _tmpLikedAt: Long? = if (_stmt.isNull(_likedAtIndex)) null else _stmt.getLong(_likedAtIndex)
        val _tmpTotalPlayTimeMs: Long = _stmt.getLong(_totalPlayTimeMsIndex)
        val _tmp: Song = Song(id = _tmpId, title = _tmpTitle, artistsText = _tmpArtistsText,
            durationText = _tmpDurationText, thumbnailUrl = _tmpThumbnailUrl, likedAt = _tmpLikedAt,
            totalPlayTimeMs = _tmpTotalPlayTimeMs)
        // Each entity pairs the Song with its Format contentLength, as in the other formatted-song
        // lambdas.
        _result.add(SongEntity(song = _tmp, contentLength = _tmpContentLength, loudnessDb = null))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Lists albums linked through SongAlbumMap to songs that are played and liked, or that are in
   * any playlist, ordered by year descending. Albums without a year sort last.
   */
  private val selectAlbumsInPlayHistoryByYearDesc: (SQLiteConnection) -> ArrayList<Album> = {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Album A WHERE A.id in (SELECT DISTINCT albumId FROM SongAlbumMap INNER JOIN Song ON Song.id = SongAlbumMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.year DESC")
    try {
      val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
      val _titleIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "title")
      val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
      val _yearIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "year")
      val _authorsTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "authorsText")
      val _shareUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "shareUrl")
      val _timestampIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "timestamp")
      val _bookmarkedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "bookmarkedAt")
      val _result: ArrayList<Album> = ArrayList<Album>()
      while (_stmt.step()) {
        val _tmpId: String = _stmt.getText(_idIndex)
        val _tmpTitle: String? = if (_stmt.isNull(_titleIndex)) null else _stmt.getText(_titleIndex)
        val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
            _stmt.getText(_thumbnailUrlIndex)
        // year is read as text into a String?, not as a number.
        val _tmpYear: String? = if (_stmt.isNull(_yearIndex)) null else _stmt.getText(_yearIndex)
        val _tmpAuthorsText: String? = if (_stmt.isNull(_authorsTextIndex)) null else
            _stmt.getText(_authorsTextIndex)
        val _tmpShareUrl: String? = if (_stmt.isNull(_shareUrlIndex)) null else
            _stmt.getText(_shareUrlIndex)
        // timestamp and bookmarkedAt keep null distinct from 0 through the isNull checks.
        val _tmpTimestamp: Long? = if (_stmt.isNull(_timestampIndex)) null else
            _stmt.getLong(_timestampIndex)
        val _tmpBookmarkedAt: Long? = if (_stmt.isNull(_bookmarkedAtIndex)) null else
            _stmt.getLong(_bookmarkedAtIndex)
        _result.add(Album(id = _tmpId, title = _tmpTitle, thumbnailUrl = _tmpThumbnailUrl, year =
            _tmpYear, authorsText = _tmpAuthorsText, shareUrl = _tmpShareUrl, timestamp = _tmpTimestamp,
            bookmarkedAt = _tmpBookmarkedAt))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Played, formatted songs by title Z to A using the default binary collation, unlike the NOCASE
   * title sorts above. With binary collation, "apple" comes before "Zebra" in this descending
   * order, because lower-case ASCII codes are higher.
   */
  private val selectFormattedSongsByTitleDesc: (SQLiteConnection) -> ArrayList<SongEntity> = {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.title DESC")
    try {
      val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
      val _titleIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "title")
      val _artistsTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "artistsText")
      val _durationTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "durationText")
      val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
      val _likedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "likedAt")
      val _totalPlayTimeMsIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
      val _contentLengthIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "contentLength")
      val _result: ArrayList<SongEntity> = ArrayList<SongEntity>()
      while (_stmt.step()) {
        val _tmpContentLength: Long? = if (_stmt.isNull(_contentLengthIndex)) null else
            _stmt.getLong(_contentLengthIndex)
        val _tmpId: String = _stmt.getText(_idIndex)
        val _tmpTitle: String = _stmt.getText(_titleIndex)
        val _tmpArtistsText: String? = if (_stmt.isNull(_artistsTextIndex)) null else
            _stmt.getText(_artistsTextIndex)
        val _tmpDurationText: String? = if (_stmt.isNull(_durationTextIndex)) null else
            _stmt.getText(_durationTextIndex)
        val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
            _stmt.getText(_thumbnailUrlIndex)
        val _tmpLikedAt: Long? = if (_stmt.isNull(_likedAtIndex)) null else _stmt.getLong(_likedAtIndex)
        val _tmpTotalPlayTimeMs: Long = _stmt.getLong(_totalPlayTimeMsIndex)
        val _tmp: Song = Song(id = _tmpId, title = _tmpTitle, artistsText = _tmpArtistsText,
            durationText = _tmpDurationText, thumbnailUrl = _tmpThumbnailUrl, likedAt = _tmpLikedAt,
            totalPlayTimeMs = _tmpTotalPlayTimeMs)
        // contentLength is set from Format here as well.
        _result.add(SongEntity(song = _tmp, contentLength = _tmpContentLength, loudnessDb = null))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns Int for ids 0 and 10, and an ArrayList of a model type for every other id. The when
   * branches run in place and share no state, so each call prepares a fresh statement.
   */
  override fun `invoke`(connection: SQLiteConnection): Any? = when (classId) {
      // Counts every Event row.
      0 -> {
      val _stmt: SQLiteStatement = connection.prepare("SELECT COUNT (*) FROM Event")
      try {
        // COUNT always yields one row, so the 0 fallback only guards against step reporting no
        // row. The Long is narrowed with toInt, which would wrap above Int.MAX_VALUE.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
    // Uses the play-history artist filter, ordered by bookmarkedAt descending. The most recently
    // bookmarked artists come first, and artists never bookmarked come last, because NULL sorts
    // lowest.
    1 -> {
      val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM Artist A WHERE A.id in ( SELECT DISTINCT artistId FROM SongArtistMap INNER JOIN Song ON Song.id = SongArtistMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.bookmarkedAt DESC")
      try {
        val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
        val _nameIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "name")
        val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _timestampIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "timestamp")
        val _bookmarkedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "bookmarkedAt")
        val _result: ArrayList<Artist> = ArrayList<Artist>()
        while (_stmt.step()) {
          val _tmpId: String = _stmt.getText(_idIndex)
          val _tmpName: String? = if (_stmt.isNull(_nameIndex)) null else _stmt.getText(_nameIndex)
          val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
              _stmt.getText(_thumbnailUrlIndex)
          val _tmpTimestamp: Long? = if (_stmt.isNull(_timestampIndex)) null else
              _stmt.getLong(_timestampIndex)
          val _tmpBookmarkedAt: Long? = if (_stmt.isNull(_bookmarkedAtIndex)) null else
              _stmt.getLong(_bookmarkedAtIndex)
          _result.add(Artist(id = _tmpId, name = _tmpName, thumbnailUrl = _tmpThumbnailUrl, timestamp
              = _tmpTimestamp, bookmarkedAt = _tmpBookmarkedAt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Albums in play history ordered by authorsText Z to A, ignoring ASCII case through NOCASE.
    // Albums with NULL authorsText come last.
    2 -> {
      val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM Album A WHERE A.id in (SELECT DISTINCT albumId FROM SongAlbumMap INNER JOIN Song ON Song.id = SongAlbumMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.authorsText COLLATE NOCASE DESC")
      try {
        val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
        val _titleIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "title")
        val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _yearIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "year")
        val _authorsTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "authorsText")
        val _shareUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "shareUrl")
        val _timestampIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "timestamp")
        val _bookmarkedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "bookmarkedAt")
        val _result: ArrayList<Album> = ArrayList<Album>()
        while (_stmt.step()) {
          val _tmpId: String = _stmt.getText(_idIndex)
          val _tmpTitle: String? = if (_stmt.isNull(_titleIndex)) null else _stmt.getText(_titleIndex)
          val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
              _stmt.getText(_thumbnailUrlIndex)
          val _tmpYear: String? = if (_stmt.isNull(_yearIndex)) null else _stmt.getText(_yearIndex)
          val _tmpAuthorsText: String? = if (_stmt.isNull(_authorsTextIndex)) null else
              _stmt.getText(_authorsTextIndex)
          val _tmpShareUrl: String? = if (_stmt.isNull(_shareUrlIndex)) null else
              _stmt.getText(_shareUrlIndex)
          val _tmpTimestamp: Long? = if (_stmt.isNull(_timestampIndex)) null else
              _stmt.getLong(_timestampIndex)
          val _tmpBookmarkedAt: Long? = if (_stmt.isNull(_bookmarkedAtIndex)) null else
              _stmt.getLong(_bookmarkedAtIndex)
          _result.add(Album(id = _tmpId, title = _tmpTitle, thumbnailUrl = _tmpThumbnailUrl, year =
              _tmpYear, authorsText = _tmpAuthorsText, shareUrl = _tmpShareUrl, timestamp = _tmpTimestamp,
              bookmarkedAt = _tmpBookmarkedAt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Played, formatted songs ordered by totalPlayTimeMs descending, so the song with the most
    // play time comes first. For example, 90000 ms comes before 4000 ms.
    3 -> {
      val _stmt: SQLiteStatement = connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY totalPlayTimeMs DESC")
      try {
        val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
        val _titleIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "title")
        val _artistsTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "artistsText")
        val _durationTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "durationText")
        val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _likedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "likedAt")
        val _totalPlayTimeMsIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
        val _contentLengthIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "contentLength")
        val _result: ArrayList<SongEntity> = ArrayList<SongEntity>()
        while (_stmt.step()) {
          val _tmpContentLength: Long? = if (_stmt.isNull(_contentLengthIndex)) null else
              _stmt.getLong(_contentLengthIndex)
          val _tmpId: String = _stmt.getText(_idIndex)
          val _tmpTitle: String = _stmt.getText(_titleIndex)
          val _tmpArtistsText: String? = if (_stmt.isNull(_artistsTextIndex)) null else
              _stmt.getText(_artistsTextIndex)
          val _tmpDurationText: String? = if (_stmt.isNull(_durationTextIndex)) null else
              _stmt.getText(_durationTextIndex)
          val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
              _stmt.getText(_thumbnailUrlIndex)
          val _tmpLikedAt: Long? = if (_stmt.isNull(_likedAtIndex)) null else _stmt.getLong(_likedAtIndex)
          val _tmpTotalPlayTimeMs: Long = _stmt.getLong(_totalPlayTimeMsIndex)
          val _tmp: Song = Song(id = _tmpId, title = _tmpTitle, artistsText = _tmpArtistsText,
              durationText = _tmpDurationText, thumbnailUrl = _tmpThumbnailUrl, likedAt = _tmpLikedAt,
              totalPlayTimeMs = _tmpTotalPlayTimeMs)
          _result.add(SongEntity(song = _tmp, contentLength = _tmpContentLength, loudnessDb = null))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Played, formatted songs in ascending Song.ROWID order, the table's internal row order, not
    // any visible column.
    4 -> {
      val _stmt: SQLiteStatement = connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.ROWID")
      try {
        val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
        val _titleIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "title")
        val _artistsTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "artistsText")
        val _durationTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "durationText")
        val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _likedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "likedAt")
        val _totalPlayTimeMsIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
        val _contentLengthIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "contentLength")
        val _result: ArrayList<SongEntity> = ArrayList<SongEntity>()
        while (_stmt.step()) {
          val _tmpContentLength: Long? = if (_stmt.isNull(_contentLengthIndex)) null else
              _stmt.getLong(_contentLengthIndex)
          val _tmpId: String = _stmt.getText(_idIndex)
          val _tmpTitle: String = _stmt.getText(_titleIndex)
          val _tmpArtistsText: String? = if (_stmt.isNull(_artistsTextIndex)) null else
              _stmt.getText(_artistsTextIndex)
          val _tmpDurationText: String? = if (_stmt.isNull(_durationTextIndex)) null else
              _stmt.getText(_durationTextIndex)
          val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
              _stmt.getText(_thumbnailUrlIndex)
          val _tmpLikedAt: Long? = if (_stmt.isNull(_likedAtIndex)) null else _stmt.getLong(_likedAtIndex)
          val _tmpTotalPlayTimeMs: Long = _stmt.getLong(_totalPlayTimeMsIndex)
          val _tmp: Song = Song(id = _tmpId, title = _tmpTitle, artistsText = _tmpArtistsText,
              durationText = _tmpDurationText, thumbnailUrl = _tmpThumbnailUrl, likedAt = _tmpLikedAt,
              totalPlayTimeMs = _tmpTotalPlayTimeMs)
          _result.add(SongEntity(song = _tmp, contentLength = _tmpContentLength, loudnessDb = null))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Bookmarked albums ordered by how many SongAlbumMap rows point at them, largest first. Unlike
    // the total-duration queries, rows with a NULL position are counted too. Only the eight named
    // columns come back, so songCount is not read.
    5 -> {
      val _stmt: SQLiteStatement = connection.prepare("SELECT `id`, `title`, `thumbnailUrl`, `year`, `authorsText`, `shareUrl`, `timestamp`, `bookmarkedAt` FROM (SELECT *, (SELECT COUNT(*) FROM SongAlbumMap WHERE albumId = Album.id) as songCount FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY songCount DESC)")
      try {
        val _result: ArrayList<Album> = ArrayList<Album>()
        while (_stmt.step()) {
          val _tmpId: String = _stmt.getText(0)
          val _tmpTitle: String? = if (_stmt.isNull(1)) null else _stmt.getText(1)
          val _tmpThumbnailUrl: String? = if (_stmt.isNull(2)) null else _stmt.getText(2)
          val _tmpYear: String? = if (_stmt.isNull(3)) null else _stmt.getText(3)
          val _tmpAuthorsText: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
          val _tmpShareUrl: String? = if (_stmt.isNull(5)) null else _stmt.getText(5)
          val _tmpTimestamp: Long? = if (_stmt.isNull(6)) null else _stmt.getLong(6)
          val _tmpBookmarkedAt: Long? = if (_stmt.isNull(7)) null else _stmt.getLong(7)
          _result.add(Album(id = _tmpId, title = _tmpTitle, thumbnailUrl = _tmpThumbnailUrl, year =
              _tmpYear, authorsText = _tmpAuthorsText, shareUrl = _tmpShareUrl, timestamp = _tmpTimestamp,
              bookmarkedAt = _tmpBookmarkedAt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Every playlist, paired with the number of SongPlaylistMap rows counted for it, ordered by
    // that count, largest first.
    6 -> {
      val _stmt: SQLiteStatement = connection.prepare("SELECT id, name, browseId, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount FROM Playlist ORDER BY songCount DESC")
      try {
        val _result: ArrayList<PlaylistPreview> = ArrayList<PlaylistPreview>()
        while (_stmt.step()) {
          // Column 3 is songCount, narrowed from Long to Int for PlaylistPreview.
          val _tmp: Int = _stmt.getLong(3).toInt()
          val _tmpId: Long = _stmt.getLong(0)
          // name is read with no null check, so every Playlist row is expected to have one.
          val _tmpName: String = _stmt.getText(1)
          val _tmpBrowseId: String? = if (_stmt.isNull(2)) null else _stmt.getText(2)
          // Only id, name and browseId are filled; browseId stays null when the column is NULL.
          val _tmp_1: Playlist =
              Playlist(name = _tmpName, id = _tmpId, browseId = _tmpBrowseId)
          _result.add(PlaylistPreview(playlist = _tmp_1, songCount = _tmp))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Bookmarked albums by title Z to A with NOCASE collation; albums whose title is NULL come
    // last.
    7 -> {
      val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY title COLLATE NOCASE DESC")
      try {
        val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
        val _titleIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "title")
        val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _yearIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "year")
        val _authorsTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "authorsText")
        val _shareUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "shareUrl")
        val _timestampIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "timestamp")
        val _bookmarkedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "bookmarkedAt")
        val _result: ArrayList<Album> = ArrayList<Album>()
        while (_stmt.step()) {
          val _tmpId: String = _stmt.getText(_idIndex)
          val _tmpTitle: String? = if (_stmt.isNull(_titleIndex)) null else _stmt.getText(_titleIndex)
          val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
              _stmt.getText(_thumbnailUrlIndex)
          val _tmpYear: String? = if (_stmt.isNull(_yearIndex)) null else _stmt.getText(_yearIndex)
          val _tmpAuthorsText: String? = if (_stmt.isNull(_authorsTextIndex)) null else
              _stmt.getText(_authorsTextIndex)
          val _tmpShareUrl: String? = if (_stmt.isNull(_shareUrlIndex)) null else
              _stmt.getText(_shareUrlIndex)
          val _tmpTimestamp: Long? = if (_stmt.isNull(_timestampIndex)) null else
              _stmt.getLong(_timestampIndex)
          val _tmpBookmarkedAt: Long? = if (_stmt.isNull(_bookmarkedAtIndex)) null else
              _stmt.getLong(_bookmarkedAtIndex)
          _result.add(Album(id = _tmpId, title = _tmpTitle, thumbnailUrl = _tmpThumbnailUrl, year =
              _tmpYear, authorsText = _tmpAuthorsText, shareUrl = _tmpShareUrl, timestamp = _tmpTimestamp,
              bookmarkedAt = _tmpBookmarkedAt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Albums that pass the play-history filter, ordered by their total SongAlbumMap row count,
    // largest first. The count subquery refers to the outer alias A, so each album counts only its
    // own mapping rows.
    8 -> {
      val _stmt: SQLiteStatement = connection.prepare("SELECT `id`, `title`, `thumbnailUrl`, `year`, `authorsText`, `shareUrl`, `timestamp`, `bookmarkedAt` FROM (SELECT *, (SELECT COUNT(*) FROM SongAlbumMap WHERE albumId = A.id) as songCount FROM Album A WHERE A.id in (SELECT DISTINCT albumId FROM SongAlbumMap INNER JOIN Song ON Song.id = SongAlbumMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY songCount DESC)")
      try {
        val _result: ArrayList<Album> = ArrayList<Album>()
        while (_stmt.step()) {
          val _tmpId: String = _stmt.getText(0)
          val _tmpTitle: String? = if (_stmt.isNull(1)) null else _stmt.getText(1)
          val _tmpThumbnailUrl: String? = if (_stmt.isNull(2)) null else _stmt.getText(2)
          val _tmpYear: String? = if (_stmt.isNull(3)) null else _stmt.getText(3)
          val _tmpAuthorsText: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
          val _tmpShareUrl: String? = if (_stmt.isNull(5)) null else _stmt.getText(5)
          val _tmpTimestamp: Long? = if (_stmt.isNull(6)) null else _stmt.getLong(6)
          val _tmpBookmarkedAt: Long? = if (_stmt.isNull(7)) null else _stmt.getLong(7)
          _result.add(Album(id = _tmpId, title = _tmpTitle, thumbnailUrl = _tmpThumbnailUrl, year =
              _tmpYear, authorsText = _tmpAuthorsText, shareUrl = _tmpShareUrl, timestamp = _tmpTimestamp,
              bookmarkedAt = _tmpBookmarkedAt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Same rows as id 4 in reverse Song.ROWID order, so the song with the highest rowid comes
    // first.
    9 -> {
      val _stmt: SQLiteStatement = connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.ROWID DESC")
      try {
        val _idIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
        val _titleIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "title")
        val _artistsTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "artistsText")
        val _durationTextIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "durationText")
        val _thumbnailUrlIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _likedAtIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "likedAt")
        val _totalPlayTimeMsIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
        val _contentLengthIndex: Int = _Contexts.getColumnIndexOrThrow(_stmt, "contentLength")
        val _result: ArrayList<SongEntity> = ArrayList<SongEntity>()
        while (_stmt.step()) {
          val _tmpContentLength: Long? = if (_stmt.isNull(_contentLengthIndex)) null else
              _stmt.getLong(_contentLengthIndex)
          val _tmpId: String = _stmt.getText(_idIndex)
          val _tmpTitle: String = _stmt.getText(_titleIndex)
          val _tmpArtistsText: String? = if (_stmt.isNull(_artistsTextIndex)) null else
              _stmt.getText(_artistsTextIndex)
          val _tmpDurationText: String? = if (_stmt.isNull(_durationTextIndex)) null else
              _stmt.getText(_durationTextIndex)
          val _tmpThumbnailUrl: String? = if (_stmt.isNull(_thumbnailUrlIndex)) null else
              _stmt.getText(_thumbnailUrlIndex)
          val _tmpLikedAt: Long? = if (_stmt.isNull(_likedAtIndex)) null else _stmt.getLong(_likedAtIndex)
          val _tmpTotalPlayTimeMs: Long = _stmt.getLong(_totalPlayTimeMsIndex)
          val _tmp: Song = Song(id = _tmpId, title = _tmpTitle, artistsText = _tmpArtistsText,
              durationText = _tmpDurationText, thumbnailUrl = _tmpThumbnailUrl, likedAt = _tmpLikedAt,
              totalPlayTimeMs = _tmpTotalPlayTimeMs)
          _result.add(SongEntity(song = _tmp, contentLength = _tmpContentLength, loudnessDb = null))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Counts every SearchQuery row, with the same single-row fallback and Int narrowing as id 0.
    10 -> {
      val _stmt: SQLiteStatement = connection.prepare("SELECT COUNT (*) FROM SearchQuery")
      try {
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
    11 -> {
      // Playlists whose name matches "monthly:" followed by the bound text and then any suffix.
      // The result has no ORDER BY, so rows come in SQLite's own order.
      val _stmt: SQLiteStatement = connection.prepare("SELECT id, name, browseId, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount FROM Playlist WHERE name LIKE 'monthly:' || ? || '%'  ")
      try {
        // The parameter must be bound before the first step; parameter positions start at 1, and
        // the single ? is number 1.
        _stmt.bindText(1, "")
        val _result: ArrayList<PlaylistPreview> = ArrayList<PlaylistPreview>()
        while (_stmt.step()) {
          val _tmp: Int = _stmt.getLong(3).toInt()
          val _tmpId: Long = _stmt.getLong(0)
          val _tmpName: String = _stmt.getText(1)
          val _tmpBrowseId: String? = if (_stmt.isNull(2)) null else _stmt.getText(2)
          val _tmp_1: Playlist =
              Playlist(name = _tmpName, id = _tmpId, browseId = _tmpBrowseId)
          _result.add(PlaylistPreview(playlist = _tmp_1, songCount = _tmp))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // ORDER BY 4 refers to the fourth selected column, songCount, because SQL ordinals start at 1,
    // while getLong(3) reads that same column at zero-based index 3. No direction is given, so the
    // order is ascending and the playlist with the fewest songs comes first.
    12 -> {
      val _stmt: SQLiteStatement = connection.prepare("SELECT id, name, browseId, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount, (SELECT SUM(Song.totalPlayTimeMs) FROM Song JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE SongPlaylistMap.playlistId = Playlist.id ) as TotPlayTime FROM Playlist ORDER BY 4")
      try {
        val _result: ArrayList<PlaylistPreview> = ArrayList<PlaylistPreview>()
        while (_stmt.step()) {
          // songCount is narrowed to Int as in id 6.
          val _tmp: Int = _stmt.getLong(3).toInt()
          val _tmpId: Long = _stmt.getLong(0)
          val _tmpName: String = _stmt.getText(1)
          val _tmpBrowseId: String? = if (_stmt.isNull(2)) null else _stmt.getText(2)
          val _tmp_1: Playlist =
              Playlist(name = _tmpName, id = _tmpId, browseId = _tmpBrowseId)
          _result.add(PlaylistPreview(playlist = _tmp_1, songCount = _tmp))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Ids 13 to 28 delegate to the lambda fields, and any id outside 0 to 28, negative ones
    // included, falls through to selectPipedSongs in the else branch.
    13 -> this.selectLikedSongsByDurationText(connection)
    14 -> this.selectAlbumsInPlayHistoryByYearDesc(connection)
    15 -> this.selectArtistsInPlayHistoryByNameDesc(connection)
    16 -> this.selectFormattedSongsByDurationTextDesc(connection)
    17 -> this.selectLikedSongsByTitleNocaseAsc(connection)
    18 -> this.selectMonthlySongs(connection)
    19 -> this.selectFormattedSongsByArtistsTextDesc(connection)
    20 -> this.selectArtistsInPlayHistoryByBookmarkedAtAsc(connection)
    21 -> this.selectLikedSongsByArtistsTextDesc(connection)
    22 -> this.selectLikedSongsByDurationTextDesc(connection)
    23 -> this.selectBookmarkedAlbumsByTotalDurationAsc(connection)
    24 -> this.selectFormattedSongsByDurationTextAsc(connection)
    // selectBookmarkedAlbumsByTotalDurationDesc is declared after invoke but, like every property,
    // is initialized during construction, so it is ready before invoke can run.
    25 -> this.selectBookmarkedAlbumsByTotalDurationDesc(connection)
    26 -> this.selectBookmarkedArtistsByName(connection)
    27 -> this.selectLikedSongsByTitleNocaseDesc(connection)
    28 -> this.selectFormattedSongsByTitleDesc(connection)
    else -> this.selectPipedSongs(connection)
  }

  /**
   * The descending twin of selectBookmarkedAlbumsByTotalDurationAsc. The total is the sum of
   * durationText with colons removed and cast to an integer: "3:45" becomes 345 and "1:02:03"
   * becomes 10203, so songs of 3:45 and 2:30 give 345 + 230 = 575. Albums whose total is NULL sort
   * last here.
   */
  private val selectBookmarkedAlbumsByTotalDurationDesc: (SQLiteConnection) -> ArrayList<Album> =
      {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT `id`, `title`, `thumbnailUrl`, `year`, `authorsText`, `shareUrl`, `timestamp`, `bookmarkedAt` FROM (SELECT *, (SELECT SUM(CAST(REPLACE(durationText, ':', '') AS INTEGER)) FROM Song JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId WHERE SongAlbumMap.albumId = Album.id AND position IS NOT NULL) as totalDuration FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY totalDuration DESC)")
    try {
      // Values are read by fixed position because the outer SELECT lists its eight columns
      // explicitly.
      val _result: ArrayList<Album> = ArrayList<Album>()
      while (_stmt.step()) {
        val _tmpId: String = _stmt.getText(0)
        val _tmpTitle: String? = if (_stmt.isNull(1)) null else _stmt.getText(1)
        val _tmpThumbnailUrl: String? = if (_stmt.isNull(2)) null else _stmt.getText(2)
        val _tmpYear: String? = if (_stmt.isNull(3)) null else _stmt.getText(3)
        val _tmpAuthorsText: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
        val _tmpShareUrl: String? = if (_stmt.isNull(5)) null else _stmt.getText(5)
        val _tmpTimestamp: Long? = if (_stmt.isNull(6)) null else _stmt.getLong(6)
        val _tmpBookmarkedAt: Long? = if (_stmt.isNull(7)) null else _stmt.getLong(7)
        // The Album receives every selected column; totalDuration only decides the order and does
        // not appear in the object.
        _result.add(Album(id = _tmpId, title = _tmpTitle, thumbnailUrl = _tmpThumbnailUrl, year =
            _tmpYear, authorsText = _tmpAuthorsText, shareUrl = _tmpShareUrl, timestamp = _tmpTimestamp,
            bookmarkedAt = _tmpBookmarkedAt))
      }
      _result
    } finally {
      // As in every query here, the statement is closed even when stepping or mapping throws.
      _stmt.close()
    }
  }
}
