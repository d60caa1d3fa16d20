/*
 * Captures every argument of the ArtistItem call that takes an Artist and replays that call with
 * the composer it receives when invoke runs.
 */
package it.eltavan.rimusic.ui.items;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import it.eltavan.rimusic.models.Artist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import it.eltavan.rimusic.ui.items.UStringsKt;

/**
 * This class contains the content of the ComposableLambda used in
 * ArtistItem(Artist, Int, Float, Modifier, Boolean, Boolean, Boolean, Composer, Int) method.
 */
public final class ArtistItemArtistLambda implements Function2 {

    public final Artist artist;
    public final int position;
    public final float thumbnailSizeDp;
    public final Modifier modifier;
    public final boolean showSongCount;
    public final boolean showArtistThumbnailShape;
    public final boolean isYoutubeArtistPreviewsEnabled;
    /**
     * Changed-flag bits from the original call. This variant has no default mask, so this is the
     * only flag word forwarded.
     */
    public final int $$changed;

    /**
     * The fields are final and set only here, so each invoke replays identical argument values.
     */
    public ArtistItemArtistLambda(Artist artist, int position, float thumbnailSizeDp, Modifier modifier, boolean showSongCount, boolean showArtistThumbnailShape, boolean isYoutubeArtistPreviewsEnabled, int $$changed) {
        this.artist = artist;
        this.position = position;
        this.thumbnailSizeDp = thumbnailSizeDp;
        this.modifier = modifier;
        this.showSongCount = showSongCount;
        this.showArtistThumbnailShape = showArtistThumbnailShape;
        this.isYoutubeArtistPreviewsEnabled = isYoutubeArtistPreviewsEnabled;
        this.$$changed = $$changed;
    }

    /**
     * Casts the first argument to ComposerImpl and the second to Number, then calls
     * ArtistItem_AFY4PWA with the stored fields in constructor order and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerImpl composer = (ComposerImpl) o;
        ((Number) o1).intValue();
        // Setting bit 0 follows the Compose changed-flag convention for forcing the call. For
        // example, with $$changed = 0 the callee gets updateChangedFlags(1).
        int $dirty = AnchoredGroupPath.updateChangedFlags(this.$$changed | 1);
        UStringsKt.ArtistItem_AFY4PWA(this.artist, this.position, this.thumbnailSizeDp, this.modifier, this.showSongCount, this.showArtistThumbnailShape, this.isYoutubeArtistPreviewsEnabled, composer, $dirty);
        return Unit.INSTANCE;
    }
}
