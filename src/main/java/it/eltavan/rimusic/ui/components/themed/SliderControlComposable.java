/*
 * Re-invokes MapsKt__MapsKt.SliderControl with the value, range, modifier, callbacks, content,
 * step count and flags captured at construction, as a Function2 that receives a composer. The
 * changed mask has its lowest bit set and goes through AnchoredGroupPath.updateChangedFlags. The
 * defaults mask is forwarded as stored.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import it.eltavan.rimusic.ui.components.themed.MapsKt__MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import it.eltavan.rimusic.ui.components.themed.ClosedFloatRange;

public final class SliderControlComposable implements Function2 {
    public final int changed;
    /**
     * Forwarded unchanged as the last argument, unlike changed, which is ORed with 1 first.
     */
    public final int defaults;
    public final boolean enabled;
    public final Function3 content;
    public final float currentValue;
    /**
     * Passed to SliderControl as is. Nothing here checks it against range or currentValue.
     */
    public final int discreteValueCount;
    public final boolean isClickable;
    public final boolean isPlaying;
    public final Function0 onDragStopped;
    public final Function1 onValueChange;
    public final ClosedFloatRange range;
    public final Modifier modifier;

    public SliderControlComposable(float currentValue, ClosedFloatRange range, Modifier modifier, Function1 onValueChange, Function0 onDragStopped, Function3 content, int discreteValueCount, boolean enabled, boolean isPlaying, boolean isClickable, int changed, int defaults) {
        this.currentValue = currentValue;
        this.range = range;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.onDragStopped = onDragStopped;
        this.content = content;
        this.discreteValueCount = discreteValueCount;
        this.enabled = enabled;
        this.isPlaying = isPlaying;
        this.isClickable = isClickable;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArgument) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // For example, a stored changed mask of 8 reaches updateChangedFlags as 9.
        MapsKt__MapsKt.SliderControl(this.currentValue, this.range, this.modifier, this.onValueChange, this.onDragStopped, this.content, this.discreteValueCount, this.enabled, this.isPlaying, this.isClickable, composerImpl, AnchoredGroupPath.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
