/*
 * Replays one of three composables with arguments captured at construction, as a Function2 that
 * receives a composer. Variants 0 and 1 call HexFormatKt.PrimaryButton and
 * TlsVersion.Companion.SecondaryButton with a click callback, an int value, a modifier and a flag.
 * Variant 2 calls HexFormatKt.SettingsDescription with text, a modifier, the flag and two masks.
 * The two int fields swap roles between the constructors, so the variant decides which field is
 * the changed mask.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import it.eltavan.rimusic.ui.components.themed.HexFormatKt;

import okhttp3.TlsVersion;

public final class PrimaryButtonComposable implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Holds the int argument for variants 0 and 1 and the changed mask for variant 2.
     */
    public final int valueOrChanged;
    public final boolean flag;
    /**
     * Holds the changed mask for variants 0 and 1 and the defaults mask for variant 2, which is
     * forwarded unchanged.
     */
    public final int changedOrDefaults;
    public final Object onClickOrText;
    public final Modifier modifier;

    /**
     * Fixes the variant at 2 so the default branch's String cast matches onClickOrText.
     */
    public PrimaryButtonComposable(String text, Modifier modifier, boolean flag, int changed, int defaults) {
        this.variant = 2;
        this.onClickOrText = text;
        this.modifier = modifier;
        this.flag = flag;
        this.valueOrChanged = changed;
        this.changedOrDefaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArgument) {
        int variant = this.variant;
        // The cast happens before the switch, so a non-ComposerImpl argument fails for every
        // variant.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        switch (variant) {
            case 0: {
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changedOrDefaults | 1);
                HexFormatKt.PrimaryButton((Function0) this.onClickOrText, this.valueOrChanged, this.modifier, this.flag, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changedOrDefaults | 1);
                TlsVersion.Companion.SecondaryButton((Function0) this.onClickOrText, this.valueOrChanged, this.modifier, this.flag, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Here the OR with 1 applies to valueOrChanged, not changedOrDefaults. For
                // example, a changed mask of 4 becomes 5, while defaults is passed as stored.
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.valueOrChanged | 1);
                HexFormatKt.SettingsDescription((String) this.onClickOrText, this.modifier, this.flag, composerImpl, updateChangedFlags, this.changedOrDefaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Intended for variants 0 and 1. Passing 2 or more would send a Function0 into the String cast
     * and throw ClassCastException.
     */
    public PrimaryButtonComposable(Function0 onClick, int value, Modifier modifier, boolean flag, int changed, int variant) {
        this.variant = variant;
        this.onClickOrText = onClick;
        this.valueOrChanged = value;
        this.modifier = modifier;
        this.flag = flag;
        this.changedOrDefaults = changed;
    }
}
