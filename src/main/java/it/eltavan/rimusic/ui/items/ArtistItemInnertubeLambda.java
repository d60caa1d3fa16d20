/*
 * Stores the arguments of the ArtistItem overload that takes an Innertube.ArtistItem and replays
 * that call through invoke with the composer it receives.
 */
package it.eltavan.rimusic.ui.items;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import it.eltavan.innertube.Innertube;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import it.eltavan.rimusic.ui.items.UStringsKt;

/**
 * This class contains the content of the ComposableLambda used in
 * ArtistItem(Innertube.ArtistItem, Int, Float, Modifier, Boolean, Boolean, Composer, Int, Int) method.
 */
public final class ArtistItemInnertubeLambda implements Function2 {

    public final Innertube.ArtistItem artist;
    public final int position;
    public final float thumbnailSizeDp;
    public final Modifier modifier;
    public final boolean showSongCount;
    public final boolean disableScrollingText;
    /**
     * Changed-flag bits that get their low bit set before being forwarded.
     */
    public final int $$changed;
    /**
     * Default-argument mask from the original call. Unlike $$changed, it is forwarded unchanged as
     * the final argument.
     */
    public final int $$default;

    public ArtistItemInnertubeLambda(Innertube.ArtistItem artist, int position, float thumbnailSizeDp, Modifier modifier, boolean showSongCount, boolean disableScrollingText, int $$changed, int $$default) {
        this.artist = artist;
        this.position = position;
        this.thumbnailSizeDp = thumbnailSizeDp;
        this.modifier = modifier;
        this.showSongCount = showSongCount;
        this.disableScrollingText = disableScrollingText;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    /**
     * Casts the composer, then forwards all six stored values in constructor order. Example: with
     * $$changed = 8 and $$default = 16, ArtistItem_osbwsH8 receives updateChangedFlags(9) and 16.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerImpl composer = (ComposerImpl) o;
        ((Number) o1).intValue();
        int $dirty = AnchoredGroupPath.updateChangedFlags(this.$$changed | 1);
        UStringsKt.ArtistItem_osbwsH8(this.artist, this.position, this.thumbnailSizeDp, this.modifier, this.showSongCount, this.disableScrollingText, composer, $dirty, this.$$default);
        return Unit.INSTANCE;
    }
}
