/*
 * Runs first, then passes the preview's playlist and its song count to callback. The callback's
 * type allows a null count. Both classId branches behave the same.
 */
package it.eltavan.rimusic.ui.components.themed

import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.PlaylistPreview

class MediaItemMenuPlaylistCallback(
    private val first: () -> Unit,
    private val callback: (Playlist, songCount: Int?) -> Unit,
    private val preview: PlaylistPreview, private val classId: Int
) : () -> Unit {
    override fun invoke() = when (classId) {
        1 -> { first(); callback(preview.playlist, preview.songCount) }
        else -> { first(); callback(preview.playlist, preview.songCount) }
    }
}
