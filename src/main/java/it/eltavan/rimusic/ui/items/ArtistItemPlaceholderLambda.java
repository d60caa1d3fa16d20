/*
 * Keeps the arguments of an ArtistItemPlaceholder call so that invoke can replay it with the
 * composer it receives.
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
 * ArtistItemPlaceholder(Float, Modifier, Boolean, Composer, Int) method.
 */
public final class ArtistItemPlaceholderLambda implements Function2 {

    public final float widthFactor;
    public final Modifier modifier;
    public final boolean itemPlacement;
    /**
     * Only flag word for this call; there is no default mask to forward.
     */
    public final int $$changed;

    public ArtistItemPlaceholderLambda(float widthFactor, Modifier modifier, boolean itemPlacement, int $$changed) {
        this.widthFactor = widthFactor;
        this.modifier = modifier;
        this.itemPlacement = itemPlacement;
        this.$$changed = $$changed;
    }

    /**
     * Casts the composer, sets the low changed bit and calls ArtistItemPlaceholder_Kz89ssw with
     * widthFactor, modifier and itemPlacement in constructor order.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerImpl composer = (ComposerImpl) o;
        ((Number) o1).intValue();
        int $dirty = AnchoredGroupPath.updateChangedFlags(this.$$changed | 1);
        UStringsKt.ArtistItemPlaceholder_Kz89ssw(this.widthFactor, this.modifier, this.itemPlacement, composer, $dirty);
        return Unit.INSTANCE;
    }
}
