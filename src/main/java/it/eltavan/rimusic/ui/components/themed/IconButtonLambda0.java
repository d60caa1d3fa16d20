/*
 * Restart callback that replays one of two icon-button composables with the arguments captured at
 * construction. The constructor that ran fixes classId, and invoke() switches on it. Value 0 calls
 * HeaderIconButton_zhfIE5w with iconSizeOrOnCancel cast to Dp. Any other value calls
 * DownloadStateIconButton_8r3B23s with iconSizeOrOnCancel cast to Function0. The composer argument
 * must be a ComposerImpl and the second argument a Number, or the casts throw.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.foundation.Indication;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import it.eltavan.rimusic.ui.components.themed.MapsKt__MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import it.eltavan.rimusic.ui.components.themed.CharsKt;

public final class IconButtonLambda0 implements Function2 {
    // Selects which composable invoke() restarts
    public final int classId;
    public final Indication indication;
    public final Function0 onClick;
    public final int flags;
    public final int flags_1;
    public final boolean greyscale;
    public final Modifier modifier;
    public final int resourceId;
    /**
     * Holds a Dp for classId 0 and a Function0 for classId 1. invoke() casts by classId, so the
     * constructor that stored it decides which cast succeeds.
     */
    public final Object iconSizeOrOnCancel;
    public final long color;

    public /* synthetic */ IconButtonLambda0(Function0 onClick, int resourceId, long color, Modifier modifier, boolean greyscale, Indication indication, Dp iconSize, int flags, int flags_1) {
        this.classId = 0;
        this.onClick = onClick;
        this.resourceId = resourceId;
        this.color = color;
        this.modifier = modifier;
        this.greyscale = greyscale;
        this.indication = indication;
        this.iconSizeOrOnCancel = iconSize;
        this.flags = flags;
        this.flags_1 = flags_1;
    }

    public /* synthetic */ IconButtonLambda0(Function0 onClick, Function0 onCancel, int resourceId, long color, Modifier modifier, boolean greyscale, Indication indication, int flags, int flags_1) {
        this.classId = 1;
        this.onClick = onClick;
        this.iconSizeOrOnCancel = onCancel;
        this.resourceId = resourceId;
        this.color = color;
        this.modifier = modifier;
        this.greyscale = greyscale;
        this.indication = indication;
        this.flags = flags;
        this.flags_1 = flags_1;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                ((Number) changedArgument).intValue();
                // In this branch flags carries the changed bits, ORed with 1 and passed through
                // updateChangedFlags, while flags_1 goes in unchanged as the last argument.
                CharsKt.HeaderIconButton_zhfIE5w(this.onClick, this.resourceId, this.color, this.modifier, this.greyscale, this.indication, (Dp) this.iconSizeOrOnCancel, composerImpl, AnchoredGroupPath.updateChangedFlags(this.flags | 1), this.flags_1);
                return unit;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                ((Number) changedArgument).intValue();
                // The roles swap here: flags goes in as a plain argument before the composer, and
                // flags_1 is the one ORed with 1 and run through updateChangedFlags.
                MapsKt__MapsKt.DownloadStateIconButton_8r3B23s(this.onClick, (Function0) this.iconSizeOrOnCancel, this.resourceId, this.color, this.modifier, this.greyscale, this.indication, this.flags, composerImpl2, AnchoredGroupPath.updateChangedFlags(this.flags_1 | 1));
                return unit;
        }
    }
}
