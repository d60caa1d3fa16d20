package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import it.eltavan.rimusic.ui.components.themed.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import it.eltavan.rimusic.ui.components.themed.RandomKt;

/**
 * Restart lambda for three composables that share Object fields. Field names don't match what each
 * variant stores, so check the constructor before reading a field.
 */
public final class MenuLambda1 implements Function2 {
    // Selects which composable invoke() restarts
    public final /* synthetic */ int classId;
    public final /* synthetic */ Function0 $secondaryText;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int flags_changed;
    public final /* synthetic */ int flags_default;
    public final /* synthetic */ Object onClick;
    public final /* synthetic */ Object primaryText;
    public final /* synthetic */ Object tertiaryText;
    public final /* synthetic */ Object text;

    public MenuLambda1(LazyListState lazyListState, Modifier modifier, boolean z, Integer num, Function0 function0, WindowInsets windowInsets, int i, int i2) {
        this.classId = 1;
        this.text = lazyListState;
        this.onClick = modifier;
        this.enabled = z;
        this.primaryText = num;
        this.$secondaryText = function0;
        this.tertiaryText = windowInsets;
        this.flags_changed = i;
        this.flags_default = i2;
    }

    /**
     * In this variant text holds the painter, onClick the title, primaryText the subtitle and
     * $secondaryText the click handler.
     */
    public /* synthetic */ MenuLambda1(Painter painter, String str, Function0 function0, String str2, boolean z, Function2 function2, int i, int i2) {
        this.classId = 0;
        this.text = painter;
        this.onClick = str;
        this.enabled = z;
        this.primaryText = str2;
        this.$secondaryText = function0;
        this.tertiaryText = function2;
        this.flags_changed = i;
        this.flags_default = i2;
    }

    /**
     * Here flags_changed carries a plain int argument, not flags, and flags_default is the value
     * that gets the low bit in invoke().
     */
    public MenuLambda1(BoxScope boxScope, Modifier modifier, boolean z, int i, Function0 function0, Function0 function02, Function0 function03, int i2) {
        this.classId = 2;
        this.text = boxScope;
        this.onClick = modifier;
        this.enabled = z;
        this.flags_changed = i;
        this.$secondaryText = function0;
        this.primaryText = function02;
        this.tertiaryText = function03;
        this.flags_default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                CollectionsKt__CollectionsKt.MenuEntry((Painter) this.text, (String) this.onClick, this.$secondaryText, (String) this.primaryText, this.enabled, (Function2) this.tertiaryText, composerImpl, AnchoredGroupPath.updateChangedFlags(this.flags_changed | 1), this.flags_default);
                return unit;
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                // The Integer in primaryText is passed through as stored, without unboxing.
                RandomKt.FloatingActionsContainerWithScrollToTop((LazyListState) this.text, (Modifier) this.onClick, this.enabled, (Integer) this.primaryText, this.$secondaryText, (WindowInsets) this.tertiaryText, composerImpl2, AnchoredGroupPath.updateChangedFlags(this.flags_changed | 1), this.flags_default);
                return unit;
            // Only the third constructor sets a classId other than 0 or 1, and it sets 2.
            default:
                ComposerImpl composerImpl3 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                // Argument order differs from the other cases: flags_changed sits in the plain int
                // slot before the three Function0 values.
                RandomKt.MultiFloatingActionsContainer((BoxScope) this.text, (Modifier) this.onClick, this.enabled, this.flags_changed, this.$secondaryText, (Function0) this.primaryText, (Function0) this.tertiaryText, composerImpl3, AnchoredGroupPath.updateChangedFlags(this.flags_default | 1));
                return unit;
        }
    }
}
