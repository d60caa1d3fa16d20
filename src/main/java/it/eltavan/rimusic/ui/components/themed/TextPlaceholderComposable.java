/*
 * Re-invokes CharsKt.TextPlaceholder_iJQMabo with the captured modifier and color when called with
 * a composer. It sets the lowest bit of the changed mask before updateChangedFlags and forwards
 * the defaults mask unchanged.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import it.eltavan.rimusic.ui.components.themed.CharsKt;

public final class TextPlaceholderComposable implements Function2 {
    public final int changed;
    public final int defaults;
    /**
     * The color as a raw long, passed through without conversion.
     */
    public final long color;
    public final Modifier modifier;

    public TextPlaceholderComposable(Modifier modifier, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArgument) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        CharsKt.TextPlaceholder_iJQMabo(this.modifier, this.color, composerImpl, AnchoredGroupPath.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
