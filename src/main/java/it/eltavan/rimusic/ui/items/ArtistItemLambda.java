/*
 * Stores the arguments of the ArtistItem overload built from plain id, name and thumbnail values
 * and replays that call through invoke with the composer it receives.
 */
package it.eltavan.rimusic.ui.items;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import it.eltavan.rimusic.ui.items.UStringsKt;

/**
 * This class contains the content of the ComposableLambda used in
 * ArtistItem(String, String, String, Int, Float, Modifier, Boolean, Boolean, Boolean, Composer, Int, Int) method.
 */
public final class ArtistItemLambda implements Function2 {

    /**
     * id, name and thumbnailUrl are passed as the first three arguments in that order. Because all
     * three are Strings, swapping two of them at construction would not be caught by any cast.
     */
    public final String id;
    public final String name;
    public final String thumbnailUrl;
    public final int songCount;
    public final float thumbnailSizeDp;
    public final Modifier modifier;
    public final boolean disableScrollingText;
    public final boolean isYoutubeArtistPreviewsEnabled;
    public final boolean isYoutubeArtistSet;
    /**
     * Only $$changed gets its low bit set; $$default is forwarded as given.
     */
    public final int $$changed;
    public final int $$default;

    public ArtistItemLambda(String id, String name, String thumbnailUrl, int songCount, float thumbnailSizeDp, Modifier modifier, boolean disableScrollingText, boolean isYoutubeArtistPreviewsEnabled, boolean isYoutubeArtistSet, int $$changed, int $$default) {
        this.id = id;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
        this.songCount = songCount;
        this.thumbnailSizeDp = thumbnailSizeDp;
        this.modifier = modifier;
        this.disableScrollingText = disableScrollingText;
        this.isYoutubeArtistPreviewsEnabled = isYoutubeArtistPreviewsEnabled;
        this.isYoutubeArtistSet = isYoutubeArtistSet;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    /**
     * Calls ArtistItem_gNPyAyM with the nine stored values in constructor order, then the
     * composer, the updated flags and the default mask, and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerImpl composer = (ComposerImpl) o;
        ((Number) o1).intValue();
        // Example: with $$changed = 2 and $$default = 0, the callee receives updateChangedFlags(3)
        // and 0.
        int $dirty = AnchoredGroupPath.updateChangedFlags(this.$$changed | 1);
        UStringsKt.ArtistItem_gNPyAyM(this.id, this.name, this.thumbnailUrl, this.songCount, this.thumbnailSizeDp, this.modifier, this.disableScrollingText, this.isYoutubeArtistPreviewsEnabled, this.isYoutubeArtistSet, composer, $dirty, this.$$default);
        return Unit.INSTANCE;
    }
}
