/*
 * Holds every argument of one MediaItemGridMenu call so the menu can be drawn again later with the
 * same inputs. Its invoke method passes the stored values on in their original order. It uses the
 * composer it is given and rebuilds the three change-flag words before passing them along with the
 * defaults mask.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.media3.common.MediaItem
import androidx.navigation.NavHostController
import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.SongAlbumMap

// Recomposition entry point: re-invokes MediaItemGridMenu with the captured arguments.
class MediaItemGridMenuLambda13(
    private val navController: NavHostController,
    private val onDismiss: () -> Unit,
    private val item: MediaItem,
    private val modifier: Modifier,
    private val onStartRadio: () -> Unit,
    private val onStartPlaylistRadio: () -> Unit,
    private val onPlay: () -> Unit,
    private val onShuffle: () -> Unit,
    private val onPause: () -> Unit,
    private val onDownload: () -> Unit,
    private val onRemoveFromCache: () -> Unit,
    private val onClearCache: () -> Unit,
    private val onCancelSleepTimer: () -> Unit,
    private val onEqualizer: () -> Unit,
    private val onClosePlayer: () -> Unit,
    private val topContent: Function2<Composer?, Int?, kotlin.Unit?>,
    private val onGoToAlbum: Function1<Album?, kotlin.Unit?>,
    private val onGoToArtist: Function1<Artist?, kotlin.Unit?>,
    private val onHideFromAlbum: () -> Unit,
    private val onAddToAlbum: Function1<SongAlbumMap?, kotlin.Unit?>,
    private val disableScrollingText: kotlin.Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int
) : Function2<Composer?, Int?, kotlin.Unit?> {
    /**
     * The incoming changedArgument is ignored, and all change information comes from the flags
     * captured at construction.
     */
    override fun invoke(composer: Composer?, changedArgument: Int?) {
        // The composer is cast to ComposerImpl, so a null composer or any other implementation
        // throws a ClassCastException here. Only the first flags word gets its lowest bit set
        // before updateChangedFlags, while changed1, changed2 and defaults pass without that bit.
        // For example, a stored changed of 4 becomes 5 before the call.
        MediaItemGridMenu(
            this.navController,
            this.onDismiss,
            this.item,
            this.modifier,
            this.onStartRadio,
            this.onStartPlaylistRadio,
            this.onPlay,
            this.onShuffle,
            this.onPause,
            this.onDownload,
            this.onRemoveFromCache,
            this.onClearCache,
            this.onCancelSleepTimer,
            this.onEqualizer,
            this.onClosePlayer,
            this.topContent,
            this.onGoToAlbum,
            this.onGoToArtist,
            this.onHideFromAlbum,
            this.onAddToAlbum,
            this.disableScrollingText,
            composer as ComposerImpl,
            AnchoredGroupPath.updateChangedFlags(this.changed or 1),
            AnchoredGroupPath.updateChangedFlags(this.changed1),
            AnchoredGroupPath.updateChangedFlags(this.changed2),
            this.defaults
        )
    }
}
