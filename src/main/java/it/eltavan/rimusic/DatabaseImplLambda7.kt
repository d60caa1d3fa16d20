/*
 * Wraps single database operations on lyrics, formats, search queries and playlists as function
 * objects. Each one takes a connection or a Database and runs one statement or insert every time
 * it is invoked. The SQL-based ones bind the song id to their only placeholder, and use closes the
 * statement when reading or stepping ends.
 */
package it.eltavan.rimusic

import androidx.sqlite.SQLiteConnection

import coil.util._Contexts

import it.eltavan.rimusic.models.Lyrics
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.SearchQuery

internal class SelectLyricsBySongId(private val songId: String) : (SQLiteConnection) -> Lyrics? {
    /**
     * Reads at most one row. On a match, songId is read as non-null, while fixed and synced become
     * null when their columns hold SQL NULL. With no match the result is null.
     */
    override fun invoke(value: SQLiteConnection): Lyrics? {
        val _sql: String = "SELECT * FROM Lyrics WHERE songId = ?"
        value.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, songId)
            val _columnIndexOfSongId: Int = _Contexts.getColumnIndexOrThrow(_stmt, "songId")
            val _columnIndexOfFixed: Int = _Contexts.getColumnIndexOrThrow(_stmt, "fixed")
            val _columnIndexOfSynced: Int = _Contexts.getColumnIndexOrThrow(_stmt, "synced")
            val _result: Lyrics?
            if (_stmt.step()) {
                val _tmpSongId: String
                _tmpSongId = _stmt.getText(_columnIndexOfSongId)
                val _tmpFixed: String?
                if (_stmt.isNull(_columnIndexOfFixed)) {
                    _tmpFixed = null
                } else {
                    _tmpFixed = _stmt.getText(_columnIndexOfFixed)
                }
                val _tmpSynced: String?
                if (_stmt.isNull(_columnIndexOfSynced)) {
                    _tmpSynced = null
                } else {
                    _tmpSynced = _stmt.getText(_columnIndexOfSynced)
                }
                _result = Lyrics(_tmpSongId, _tmpFixed, _tmpSynced)
            } else {
                _result = null
            }
            return _result
        }
    }
}

internal class DeleteFormatBySongId(private val songId: String) : (SQLiteConnection) -> Unit {
    override fun invoke(value: SQLiteConnection) {
        val _sql: String = "DELETE FROM Format WHERE songId = ?"
        value.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, songId)
            // A single step runs the delete, which returns no rows. When no row has that songId,
            // nothing is deleted.
            _stmt.step()
        }
    }
}

internal class InsertSearchQuery(private val query: String) : (Database) -> Unit {
    override fun invoke(value: Database) {
        value.insert(SearchQuery(query))
    }
}

internal class InsertPlaylistByName(private val name: String) : (Database) -> Unit {
    override fun invoke(value: Database) {
        // Only the name is passed, so the other Playlist fields keep their constructor defaults.
        value.insert(Playlist(name = name))
    }
}
