/*
 * Runs one fixed SQL statement against a SQLite connection and turns its rows into the app's model
 * objects, with the statement chosen by the integer given at construction. invoke casts its single
 * argument to a SQLiteConnection, prepares the statement for the current classId, steps through
 * the result rows and closes the statement through use before returning. The return type depends
 * on the branch: Unit for the delete, an Int for the two counts, and otherwise an ArrayList of
 * SongEntity, Song, Album, Artist or PlaylistPreview, so a caller has to cast the Any? result
 * according to the classId it built the object with. classId is the only state and it is
 * read-only, so one instance can be invoked repeatedly, and each call prepares a fresh statement.
 * Most row readers first look up column positions by name and only then step the rows, reading
 * nullable columns through an isNull check.
 */
package it.eltavan.rimusic

import androidx.sqlite.SQLiteConnection

import coil.util._Contexts.getColumnIndexOrThrow

import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.PlaylistPreview
import it.eltavan.rimusic.models.Song
import it.eltavan.rimusic.models.SongEntity

// Runs one of the generated database queries on the given connection, chosen by classId
class DatabaseImplLambda2(val classId: Int) : Function1<Any?, Any?> {
    /**
     * Any argument that is not a SQLiteConnection fails the cast with a ClassCastException before
     * anything is prepared. Every branch returns from inside the when, and each prepared statement
     * lives only inside its use block. use closes the statement when the block ends, whether it
     * returns normally or throws, so no statement outlives the call. The variable named connection
     * inside the blocks is the prepared statement, not the connection passed in.
     */
    override fun invoke(p1: Any?): Any? {
        // Values 0 to 28 each have their own branch. Every other Int, including negative values
        // and anything above 28, falls through to the else branch, which reads the pinned-playlist
        // songs.
        when (classId) {
            // Removes every row of the SearchQuery table. There is no WHERE clause, so nothing in
            // that table survives.
            0 -> {
                ((p1 as SQLiteConnection).prepare("DELETE FROM SearchQuery")).use { connection ->
                    connection.step()
                }
                // This is the only branch that returns no data. A DELETE yields no result rows, so
                // the single step call is enough to run it, and its Boolean result is ignored.
                return Unit
            }

            // Reads every Song whose id starts with the prefix local:. SQLite's LIKE ignores case
            // for ASCII letters by default, so an id that starts with LOCAL: also matches.
            1 -> {
                // The value of the use block, which is the list built below, becomes the return
                // value of invoke.
                return ((p1 as SQLiteConnection).prepare("SELECT * FROM Song WHERE id LIKE 'local:%'")).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "artistsText")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "durationText")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    // likedAt is nullable in the model. Its position is kept so that each row can
                    // test isNull before calling getLong.
                    val columnIndex6 = getColumnIndexOrThrow(connection, "likedAt")
                    // totalPlayTimeMs is later read with getLong without a null check, unlike
                    // likedAt.
                    val columnIndex7 = getColumnIndexOrThrow(connection, "totalPlayTimeMs")
                    // When no row matches, this stays empty, so the caller gets an empty list and
                    // never null.
                    val destination = ArrayList<SongEntity>()
                    // step returns true while a result row is available and false after the last
                    // one, so the body runs once per matching row. For example, three local songs
                    // give three iterations.
                    while (connection.step()) {
                        // id and title are read directly as text. The other text columns and
                        // likedAt go through isNull first so that SQL NULL becomes Kotlin null
                        // rather than a converted value.
                        val item = Song(
                            id = connection.getText(columnIndex),
                            title = connection.getText(columnIndex2),
                            artistsText = if (connection.isNull(columnIndex3)) null else connection.getText(columnIndex3),
                            durationText = if (connection.isNull(columnIndex4)) null else connection.getText(columnIndex4),
                            thumbnailUrl = if (connection.isNull(columnIndex5)) null else connection.getText(columnIndex5),
                            likedAt = if (connection.isNull(columnIndex6)) null else connection.getLong(columnIndex6),
                            totalPlayTimeMs = connection.getLong(columnIndex7)
                        )

                        // This query selects only Song columns, so the wrapper's contentLength and
                        // albumInfo are always null in this branch.
                        val songEntity = SongEntity(
                            song = item,
                            contentLength = null,
                            albumInfo = null
                        )

                        // Rows are appended in the order step returns them. The query has no ORDER
                        // BY, so that order is whatever SQLite produces.
                        destination.add(songEntity)
                    }

                    // The list is the last expression of the use lambda, so it is what use
                    // returns.
                    destination
                }
            }

            // Counts the liked songs, meaning rows whose likedAt is not NULL.
            2 -> {
                // An aggregate query without GROUP BY always yields exactly one row, so step
                // normally returns true and the else 0 is only a fallback. toInt keeps the low 32
                // bits of the Long. With five liked songs the result is 5.
                return ((p1 as SQLiteConnection).prepare("SELECT COUNT(1) FROM Song WHERE likedAt IS NOT NULL")).use { connection ->
                    if (connection.step()) connection.getLong(0).toInt() else 0
                }
            }

            // Counts the songs whose id starts with local:. On the same data this equals the size
            // of the list returned by branch 1.
            3 -> {
                // The LIKE pattern is the same as in branch 1, with the same case-insensitive
                // ASCII matching, so the two branches agree.
                return ((p1 as SQLiteConnection).prepare("SELECT COUNT(1) FROM Song WHERE id LIKE 'local:%'")).use { connection ->
                    if (connection.step()) connection.getLong(0).toInt() else 0
                }
            }

            // Returns bookmarked albums ordered by how many SongAlbumMap rows point at each one,
            // fewest first.
            4 -> {
                // The inner query adds songCount to every bookmarked album with a correlated
                // subquery. The outer query lists eight columns in a fixed order, so the positions
                // 0 to 7 read below line up with id through bookmarkedAt, and songCount is not
                // returned. For example, an album with 2 mapped songs comes before one with 5, and
                // an album with no mapped songs has songCount 0 and comes first.
                val destination = (p1 as SQLiteConnection).prepare("SELECT `id`, `title`, `thumbnailUrl`, `year`, `authorsText`, `shareUrl`, `timestamp`, `bookmarkedAt` FROM (SELECT *, (SELECT COUNT(*) FROM SongAlbumMap WHERE albumId = Album.id) as songCount FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY songCount ASC)")
                // In this branch the statement variable is named destination. use still closes it
                // after the list has been built.
                return destination.use {
                    // apply returns the list itself, so the filled list is the value of the use
                    // block.
                    ArrayList<Album>().apply {
                        // Columns are read by position rather than by name. Any change to the
                        // SELECT column list has to be matched by the indices below.
                        while (destination.step()) {
                            // Position 0, the id, is read without a null check. Positions 1 to 7
                            // each become null when the SQL value is NULL.
                            add(
                                Album(
                                    id = destination.getText(0),
                                    title = if (destination.isNull(1)) null else destination.getText(1),
                                    thumbnailUrl = if (destination.isNull(2)) null else destination.getText(2),
                                    year = if (destination.isNull(3)) null else destination.getText(3),
                                    authorsText = if (destination.isNull(4)) null else destination.getText(4),
                                    shareUrl = if (destination.isNull(5)) null else destination.getText(5),
                                    timestamp = if (destination.isNull(6)) null else destination.getLong(6),
                                    bookmarkedAt = if (destination.isNull(7)) null else destination.getLong(7)
                                )
                            )
                        }
                    }
                }
            }

            // Returns bookmarked artists with the smallest bookmarkedAt first. The WHERE clause
            // drops artists whose bookmarkedAt is NULL, so every returned artist has a value
            // there.
            5 -> {
                // SELECT * is used, so the column positions below are resolved by name rather than
                // assumed.
                return ((p1 as SQLiteConnection).prepare("SELECT * FROM Artist WHERE bookmarkedAt IS NOT NULL ORDER BY bookmarkedAt ASC")).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "name")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "timestamp")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "bookmarkedAt")
                    // Artists are added directly, with no wrapper object.
                    val destination = ArrayList<Artist>()
                    while (connection.step()) {
                        // Only id is read without a null check. name, thumbnailUrl, timestamp and
                        // bookmarkedAt each become null when the column is NULL.
                        val item = Artist(
                            id = connection.getText(columnIndex),
                            name = if (connection.isNull(columnIndex2)) null else connection.getText(columnIndex2),
                            thumbnailUrl = if (connection.isNull(columnIndex3)) null else connection.getText(columnIndex3),
                            timestamp = if (connection.isNull(columnIndex4)) null else connection.getLong(columnIndex4),
                            bookmarkedAt = if (connection.isNull(columnIndex5)) null else connection.getLong(columnIndex5)
                        )

                        // The order of the list follows the ORDER BY, ascending bookmarkedAt.
                        destination.add(item)
                    }

                    // This is the value of the use block and therefore what invoke returns.
                    destination
                }
            }

            // Returns a preview of every playlist with its song count, fewest songs first.
            // COUNT(*) over no matching rows is 0, so empty playlists are included with songCount
            // 0 and sort ahead of the others.
            6 -> {
                // The four selected columns are read by position: 0 is id, 1 is name, 2 is
                // browseId and 3 is the computed songCount. Changing the order of the SELECT list
                // means changing these indices too.
                return ((p1 as SQLiteConnection).prepare("SELECT id, name, browseId, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount FROM Playlist ORDER BY songCount ASC")).use { connection ->
                    ArrayList<PlaylistPreview>().apply {
                        // Each step yields one playlist, because the count comes from a scalar
                        // subquery and not from a join.
                        while (connection.step()) {
                            // id is read as a Long and name as text, both without a null check.
                            // browseId becomes null when it is NULL, and songCount is narrowed
                            // from Long to Int.
                            val item = PlaylistPreview(
                                playlist = Playlist(
                                    id = connection.getLong(0),
                                    name = connection.getText(1),
                                    browseId = if (connection.isNull(2)) null else connection.getText(2)
                                ),
                                songCount = connection.getLong(3).toInt()
                            )

                            // Playlists are appended in ascending songCount order.
                            add(item)
                        }
                    }
                }
            }

            // Returns songs joined with their optional format data, in ROWID order of the Song
            // table. The query text contains one ? placeholder for the minimum totalPlayTimeMs.
            7 -> {
                // Both LEFT JOINs keep songs that have no album mapping or no Format row, and the
                // joined columns are NULL for those songs. DISTINCT only merges rows whose
                // selected values are all equal, so a song mapped to two albums with different
                // titles yields two rows.
                return ((p1 as SQLiteConnection).prepare(
                    """
        SELECT DISTINCT Song.*, Format.contentLength, Album.title
        FROM Song 
        LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId 
        LEFT JOIN Album ON Album.id = SongAlbumMap.albumId 
        LEFT JOIN Format ON Format.songId = Song.id
        WHERE Song.totalPlayTimeMs >= ? 
        ORDER BY Song.ROWID
    """
                )).use { connection ->
                    // Minimum total play time
                    connection.bindLong(1, 0)
                    // The value is bound to parameter 1 before the first step, which is required
                    // for it to take effect. Binding 0 to the >= test lets every song with
                    // totalPlayTimeMs of 0 or more through.
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "artistsText")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "durationText")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "likedAt")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "totalPlayTimeMs")
                    // contentLength comes from the joined Format row and is NULL when the song has
                    // no Format row.
                    val columnIndex8 = getColumnIndexOrThrow(connection, "contentLength")
                    // The list element type is SongEntity because this branch fills contentLength.
                    val destination = ArrayList<SongEntity>()
                    // Songs appear in ascending Song.ROWID order. A song that produces several
                    // join rows appears once per distinct row.
                    while (connection.step()) {
                        // The Song is built from the Song columns. contentLength becomes null when
                        // no Format row matched, and albumInfo is always null in this branch.
                        val item = SongEntity(
                            song = Song(
                                id = connection.getText(columnIndex),
                                title = connection.getText(columnIndex2),
                                artistsText = if (connection.isNull(columnIndex3)) null else connection.getText(
                                    columnIndex3
                                ),
                                durationText = if (connection.isNull(columnIndex4)) null else connection.getText(
                                    columnIndex4
                                ),
                                thumbnailUrl = if (connection.isNull(columnIndex5)) null else connection.getText(
                                    columnIndex5
                                ),
                                likedAt = if (connection.isNull(columnIndex6)) null else connection.getLong(
                                    columnIndex6
                                ),
                                totalPlayTimeMs = connection.getLong(columnIndex7)
                            ),
                            contentLength = if (connection.isNull(columnIndex8)) null else connection.getLong(
                                columnIndex8
                            ),
                            albumInfo = null
                        )

                        // Rows are appended in the order of the ORDER BY clause.
                        destination.add(item)
                    }

                    // This is the result list, empty if the Song table is empty.
                    destination
                }
            }

            // Returns bookmarked albums with the smallest bookmarkedAt first. It selects the same
            // columns as branch 4 but uses a different order.
            8 -> {
                // SELECT * with name-based lookup below, unlike branch 4, which reads by position.
                return ((p1 as SQLiteConnection).prepare("SELECT * FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY bookmarkedAt ASC")).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "year")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "authorsText")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "shareUrl")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "timestamp")
                    val columnIndex8 = getColumnIndexOrThrow(connection, "bookmarkedAt")
                    // The list is empty when no album has a bookmarkedAt value.
                    val destination = ArrayList<Album>()
                    while (connection.step()) {
                        // id is read without a null check. year is read as text, and each of the
                        // seven other fields becomes null on NULL.
                        val item = Album(
                            id = connection.getText(columnIndex),
                            title = if (connection.isNull(columnIndex2)) null else connection.getText(
                                columnIndex2
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            year = if (connection.isNull(columnIndex4)) null else connection.getText(
                                columnIndex4
                            ),
                            authorsText = if (connection.isNull(columnIndex5)) null else connection.getText(
                                columnIndex5
                            ),
                            shareUrl = if (connection.isNull(columnIndex6)) null else connection.getText(
                                columnIndex6
                            ),
                            timestamp = if (connection.isNull(columnIndex7)) null else connection.getLong(
                                columnIndex7
                            ),
                            bookmarkedAt = if (connection.isNull(columnIndex8)) null else connection.getLong(
                                columnIndex8
                            )
                        )

                        // The order follows ascending bookmarkedAt.
                        destination.add(item)
                    }

                    // This list is what invoke returns for classId 8.
                    destination
                }
            }

            // Returns bookmarked albums sorted by authorsText without regard to case, ascending.
            // In SQLite, NULL authorsText values sort before all text in ascending order. For
            // example, abba comes before Beatles under NOCASE, while a binary comparison would put
            // Beatles first because B (66) is lower than a (97).
            9 -> {
                // The space at the end of the first literal separates COLLATE from NOCASE. Without
                // it, the two words would run together into one token and the SQL would be
                // invalid.
                return ((p1 as SQLiteConnection).prepare(
                    "SELECT * FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY authorsText COLLATE " +
                            "NOCASE ASC"
                )).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "year")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "authorsText")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "shareUrl")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "timestamp")
                    val columnIndex8 = getColumnIndexOrThrow(connection, "bookmarkedAt")
                    // The list is empty when no album is bookmarked.
                    val destination = ArrayList<Album>()
                    // One Album is created per bookmarked album row, in collation order.
                    while (connection.step()) {
                        // The field mapping is the same as in the other SELECT * album branches:
                        // id is required and the rest can be null.
                        val item = Album(
                            id = connection.getText(columnIndex),
                            title = if (connection.isNull(columnIndex2)) null else connection.getText(
                                columnIndex2
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            year = if (connection.isNull(columnIndex4)) null else connection.getText(
                                columnIndex4
                            ),
                            authorsText = if (connection.isNull(columnIndex5)) null else connection.getText(
                                columnIndex5
                            ),
                            shareUrl = if (connection.isNull(columnIndex6)) null else connection.getText(
                                columnIndex6
                            ),
                            timestamp = if (connection.isNull(columnIndex7)) null else connection.getLong(
                                columnIndex7
                            ),
                            bookmarkedAt = if (connection.isNull(columnIndex8)) null else connection.getLong(
                                columnIndex8
                            )
                        )

                        // Rows keep the case-insensitive ascending order from the query.
                        destination.add(item)
                    }

                    // This list is what invoke returns for classId 9.
                    destination
                }
            }

            // Returns every album with at least one qualifying song, sorted by title without
            // regard to case, ascending. A song qualifies when it has both a positive
            // totalPlayTimeMs and a positive likedAt, or when it appears in at least one playlist.
            10 -> {
                // The LEFT JOIN keeps songs that are in no playlist, with playlistId NULL.
                // Example: a song with totalPlayTimeMs 0 in playlist 3 qualifies through the OR. A
                // song with 5000 ms of play time but a NULL likedAt does not qualify on its own,
                // because likedAt > 0 is NULL and not true. DISTINCT and IN keep each album once.
                return ((p1 as SQLiteConnection).prepare(
                    "SELECT * FROM Album A WHERE A.id in (" +
                            "SELECT DISTINCT albumId " +
                            "FROM SongAlbumMap " +
                            "INNER JOIN Song " +
                            "ON Song.id = SongAlbumMap.songId " +
                            "LEFT JOIN SongPlaylistMap " +
                            "ON Song.id = SongPlaylistMap.songId " +
                            "WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL " +
                            ") ORDER BY A.title COLLATE NOCASE ASC"
                )).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "year")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "authorsText")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "shareUrl")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "timestamp")
                    val columnIndex8 = getColumnIndexOrThrow(connection, "bookmarkedAt")
                    // The list is empty when no song qualifies.
                    val destination = ArrayList<Album>()
                    // Every album appears once, even if several of its songs qualify.
                    while (connection.step()) {
                        // The Album mapping is the same as in the other album branches.
                        val item = Album(
                            id = connection.getText(columnIndex),
                            title = if (connection.isNull(columnIndex2)) null else connection.getText(
                                columnIndex2
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            year = if (connection.isNull(columnIndex4)) null else connection.getText(
                                columnIndex4
                            ),
                            authorsText = if (connection.isNull(columnIndex5)) null else connection.getText(
                                columnIndex5
                            ),
                            shareUrl = if (connection.isNull(columnIndex6)) null else connection.getText(
                                columnIndex6
                            ),
                            timestamp = if (connection.isNull(columnIndex7)) null else connection.getLong(
                                columnIndex7
                            ),
                            bookmarkedAt = if (connection.isNull(columnIndex8)) null else connection.getLong(
                                columnIndex8
                            )
                        )

                        // Albums are appended in title order, ignoring case.
                        destination.add(item)
                    }

                    // This list is what invoke returns for classId 10.
                    destination
                }
            }

            // Uses the same album filter as branch 10 but sorts by bookmarkedAt ascending. Albums
            // with a NULL bookmarkedAt are not excluded here, and they sort before all bookmarked
            // ones.
            11 -> {
                // The subquery is the same as in branch 10. Only the ORDER BY differs.
                return ((p1 as SQLiteConnection).prepare(
                    "SELECT * FROM Album A WHERE A.id in (" +
                            "SELECT DISTINCT albumId " +
                            "FROM SongAlbumMap " +
                            "INNER JOIN Song " +
                            "ON Song.id = SongAlbumMap.songId " +
                            "LEFT JOIN SongPlaylistMap " +
                            "ON Song.id = SongPlaylistMap.songId " +
                            "WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL " +
                            ") ORDER BY A.bookmarkedAt ASC"
                )).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "year")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "authorsText")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "shareUrl")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "timestamp")
                    val columnIndex8 = getColumnIndexOrThrow(connection, "bookmarkedAt")
                    val destination = ArrayList<Album>()
                    // Rows come back in ascending bookmarkedAt order, with NULLs first.
                    while (connection.step()) {
                        // The Album mapping is identical to the other album branches, so
                        // bookmarkedAt can be null in this result.
                        val item = Album(
                            id = connection.getText(columnIndex),
                            title = if (connection.isNull(columnIndex2)) null else connection.getText(
                                columnIndex2
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            year = if (connection.isNull(columnIndex4)) null else connection.getText(
                                columnIndex4
                            ),
                            authorsText = if (connection.isNull(columnIndex5)) null else connection.getText(
                                columnIndex5
                            ),
                            shareUrl = if (connection.isNull(columnIndex6)) null else connection.getText(
                                columnIndex6
                            ),
                            timestamp = if (connection.isNull(columnIndex7)) null else connection.getLong(
                                columnIndex7
                            ),
                            bookmarkedAt = if (connection.isNull(columnIndex8)) null else connection.getLong(
                                columnIndex8
                            )
                        )

                        // Albums are appended in ascending bookmarkedAt order.
                        destination.add(item)
                    }

                    // This list is what invoke returns for classId 11.
                    destination
                }
            }

            // Returns the songs linked through SongArtistMap to at least one bookmarked artist.
            12 -> {
                // DISTINCT S.* collapses the repeats caused by the join: a song linked to two
                // bookmarked artists produces two join rows but one result. There is no ORDER BY,
                // so the order of the list is not fixed by the query.
                return ((p1 as SQLiteConnection).prepare("SELECT DISTINCT S.* FROM Song S INNER JOIN SongArtistMap SM ON S.id=SM.songId INNER JOIN Artist A ON A.id=SM.artistId WHERE A.bookmarkedAt IS NOT NULL")).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "artistsText")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "durationText")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "likedAt")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "totalPlayTimeMs")
                    // This branch returns plain Song objects, not SongEntity wrappers.
                    val destination = ArrayList<Song>()
                    while (connection.step()) {
                        // Song rows are mapped the same way as in the other song branches: id and
                        // title are required, and the other text fields and likedAt can be null.
                        val item = Song(
                            id = connection.getText(columnIndex),
                            title = connection.getText(columnIndex2),
                            artistsText = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            durationText = if (connection.isNull(columnIndex4)) null else connection.getText(
                                columnIndex4
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex5)) null else connection.getText(
                                columnIndex5
                            ),
                            likedAt = if (connection.isNull(columnIndex6)) null else connection.getLong(
                                columnIndex6
                            ),
                            totalPlayTimeMs = connection.getLong(columnIndex7)
                        )

                        // There is no wrapping step before the song is added.
                        destination.add(item)
                    }

                    // This list is what invoke returns for classId 12.
                    destination
                }
            }

            // Returns liked songs with the smallest likedAt first. The WHERE clause removes songs
            // with a NULL likedAt, so every element has a value there.
            13 -> {
                // ORDER BY without a direction sorts ascending.
                return ((p1 as SQLiteConnection).prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY likedAt")).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "artistsText")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "durationText")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "likedAt")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "totalPlayTimeMs")
                    // Each element wraps a Song.
                    val destination = ArrayList<SongEntity>()
                    // There is one iteration per liked song.
                    while (connection.step()) {
                        // likedAt still goes through isNull, although the WHERE clause already
                        // guarantees it is set.
                        val item = Song(
                            id = connection.getText(columnIndex),
                            title = connection.getText(columnIndex2),
                            artistsText = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            durationText = if (connection.isNull(columnIndex4)) null else connection.getText(
                                columnIndex4
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex5)) null else connection.getText(
                                columnIndex5
                            ),
                            likedAt = if (connection.isNull(columnIndex6)) null else connection.getLong(
                                columnIndex6
                            ),
                            totalPlayTimeMs = connection.getLong(columnIndex7)
                        )

                        // contentLength and albumInfo are null because no other table is joined.
                        val songEntity = SongEntity(
                            song = item,
                            contentLength = null,
                            albumInfo = null
                        )

                        // Songs are appended in ascending likedAt order.
                        destination.add(songEntity)
                    }

                    // This list is what invoke returns for classId 13.
                    destination
                }
            }

            // Returns liked songs in ascending ROWID order of the Song table.
            14 -> {
                // The filter is the same as in branch 13, but the sort key is ROWID rather than
                // likedAt.
                return ((p1 as SQLiteConnection).prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY ROWID")).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "artistsText")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "durationText")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "likedAt")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "totalPlayTimeMs")
                    // Each element wraps a Song.
                    val destination = ArrayList<SongEntity>()
                    while (connection.step()) {
                        // The Song mapping is the same as in the other song branches.
                        val item = Song(
                            id = connection.getText(columnIndex),
                            title = connection.getText(columnIndex2),
                            artistsText = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            durationText = if (connection.isNull(columnIndex4)) null else connection.getText(
                                columnIndex4
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex5)) null else connection.getText(
                                columnIndex5
                            ),
                            likedAt = if (connection.isNull(columnIndex6)) null else connection.getLong(
                                columnIndex6
                            ),
                            totalPlayTimeMs = connection.getLong(columnIndex7)
                        )

                        // contentLength and albumInfo are null because no Format or album data is
                        // selected.
                        val songEntity = SongEntity(
                            song = item,
                            contentLength = null,
                            albumInfo = null
                        )

                        // Songs are appended in ascending ROWID order.
                        destination.add(songEntity)
                    }

                    // This list is what invoke returns for classId 14.
                    destination
                }
            }

            // Returns bookmarked albums sorted by year, highest first. In SQLite, NULL years sort
            // after all other values when the order is descending.
            15 -> {
                // The filter is the same as in branch 8. Only the sort key and direction differ.
                return ((p1 as SQLiteConnection).prepare("SELECT * FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY year DESC")).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "year")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "authorsText")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "shareUrl")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "timestamp")
                    val columnIndex8 = getColumnIndexOrThrow(connection, "bookmarkedAt")
                    // The list is empty when no album is bookmarked.
                    val destination = ArrayList<Album>()
                    while (connection.step()) {
                        // year is read with getText, so the model receives it as a String.
                        val item = Album(
                            id = connection.getText(columnIndex),
                            title = if (connection.isNull(columnIndex2)) null else connection.getText(
                                columnIndex2
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            year = if (connection.isNull(columnIndex4)) null else connection.getText(
                                columnIndex4
                            ),
                            authorsText = if (connection.isNull(columnIndex5)) null else connection.getText(
                                columnIndex5
                            ),
                            shareUrl = if (connection.isNull(columnIndex6)) null else connection.getText(
                                columnIndex6
                            ),
                            timestamp = if (connection.isNull(columnIndex7)) null else connection.getLong(
                                columnIndex7
                            ),
                            bookmarkedAt = if (connection.isNull(columnIndex8)) null else connection.getLong(
                                columnIndex8
                            )
                        )

                        // Albums are appended in descending year order.
                        destination.add(item)
                    }

                    // This list is what invoke returns for classId 15.
                    destination
                }
            }

            // Returns liked songs ordered by the timestamp of their Event rows, lowest first.
            16 -> {
                // The LEFT JOIN keeps liked songs with no Event row. Their E.timestamp is NULL, so
                // they sort first in ascending order. A song with several events yields several
                // join rows, and DISTINCT S.* keeps one of them.
                return ((p1 as SQLiteConnection).prepare(
                    "SELECT DISTINCT S.* " +
                            "FROM Song S LEFT JOIN Event E ON E.songId=S.id " +
                            "WHERE likedAt IS NOT NULL " +
                            "ORDER BY E.timestamp"
                )).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "artistsText")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "durationText")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "likedAt")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "totalPlayTimeMs")
                    // Each element wraps a Song.
                    val destination = ArrayList<SongEntity>()
                    while (connection.step()) {
                        // The Song mapping is the same as in the other song branches.
                        val item = Song(
                            id = connection.getText(columnIndex),
                            title = connection.getText(columnIndex2),
                            artistsText = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            durationText = if (connection.isNull(columnIndex4)) null else connection.getText(
                                columnIndex4
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex5)) null else connection.getText(
                                columnIndex5
                            ),
                            likedAt = if (connection.isNull(columnIndex6)) null else connection.getLong(
                                columnIndex6
                            ),
                            totalPlayTimeMs = connection.getLong(columnIndex7)
                        )

                        // Event data is used only for sorting and is not stored in the wrapper, so
                        // contentLength and albumInfo are null.
                        val songEntity = SongEntity(
                            song = item,
                            contentLength = null,
                            albumInfo = null
                        )

                        // Songs are appended in event-timestamp order.
                        destination.add(songEntity)
                    }

                    // This list is what invoke returns for classId 16.
                    destination
                }
            }

            // Uses the same album filter as branches 10 and 11 but sorts by year ascending. Albums
            // with a NULL year come first.
            17 -> {
                // The qualifying-song subquery is unchanged. Only the ORDER BY on A.year differs.
                return ((p1 as SQLiteConnection).prepare(
                    "SELECT * FROM Album A WHERE A.id in (" +
                            "SELECT DISTINCT albumId " +
                            "FROM SongAlbumMap " +
                            "INNER JOIN Song " +
                            "ON Song.id = SongAlbumMap.songId " +
                            "LEFT JOIN SongPlaylistMap " +
                            "ON Song.id = SongPlaylistMap.songId " +
                            "WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL " +
                            ") ORDER BY A.year ASC"
                )).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "year")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "authorsText")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "shareUrl")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "timestamp")
                    val columnIndex8 = getColumnIndexOrThrow(connection, "bookmarkedAt")
                    // The list is empty when no song meets either condition of the filter.
                    val destination = ArrayList<Album>()
                    while (connection.step()) {
                        // The Album mapping is the same as in the other album branches.
                        val item = Album(
                            id = connection.getText(columnIndex),
                            title = if (connection.isNull(columnIndex2)) null else connection.getText(
                                columnIndex2
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            year = if (connection.isNull(columnIndex4)) null else connection.getText(
                                columnIndex4
                            ),
                            authorsText = if (connection.isNull(columnIndex5)) null else connection.getText(
                                columnIndex5
                            ),
                            shareUrl = if (connection.isNull(columnIndex6)) null else connection.getText(
                                columnIndex6
                            ),
                            timestamp = if (connection.isNull(columnIndex7)) null else connection.getLong(
                                columnIndex7
                            ),
                            bookmarkedAt = if (connection.isNull(columnIndex8)) null else connection.getLong(
                                columnIndex8
                            )
                        )

                        // Albums are appended in ascending year order.
                        destination.add(item)
                    }

                    // This list is what invoke returns for classId 17.
                    destination
                }
            }

            // Returns liked songs with the largest likedAt first, the reverse of branch 13.
            18 -> {
                // DESC reverses the order used by branch 13. The filter is unchanged.
                return ((p1 as SQLiteConnection).prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY likedAt DESC")).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "artistsText")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "durationText")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "likedAt")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "totalPlayTimeMs")
                    // Each element wraps a Song.
                    val destination = ArrayList<SongEntity>()
                    while (connection.step()) {
                        // The Song mapping is the same as in the other song branches.
                        val item = Song(
                            id = connection.getText(columnIndex),
                            title = connection.getText(columnIndex2),
                            artistsText = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            durationText = if (connection.isNull(columnIndex4)) null else connection.getText(
                                columnIndex4
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex5)) null else connection.getText(
                                columnIndex5
                            ),
                            likedAt = if (connection.isNull(columnIndex6)) null else connection.getLong(
                                columnIndex6
                            ),
                            totalPlayTimeMs = connection.getLong(columnIndex7)
                        )

                        // No joined data is selected, so contentLength and albumInfo are null.
                        val songEntity = SongEntity(
                            song = item,
                            contentLength = null,
                            albumInfo = null
                        )

                        // Songs are appended in descending likedAt order.
                        destination.add(songEntity)
                    }

                    // This list is what invoke returns for classId 18.
                    destination
                }
            }

            // Returns bookmarked artists sorted by name, descending, with SQLite's default binary
            // comparison. For example, abba comes before Zed, because a (97) is higher than Z
            // (90). Artists with a NULL name come last.
            19 -> {
                // No COLLATE clause is given, so uppercase and lowercase names sort separately,
                // unlike the NOCASE album branches.
                return ((p1 as SQLiteConnection).prepare("SELECT * FROM Artist WHERE bookmarkedAt IS NOT NULL ORDER BY name DESC")).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "name")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "timestamp")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "bookmarkedAt")
                    // The list is empty when no artist is bookmarked.
                    val destination = ArrayList<Artist>()
                    while (connection.step()) {
                        // Only id is read without a null check, the same as in branch 5.
                        val item = Artist(
                            id = connection.getText(columnIndex),
                            name = if (connection.isNull(columnIndex2)) null else connection.getText(
                                columnIndex2
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            timestamp = if (connection.isNull(columnIndex4)) null else connection.getLong(
                                columnIndex4
                            ),
                            bookmarkedAt = if (connection.isNull(columnIndex5)) null else connection.getLong(
                                columnIndex5
                            )
                        )

                        // Artists are appended in descending binary name order.
                        destination.add(item)
                    }

                    // This list is what invoke returns for classId 19.
                    destination
                }
            }

            // Uses the same album filter as branch 10 but sorts by title without regard to case,
            // descending. NULL titles come last.
            20 -> {
                // The subquery matches branch 10. Only the sort direction is reversed.
                return ((p1 as SQLiteConnection).prepare(
                    "SELECT * FROM Album A WHERE A.id in (" +
                            "SELECT DISTINCT albumId " +
                            "FROM SongAlbumMap " +
                            "INNER JOIN Song " +
                            "ON Song.id = SongAlbumMap.songId " +
                            "LEFT JOIN SongPlaylistMap " +
                            "ON Song.id = SongPlaylistMap.songId " +
                            "WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL " +
                            ") ORDER BY A.title COLLATE NOCASE DESC"
                )).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "year")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "authorsText")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "shareUrl")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "timestamp")
                    val columnIndex8 = getColumnIndexOrThrow(connection, "bookmarkedAt")
                    // Each album appears at most once, because the subquery feeds an IN test.
                    val destination = ArrayList<Album>()
                    while (connection.step()) {
                        // The Album mapping is the same as in the other album branches.
                        val item = Album(
                            id = connection.getText(columnIndex),
                            title = if (connection.isNull(columnIndex2)) null else connection.getText(
                                columnIndex2
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            year = if (connection.isNull(columnIndex4)) null else connection.getText(
                                columnIndex4
                            ),
                            authorsText = if (connection.isNull(columnIndex5)) null else connection.getText(
                                columnIndex5
                            ),
                            shareUrl = if (connection.isNull(columnIndex6)) null else connection.getText(
                                columnIndex6
                            ),
                            timestamp = if (connection.isNull(columnIndex7)) null else connection.getLong(
                                columnIndex7
                            ),
                            bookmarkedAt = if (connection.isNull(columnIndex8)) null else connection.getLong(
                                columnIndex8
                            )
                        )

                        // Albums are appended in descending case-insensitive title order.
                        destination.add(item)
                    }

                    // This list is what invoke returns for classId 20.
                    destination
                }
            }

            // Returns liked songs in descending ROWID order, the reverse of branch 14.
            21 -> {
                // The filter is the same as in branch 14, with the direction flipped.
                return ((p1 as SQLiteConnection).prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY ROWID DESC")).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "artistsText")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "durationText")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "likedAt")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "totalPlayTimeMs")
                    // Each element wraps a Song.
                    val destination = ArrayList<SongEntity>()
                    while (connection.step()) {
                        // The Song mapping is the same as in the other song branches.
                        val item = Song(
                            id = connection.getText(columnIndex),
                            title = connection.getText(columnIndex2),
                            artistsText = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            durationText = if (connection.isNull(columnIndex4)) null else connection.getText(
                                columnIndex4
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex5)) null else connection.getText(
                                columnIndex5
                            ),
                            likedAt = if (connection.isNull(columnIndex6)) null else connection.getLong(
                                columnIndex6
                            ),
                            totalPlayTimeMs = connection.getLong(columnIndex7)
                        )

                        // contentLength and albumInfo stay null.
                        val songEntity = SongEntity(
                            song = item,
                            contentLength = null,
                            albumInfo = null
                        )

                        // Songs are appended from the highest ROWID down.
                        destination.add(songEntity)
                    }

                    // This list is what invoke returns for classId 21.
                    destination
                }
            }

            // Returns bookmarked albums with the lowest year first, the reverse of branch 15. NULL
            // years come first.
            22 -> {
                // The only difference from branch 15 is ASC instead of DESC.
                return ((p1 as SQLiteConnection).prepare("SELECT * FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY year ASC")).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "year")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "authorsText")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "shareUrl")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "timestamp")
                    val columnIndex8 = getColumnIndexOrThrow(connection, "bookmarkedAt")
                    // The list is empty when no album is bookmarked.
                    val destination = ArrayList<Album>()
                    while (connection.step()) {
                        // The Album mapping is the same as in the other album branches.
                        val item = Album(
                            id = connection.getText(columnIndex),
                            title = if (connection.isNull(columnIndex2)) null else connection.getText(
                                columnIndex2
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            year = if (connection.isNull(columnIndex4)) null else connection.getText(
                                columnIndex4
                            ),
                            authorsText = if (connection.isNull(columnIndex5)) null else connection.getText(
                                columnIndex5
                            ),
                            shareUrl = if (connection.isNull(columnIndex6)) null else connection.getText(
                                columnIndex6
                            ),
                            timestamp = if (connection.isNull(columnIndex7)) null else connection.getLong(
                                columnIndex7
                            ),
                            bookmarkedAt = if (connection.isNull(columnIndex8)) null else connection.getLong(
                                columnIndex8
                            )
                        )

                        // Albums are appended in ascending year order.
                        destination.add(item)
                    }

                    // This list is what invoke returns for classId 22.
                    destination
                }
            }

            // Returns every song with no filter and no ORDER BY, so the order of the list is not
            // fixed by the query.
            23 -> {
                // With no WHERE clause, the list size equals the number of rows in Song.
                return ((p1 as SQLiteConnection).prepare("SELECT * FROM Song")).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "artistsText")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "durationText")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "likedAt")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "totalPlayTimeMs")
                    // Each element wraps a Song.
                    val destination = ArrayList<SongEntity>()
                    while (connection.step()) {
                        // The Song mapping is the same as in the other song branches.
                        val item = Song(
                            id = connection.getText(columnIndex),
                            title = connection.getText(columnIndex2),
                            artistsText = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            durationText = if (connection.isNull(columnIndex4)) null else connection.getText(
                                columnIndex4
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex5)) null else connection.getText(
                                columnIndex5
                            ),
                            likedAt = if (connection.isNull(columnIndex6)) null else connection.getLong(
                                columnIndex6
                            ),
                            totalPlayTimeMs = connection.getLong(columnIndex7)
                        )

                        // contentLength and albumInfo are null for every entry.
                        val songEntity = SongEntity(
                            song = item,
                            contentLength = null,
                            albumInfo = null
                        )

                        // Each row of the table becomes one entry.
                        destination.add(songEntity)
                    }

                    // This list is what invoke returns for classId 23.
                    destination
                }
            }

            // Returns playlist previews with the most songs first. The SELECT also computes a
            // play-time sum per playlist, but this branch reads only positions 0 to 3.
            24 -> {
                // ORDER BY 4 refers to the fourth selected column, counted from 1, which is
                // songCount. The reader fetches that same column with the 0-based index 3.
                // Inserting a column before songCount would change both what is sorted and what
                // getLong(3) reads.
                return ((p1 as SQLiteConnection).prepare("SELECT id, name, browseId, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount, (SELECT SUM(Song.totalPlayTimeMs) FROM Song JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE SongPlaylistMap.playlistId = Playlist.id ) as TotPlayTime FROM Playlist ORDER BY 4 DESC")).use { connection ->
                    ArrayList<PlaylistPreview>().apply {
                        // Each step yields one playlist, because both per-playlist values come
                        // from scalar subqueries.
                        while (connection.step()) {
                            // The mapping is the same as in branch 6: id and name are read without
                            // a null check, browseId can be null, and songCount is narrowed to
                            // Int.
                            val item = PlaylistPreview(
                                playlist = Playlist(
                                    id = connection.getLong(0),
                                    name = connection.getText(1),
                                    browseId = if (connection.isNull(2)) null else connection.getText(2)
                                ),
                                songCount = connection.getLong(3).toInt()
                            )

                            // Playlists are appended in descending songCount order.
                            add(item)
                        }
                    }
                }
            }

            // Returns songs that have a Format row with a non-NULL contentLength and a positive
            // totalPlayTimeMs, with the largest likedAt first. Songs with a NULL likedAt sort
            // last.
            25 -> {
                // The INNER JOIN drops songs without a Format row. For example, a song with a
                // Format row but totalPlayTimeMs 0 is excluded. A song with two qualifying Format
                // rows appears twice.
                return ((p1 as SQLiteConnection).prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.likedAt DESC")).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "artistsText")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "durationText")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "likedAt")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "totalPlayTimeMs")
                    // contentLength is resolved by name from the joined Format column.
                    val columnIndex8 = getColumnIndexOrThrow(connection, "contentLength")
                    // Each element carries a contentLength.
                    val destination = ArrayList<SongEntity>()
                    while (connection.step()) {
                        // The WHERE clause already excludes NULL contentLength, so every entry
                        // gets the value from Format. albumInfo is null.
                        val item = SongEntity(
                            song = Song(
                                id = connection.getText(columnIndex),
                                title = connection.getText(columnIndex2),
                                artistsText = if (connection.isNull(columnIndex3)) null else connection.getText(
                                    columnIndex3
                                ),
                                durationText = if (connection.isNull(columnIndex4)) null else connection.getText(
                                    columnIndex4
                                ),
                                thumbnailUrl = if (connection.isNull(columnIndex5)) null else connection.getText(
                                    columnIndex5
                                ),
                                likedAt = if (connection.isNull(columnIndex6)) null else connection.getLong(
                                    columnIndex6
                                ),
                                totalPlayTimeMs = connection.getLong(columnIndex7)
                            ),
                            contentLength = if (connection.isNull(columnIndex8)) null else connection.getLong(
                                columnIndex8
                            ),
                            albumInfo = null
                        )

                        // Entries are appended in descending likedAt order.
                        destination.add(item)
                    }

                    // This list is what invoke returns for classId 25.
                    destination
                }
            }

            // Returns liked songs ordered by Event timestamp, highest first, the reverse of branch
            // 16. Songs with no Event row have a NULL timestamp and come last.
            26 -> {
                // The join and DISTINCT match branch 16. Only DESC is added.
                return ((p1 as SQLiteConnection).prepare(
                    "SELECT DISTINCT S.* " +
                            "FROM Song S LEFT JOIN Event E ON E.songId=S.id " +
                            "WHERE likedAt IS NOT NULL " +
                            "ORDER BY E.timestamp DESC"
                )).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "artistsText")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "durationText")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "likedAt")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "totalPlayTimeMs")
                    // Each element wraps a Song.
                    val destination = ArrayList<SongEntity>()
                    while (connection.step()) {
                        // The Song mapping is the same as in the other song branches.
                        val item = Song(
                            id = connection.getText(columnIndex),
                            title = connection.getText(columnIndex2),
                            artistsText = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            durationText = if (connection.isNull(columnIndex4)) null else connection.getText(
                                columnIndex4
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex5)) null else connection.getText(
                                columnIndex5
                            ),
                            likedAt = if (connection.isNull(columnIndex6)) null else connection.getLong(
                                columnIndex6
                            ),
                            totalPlayTimeMs = connection.getLong(columnIndex7)
                        )

                        // Event data is used only for ordering, so contentLength and albumInfo are
                        // null.
                        val songEntity = SongEntity(
                            song = item,
                            contentLength = null,
                            albumInfo = null
                        )

                        // Songs are appended in descending event-timestamp order.
                        destination.add(songEntity)
                    }

                    // This list is what invoke returns for classId 26.
                    destination
                }
            }

            // Returns bookmarked albums sorted by authorsText without regard to case, descending,
            // the reverse of branch 9. NULL authorsText comes last.
            27 -> {
                // Here the whole SQL is in one literal, so the separating space seen in branch 9
                // is not a concern.
                return ((p1 as SQLiteConnection).prepare("SELECT * FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY authorsText COLLATE NOCASE DESC")).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "year")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "authorsText")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "shareUrl")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "timestamp")
                    val columnIndex8 = getColumnIndexOrThrow(connection, "bookmarkedAt")
                    // The list is empty when no album is bookmarked.
                    val destination = ArrayList<Album>()
                    while (connection.step()) {
                        // The Album mapping is the same as in the other album branches.
                        val item = Album(
                            id = connection.getText(columnIndex),
                            title = if (connection.isNull(columnIndex2)) null else connection.getText(
                                columnIndex2
                            ),
                            thumbnailUrl = if (connection.isNull(columnIndex3)) null else connection.getText(
                                columnIndex3
                            ),
                            year = if (connection.isNull(columnIndex4)) null else connection.getText(
                                columnIndex4
                            ),
                            authorsText = if (connection.isNull(columnIndex5)) null else connection.getText(
                                columnIndex5
                            ),
                            shareUrl = if (connection.isNull(columnIndex6)) null else connection.getText(
                                columnIndex6
                            ),
                            timestamp = if (connection.isNull(columnIndex7)) null else connection.getLong(
                                columnIndex7
                            ),
                            bookmarkedAt = if (connection.isNull(columnIndex8)) null else connection.getLong(
                                columnIndex8
                            )
                        )

                        // Albums are appended in descending case-insensitive author order.
                        destination.add(item)
                    }

                    // This list is what invoke returns for classId 27.
                    destination
                }
            }

            // Uses the same filter and columns as branch 25 but sorts by Song.title with the
            // default binary comparison, so titles starting with uppercase letters come before
            // those starting with lowercase ones.
            28 -> {
                // The trailing space in the first literal keeps songId and WHERE apart once the
                // two strings are joined.
                return ((p1 as SQLiteConnection).prepare(
                    "SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId " +
                            "WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.title"
                )).use { connection ->
                    val columnIndex = getColumnIndexOrThrow(connection, "id")
                    val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                    val columnIndex3 = getColumnIndexOrThrow(connection, "artistsText")
                    val columnIndex4 = getColumnIndexOrThrow(connection, "durationText")
                    val columnIndex5 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                    val columnIndex6 = getColumnIndexOrThrow(connection, "likedAt")
                    val columnIndex7 = getColumnIndexOrThrow(connection, "totalPlayTimeMs")
                    // contentLength comes from Format, as in branch 25.
                    val columnIndex8 = getColumnIndexOrThrow(connection, "contentLength")
                    // Each element carries a contentLength.
                    val destination = ArrayList<SongEntity>()
                    while (connection.step()) {
                        // contentLength is always present here because of the IS NOT NULL filter.
                        // albumInfo is null.
                        val item = SongEntity(
                            song = Song(
                                id = connection.getText(columnIndex),
                                title = connection.getText(columnIndex2),
                                artistsText = if (connection.isNull(columnIndex3)) null else connection.getText(
                                    columnIndex3
                                ),
                                durationText = if (connection.isNull(columnIndex4)) null else connection.getText(
                                    columnIndex4
                                ),
                                thumbnailUrl = if (connection.isNull(columnIndex5)) null else connection.getText(
                                    columnIndex5
                                ),
                                likedAt = if (connection.isNull(columnIndex6)) null else connection.getLong(
                                    columnIndex6
                                ),
                                totalPlayTimeMs = connection.getLong(columnIndex7)
                            ),
                            contentLength = if (connection.isNull(columnIndex8)) null else connection.getLong(
                                columnIndex8
                            ),
                            albumInfo = null
                        )

                        // Entries are appended in binary title order.
                        destination.add(item)
                    }

                    // This list is what invoke returns for classId 28.
                    destination
                }
            }

            else -> {
                // Returns the songs that belong to any playlist whose name starts with pinned:.
                // The || operator joins the two literals into the pattern pinned:% before LIKE
                // runs. Because LIKE ignores ASCII case by default, a playlist named Pinned:x also
                // counts. DISTINCT lists a song in two pinned playlists only once.
                return ((p1 as SQLiteConnection).prepare(
                    "SELECT DISTINCT S.* " +
                            "FROM Song S INNER JOIN songplaylistmap SM ON S.id=SM.songId INNER JOIN " +
                            "Playlist P ON P.id=SM.playlistId " +
                            "WHERE P.name LIKE 'pinned:' || '%'"
                ))
                    .use { connection ->
                        val columnIndex = getColumnIndexOrThrow(connection, "id")
                        val columnIndex2 = getColumnIndexOrThrow(connection, "title")
                        val columnIndex3 = getColumnIndexOrThrow(connection, "artistsText")
                        val columnIndex4 = getColumnIndexOrThrow(connection, "durationText")
                        val columnIndex5 = getColumnIndexOrThrow(connection, "thumbnailUrl")
                        val columnIndex6 = getColumnIndexOrThrow(connection, "likedAt")
                        val columnIndex7 = getColumnIndexOrThrow(connection, "totalPlayTimeMs")
                        // This branch returns plain Song objects, not SongEntity wrappers.
                        val destination = ArrayList<Song>()
                        // There is no ORDER BY, so the order of the list is not fixed by the
                        // query.
                        while (connection.step()) {
                            // id and title are required. The other text fields and likedAt become
                            // null on NULL.
                            val item = Song(
                                id = connection.getText(columnIndex),
                                title = connection.getText(columnIndex2),
                                artistsText = if (connection.isNull(columnIndex3)) null else connection.getText(
                                    columnIndex3
                                ),
                                durationText = if (connection.isNull(columnIndex4)) null else connection.getText(
                                    columnIndex4
                                ),
                                thumbnailUrl = if (connection.isNull(columnIndex5)) null else connection.getText(
                                    columnIndex5
                                ),
                                likedAt = if (connection.isNull(columnIndex6)) null else connection.getLong(
                                    columnIndex6
                                ),
                                totalPlayTimeMs = connection.getLong(columnIndex7)
                            )

                            // Each distinct song is added once.
                            destination.add(item)
                        }

                        // This list is what invoke returns for classId values outside 0 to 28.
                        destination
                    }
            }
        }
    }
}
