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
    private val onAction1: () -> Unit,
    private val item: MediaItem,
    private val modifier: Modifier,
    private val onAction4: () -> Unit,
    private val onAction5: () -> Unit,
    private val onAction6: () -> Unit,
    private val onAction7: () -> Unit,
    private val onAction8: () -> Unit,
    private val onAction9: () -> Unit,
    private val onAction10: () -> Unit,
    private val onAction11: () -> Unit,
    private val onAction12: () -> Unit,
    private val onAction13: () -> Unit,
    private val onAction14: () -> Unit,
    private val action15: Function2<Composer?, Int?, kotlin.Unit?>,
    private val action16: Function1<Album?, kotlin.Unit?>,
    private val action17: Function1<Artist?, kotlin.Unit?>,
    private val onAction18: () -> Unit,
    private val action19: Function1<SongAlbumMap?, kotlin.Unit?>,
    private val flag: kotlin.Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int
) : Function2<Composer?, Int?, kotlin.Unit?> {
    /**
     * The Int argument is ignored. composer must be a non-null ComposerImpl, or the cast throws.
     */
    override fun invoke(composer: Composer?, int: Int?) {
        // Bit 0 of the first changed mask is forced on so this restart recomposes rather than
        // skipping. The other masks pass through updateChangedFlags without that bit. defaults is
        // passed unchanged so the same default arguments apply.
        MediaItemGridMenu(
            this.navController,
            this.onAction1,
            this.item,
            this.modifier,
            this.onAction4,
            this.onAction5,
            this.onAction6,
            this.onAction7,
            this.onAction8,
            this.onAction9,
            this.onAction10,
            this.onAction11,
            this.onAction12,
            this.onAction13,
            this.onAction14,
            this.action15,
            this.action16,
            this.action17,
            this.onAction18,
            this.action19,
            this.flag,
            composer as ComposerImpl,
            AnchoredGroupPath.updateChangedFlags(this.changed or 1),
            AnchoredGroupPath.updateChangedFlags(this.changed1),
            AnchoredGroupPath.updateChangedFlags(this.changed2),
            this.defaults
        )
    }
}
