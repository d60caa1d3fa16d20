/*
 * Holds the arguments of either a Title call or a Slider call and replays it through invoke. The
 * two constructors map different arguments onto the same five fields, so a field's name does not
 * say what it holds; classId decides how invoke casts them. The two changed words swap roles
 * between the branches.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import it.eltavan.rimusic.ui.components.themed.RandomKt;
import it.eltavan.rimusic.ui.components.themed.ClosedFloatRange;
import it.eltavan.rimusic.ui.components.themed.HexFormatKt;

/**
 * Restart lambda that recomposes Title (classId 0) or Slider (classId 1) with the captured arguments.
 */
public final class TitleComposableLambda implements Function2 {

    /**
     * Set only to 0 or 1 by the constructors, so the default branch in invoke serves Slider alone.
     */
    public final int classId;
    public final Object observer;
    public final float blurStrength;
    public final Function0 actionSpacedBy;
    public final Object type;
    public final Modifier modifier;
    /**
     * For Title, $changed gets the low bit and $changed1 passes through untouched. For Slider the
     * roles swap, and $changed is handed over as an ordinary int argument before the composer.
     */
    public final int $changed;
    public final int $changed1;

    public TitleComposableLambda(String title, Modifier modifier, float blurStrength, Integer titleSpacedBy, Function0 spacerContent, int $changed, int $changed1) {
        this.classId = 0;
        observer = title;
        this.modifier = modifier;
        this.blurStrength = blurStrength;
        type = titleSpacedBy;
        actionSpacedBy = spacerContent;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    /**
     * Slider variant: the float value, the Function1 and Function0 callbacks, the range and the
     * modifier land in blurStrength, observer, actionSpacedBy, type and modifier, in that order.
     */
    public TitleComposableLambda(float blurStrength, Function1 actionsVisibleContent, Function0 titleBackContent, ClosedFloatRange frequencyRange, Modifier modifier, int $changed, int $changed1) {
        this.classId = 1;
        this.blurStrength = blurStrength;
        observer = actionsVisibleContent;
        actionSpacedBy = titleBackContent;
        type = frequencyRange;
        this.modifier = modifier;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return switch (classId) {
            case 0 -> {
                ComposerImpl composer = (ComposerImpl) o;
                ((Number) o1).intValue();
                // Only $changed gets the low bit here; $changed1 is forwarded unchanged after the
                // composer.
                int $dirty = AnchoredGroupPath.updateChangedFlags(this.$changed | 1);
                HexFormatKt.Title_TN_CM5M((String) observer, modifier, blurStrength, (Integer) type, (Function0) actionSpacedBy, composer, $dirty, this.$changed1);
                yield Unit.INSTANCE;
            }
            default -> {
                ComposerImpl composer = (ComposerImpl) o;
                ((Number) o1).intValue();
                // Example: with $changed = 4 and $changed1 = 2, Slider receives 4 before the
                // composer and updateChangedFlags(3) after it.
                int $dirty = AnchoredGroupPath.updateChangedFlags(this.$changed1 | 1);
                ClosedFloatRange range = (ClosedFloatRange) type;
                RandomKt.Slider(blurStrength, (Function1) observer, (Function0) actionSpacedBy, range, modifier, this.$changed, composer, $dirty);
                yield Unit.INSTANCE;
            }
        };
    }
}
