/*
 * Builds callbacks that run against a connection. One hands a song id to the database's
 * asyncTransaction. The other loads a playlist found by name together with its songs. It walks the
 * result twice: first it collects playlist ids, then, after a reset, it builds the result from the
 * first row.
 */
package it.eltavan.rimusic

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection

import coil.compose.`UtilsKt$$ExternalSyntheticLambda1`
import coil.util._Contexts

import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.PlaylistWithSongs
import it.eltavan.rimusic.models.Song

internal class RunSongTransaction(
    private val database: Database_Impl,
    private val songId: String,
) : (SQLiteConnection) -> Unit {
    override fun invoke(value: SQLiteConnection) {
        // The connection argument is not read. The work goes to asyncTransaction through a
        // callback built from songId.
        database.asyncTransaction(`UtilsKt$$ExternalSyntheticLambda1`(songId, 3))
    }
}

internal class PlaylistWithSongsByNameQuery(
    private val database: Database_Impl,
    private val name: String,
) : (SQLiteConnection) -> PlaylistWithSongs? {
    override fun invoke(value: SQLiteConnection): PlaylistWithSongs? {
        // Both sides are trimmed and compared without regard to case, so the argument "  Rock "
        // matches a stored name "rock".
        val _sql: String = "SELECT * FROM Playlist WHERE trim(name) COLLATE NOCASE = trim(?) COLLATE NOCASE"
        value.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, name)
            val _columnIndexOfId: Int = _Contexts.getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfName: Int = _Contexts.getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfBrowseId: Int = _Contexts.getColumnIndexOrThrow(_stmt, "browseId")
            // The keys are playlist ids. Each id gets one empty list, even if it repeats, and then
            // the whole map is handed to the relationship fetch below.
            val _collectionsong: LongSparseArray<MutableList<Song>> = LongSparseArray<MutableList<Song>>()
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
                if (!_collectionsong.containsKey(_tmpKey)) {
                    _collectionsong.put(_tmpKey, ArrayList<Song>())
                }
            }
            // Rewinds the statement so the second pass reads the same rows from the start.
            _stmt.reset()
            database.__fetchRelationshipSongAsitEltavanRimusicModelsSong_1(value,
                    _collectionsong)
            val _result: PlaylistWithSongs?
            if (_stmt.step()) {
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpBrowseId: String?
                if (_stmt.isNull(_columnIndexOfBrowseId)) {
                    _tmpBrowseId = null
                } else {
                    _tmpBrowseId = _stmt.getText(_columnIndexOfBrowseId)
                }
                val _tmpPlaylist: Playlist
                _tmpPlaylist = Playlist(_tmpName, _tmpId, _tmpBrowseId)
                val _tmpSongsCollection: MutableList<Song> =
                    checkNotNull(_collectionsong.get(_stmt.getLong(_columnIndexOfId)))
                _result = PlaylistWithSongs(_tmpPlaylist, _tmpSongsCollection)
            } else {
                _result = null
            }
            return _result
        }
    }
}
