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

/**
 * Restart lambda for two icon-button composables. The constructor used sets classId, which picks
 * the call in invoke(). The fields change meaning with it, so each cast below matches only its own
 * constructor.
 */
public final class IconButtonLambda0 implements Function2 {
    // Selects which composable invoke() restarts
    public final int classId;
    public final Indication extra;
    public final Function0 extra_1;
    public final int flags;
    public final int flags_1;
    public final boolean greyscale;
    public final Modifier modifier;
    public final int resourceId;
    public final Object onClick;
    public final long color;

    public /* synthetic */ IconButtonLambda0(Function0 function0, int i, long j, Modifier modifier, boolean z, Indication indication, Dp dp, int i2, int i3) {
        this.classId = 0;
        this.extra_1 = function0;
        this.resourceId = i;
        this.color = j;
        this.modifier = modifier;
        this.greyscale = z;
        this.extra = indication;
        // Holds a Dp in this variant. The other constructor stores a Function0 in this same field.
        this.onClick = dp;
        this.flags = i2;
        this.flags_1 = i3;
    }

    public /* synthetic */ IconButtonLambda0(Function0 function0, Function0 function02, int i, long j, Modifier modifier, boolean z, Indication indication, int i2, int i3) {
        this.classId = 1;
        this.extra_1 = function0;
        this.onClick = function02;
        this.resourceId = i;
        this.color = j;
        this.modifier = modifier;
        this.greyscale = z;
        this.extra = indication;
        this.flags = i2;
        this.flags_1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                Function0 function0 = this.extra_1;
                Modifier modifier = this.modifier;
                Indication indication = this.extra;
                CharsKt.HeaderIconButton_zhfIE5w(function0, this.resourceId, this.color, modifier, this.greyscale, indication, (Dp) this.onClick, composerImpl, AnchoredGroupPath.updateChangedFlags(this.flags | 1), this.flags_1);
                return unit;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                // Unlike case 0, flags goes through unchanged as a plain argument, and flags_1 is
                // the one that gets the low bit ORed in before updateChangedFlags.
                MapsKt__MapsKt.DownloadStateIconButton_8r3B23s(this.extra_1, (Function0) this.onClick, this.resourceId, this.color, this.modifier, this.greyscale, this.extra, this.flags, composerImpl2, AnchoredGroupPath.updateChangedFlags(this.flags_1 | 1));
                return unit;
        }
    }
}
