/*
 * Restart callback holding every argument of CharsKt.IconButton_FU0evQE. invoke() casts the
 * composer to ComposerImpl, reads the second argument as a Number without using it, and calls the
 * composable again. On each call only flags_changed is adjusted, with bit 0 set; flags_default is
 * passed as stored.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.foundation.Indication;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import it.eltavan.rimusic.ui.components.themed.CharsKt;

public final class IconButtonLambda1 implements Function2 {
    public final /* synthetic */ long color;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int flags_changed;
    public final /* synthetic */ int flags_default;
    public final /* synthetic */ int iconId;
    public final /* synthetic */ Indication indication;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ Function0 onClick;

    public /* synthetic */ IconButtonLambda1(Function0 onClick, int iconId, long color, Modifier modifier, boolean enabled, Indication indication, int flags_changed, int flags_default) {
        this.onClick = onClick;
        this.iconId = iconId;
        this.color = color;
        this.modifier = modifier;
        this.enabled = enabled;
        this.indication = indication;
        this.flags_changed = flags_changed;
        this.flags_default = flags_default;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Number) changedArgument).intValue();
        // Setting bit 0 before updateChangedFlags marks the restart as forced under Compose's
        // changed-flag convention; a stored 0b110, for example, becomes 0b111.
        CharsKt.IconButton_FU0evQE(this.onClick, this.iconId, this.color, this.modifier, this.enabled, this.indication, composerImpl, AnchoredGroupPath.updateChangedFlags(this.flags_changed | 1), this.flags_default);
        return Unit.INSTANCE;
    }
}
