/*
 * Opens a local playlist from a preview. When a callback is given, it first receives the playlist
 * id and the menu is dismissed. Navigation then happens in every case.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.navigation.NavHostController
import it.eltavan.rimusic.models.PlaylistPreview

class MediaItemPlaylistNavigation(
    private val callback: ((Long) -> Unit)?, private val preview: PlaylistPreview,
    private val onDismiss: () -> Unit, private val navController: NavHostController,
    private val classId: Int
) : () -> Unit {
    override fun invoke() = when (classId) {
        // Ids 1 and 2 and the else branch run the same steps.
        1, 2 -> preview.playlist.let { playlist ->
            if (callback != null) {
                callback(playlist.id)
                onDismiss()
            }
            // The route is localPlaylist/ plus the id, so id 42 gives localPlaylist/42. Navigation
            // runs even when callback is null.
            navController.navigate("localPlaylist/" + playlist.id)
        }
        else -> preview.playlist.let { playlist ->
            if(callback != null) {
                callback.invoke(playlist.id)
                onDismiss()
            }

            navController.navigate("localPlaylist/" + playlist.id)
        }
    }
}
