/*
 * Keeps the arguments of a FolderItem call so that invoke can replay it through CloseableKt with
 * the composer it receives.
 */
package it.eltavan.rimusic.ui.items;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import it.eltavan.rimusic.models.Folder;

import kotlin.Unit;
import it.eltavan.rimusic.ui.components.themed.CloseableKt;
import kotlin.jvm.functions.Function2;

/**
 * This class contains the content of the ComposableLambda used in
 * FolderItem(Folder, Float, Modifier, Int, Boolean, Composer, Int, Int) method.
 */
public final class FolderItemLambda implements Function2 {

    public final Folder folder;
    public final float thumbnailSizeDp;
    public final Modifier modifier;
    /**
     * In this call, position is forwarded after modifier rather than directly after the item, as
     * the ArtistItem overloads do.
     */
    public final int position;
    public final boolean disableScrollingText;
    public final int $$changed;
    /**
     * Default-argument mask, passed through untouched as the last argument.
     */
    public final int $$default;

    public FolderItemLambda(Folder folder, float thumbnailSizeDp, Modifier modifier, int position, boolean disableScrollingText, int $$changed, int $$default) {
        this.folder = folder;
        this.thumbnailSizeDp = thumbnailSizeDp;
        this.modifier = modifier;
        this.position = position;
        this.disableScrollingText = disableScrollingText;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    /**
     * Casts the composer, ORs 1 into $$changed and forwards folder, thumbnailSizeDp, modifier,
     * position and disableScrollingText. Example: with $$changed = 0 and $$default = 4,
     * FolderItem_EUb7tLY receives updateChangedFlags(1) and 4.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerImpl composer = (ComposerImpl) o;
        ((Number) o1).intValue();
        int $dirty = AnchoredGroupPath.updateChangedFlags(this.$$changed | 1);
        CloseableKt.FolderItem_EUb7tLY(this.folder, this.thumbnailSizeDp, this.modifier, this.position, this.disableScrollingText, composer, $dirty, this.$$default);
        return Unit.INSTANCE;
    }
}
