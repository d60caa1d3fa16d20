/*
 * Replays one of four text-plus-modifier composable calls, chosen by classId, against the composer
 * handed to invoke. Each branch passes the stored text and modifier along with the stored changed
 * word with its low bit set.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import it.eltavan.rimusic.ui.components.themed.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;
import it.eltavan.rimusic.ui.components.themed.HexFormatKt;

/**
 * Restart lambda that recomposes TitleSection (classId 0), PipModuleCover (1),
 * ImportantSettingsDescription (2) or SettingsEntryGroupText (any other id) with the captured text and modifier.
 */
public final class TitleTextLambda implements Function2 {

    /**
     * Any value outside 0 to 2 selects SettingsEntryGroupText; the constructor does not restrict
     * the range.
     */
    public final int classId;
    public final String text;
    public final Modifier modifier;
    /**
     * Changed-flag bits from the original call, ORed with 1 in every branch before
     * updateChangedFlags.
     */
    public final int changed;

    public TitleTextLambda(String text, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Branches 0 to 2 never inspect o1. Only the default branch casts it to Integer, so only
        // there does a null or non-Integer second argument throw.
        switch (classId) {
            case 0:
                HexFormatKt.TitleSection(text, modifier, (ComposerImpl) o, AnchoredGroupPath.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                CollectionsKt__CollectionsKt.PipModuleCover(text, modifier, (ComposerImpl) o, AnchoredGroupPath.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                HexFormatKt.ImportantSettingsDescription(text, modifier, (ComposerImpl) o, AnchoredGroupPath.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                ComposerImpl composer = (ComposerImpl) o;
                ((Integer) o1).getClass();
                // 0x1 is the same low bit that the other branches set with 1.
                HexFormatKt.SettingsEntryGroupText(this.text, this.modifier, composer, AnchoredGroupPath.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
        }
    }
}
