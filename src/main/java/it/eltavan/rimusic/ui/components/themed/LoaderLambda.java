package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import it.eltavan.rimusic.ui.components.themed.CloseableKt;
import kotlin.jvm.functions.Function2;
import it.eltavan.rimusic.ui.items.UStringsKt;

public final class LoaderLambda implements Function2 {
    // Selects which composable invoke() restarts
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object $size;
    public final /* synthetic */ int flags_changed;
    public final /* synthetic */ float size;

    /**
     * The caller picks classId. With 0 the Object argument must be a Modifier; with any other
     * value it must be a Function2, or the cast in invoke() fails.
     */
    public /* synthetic */ LoaderLambda(float f, Object obj, int i, int i2) {
        this.classId = i2;
        this.size = f;
        this.$size = obj;
        this.flags_changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        ComposerImpl composerImpl = (ComposerImpl) obj;
        Number number = (Number) obj2;
        switch (i) {
            case 0:
                number.intValue();
                // The same float is passed in both branches; only the target composable and the
                // cast of $size differ.
                UStringsKt.Loader__orJrPs(this.size, (Modifier) this.$size, composerImpl, AnchoredGroupPath.updateChangedFlags(this.flags_changed | 1));
                return Unit.INSTANCE;
            default:
                number.intValue();
                CloseableKt.SatValPanel(this.size, (Function2) this.$size, composerImpl, AnchoredGroupPath.updateChangedFlags(this.flags_changed | 1));
                return Unit.INSTANCE;
        }
    }
}
