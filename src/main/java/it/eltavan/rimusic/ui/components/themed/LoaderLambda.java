/*
 * Restart callback shared by two composables that each take a float and one object argument. The
 * constructor takes classId directly, so the caller chooses the target. Value 0 replays
 * UStringsKt.Loader__orJrPs with modifierOrCallback cast to Modifier. Any other value replays
 * CloseableKt.SatValPanel with it cast to Function2.
 */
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
    public final /* synthetic */ Object modifierOrCallback;
    public final /* synthetic */ int flags_changed;
    public final /* synthetic */ float size;

    /**
     * Parameters come in a different order from the fields, with classId last. If classId and the
     * object's type don't match, invoke() throws ClassCastException.
     */
    public /* synthetic */ LoaderLambda(float size, Object modifierOrCallback, int flags_changed, int classId) {
        this.classId = classId;
        this.size = size;
        this.modifierOrCallback = modifierOrCallback;
        this.flags_changed = flags_changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Number number = (Number) changedArgument;
        switch (this.classId) {
            case 0:
                number.intValue();
                // The same float is passed in both branches; only the target composable and the
                // cast of modifierOrCallback differ.
                UStringsKt.Loader__orJrPs(this.size, (Modifier) this.modifierOrCallback, composerImpl, AnchoredGroupPath.updateChangedFlags(this.flags_changed | 1));
                return Unit.INSTANCE;
            default:
                number.intValue();
                // As in the first branch, flags_changed gets bit 0 set before updateChangedFlags,
                // and no separate default mask follows.
                CloseableKt.SatValPanel(this.size, (Function2) this.modifierOrCallback, composerImpl, AnchoredGroupPath.updateChangedFlags(this.flags_changed | 1));
                return Unit.INSTANCE;
        }
    }
}
