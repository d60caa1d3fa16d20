/*
 * Restart callback for three composables whose arguments overlap in type, so most arguments share
 * Object fields and invoke() casts them according to classId. Each constructor fixes classId. The
 * Painter form sets 0 and replays MenuEntry. The LazyListState form sets 1 and replays
 * FloatingActionsContainerWithScrollToTop. The BoxScope form sets 2, which the default branch
 * turns into MultiFloatingActionsContainer.
 */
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
 * Restart lambda for three composables that share Object fields. Each field's name lists what it
 * holds in the MenuEntry, the list and the multi variant, in that order.
 */
public final class MenuLambda1 implements Function2 {
    // Selects which composable invoke() restarts
    public final /* synthetic */ int classId;
    /**
     * This is the only click handler kept in a typed field. Every variant passes it straight
     * through, as the third argument to MenuEntry and the fifth to both container composables.
     */
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int flags_changed;
    /**
     * Holds the default mask for classIds 0 and 1, but the changed flags for classId 2.
     */
    public final /* synthetic */ int flags_default;
    public final /* synthetic */ Object titleOrModifier;
    public final /* synthetic */ Object subtitleOrIconIdOrOnClickSearch;
    public final /* synthetic */ Object contentOrInsetsOrOnClickSettings;
    public final /* synthetic */ Object iconOrListStateOrScope;

    /**
     * Sets classId 1. Because its type is Integer, the boxed iconId may be null, and it is stored
     * in subtitleOrIconIdOrOnClickSearch.
     */
    public MenuLambda1(LazyListState lazyListState, Modifier modifier, boolean enabled, Integer iconId, Function0 onClick, WindowInsets windowInsets, int flags_changed, int flags_default) {
        this.classId = 1;
        this.iconOrListStateOrScope = lazyListState;
        this.titleOrModifier = modifier;
        this.enabled = enabled;
        this.subtitleOrIconIdOrOnClickSearch = iconId;
        this.onClick = onClick;
        this.contentOrInsetsOrOnClickSettings = windowInsets;
        this.flags_changed = flags_changed;
        this.flags_default = flags_default;
    }

    /**
     * In this variant iconOrListStateOrScope holds the painter, titleOrModifier the title,
     * subtitleOrIconIdOrOnClickSearch the subtitle and onClick the click handler.
     */
    public /* synthetic */ MenuLambda1(Painter painter, String title, Function0 onClick, String subtitle, boolean enabled, Function2 content, int flags_changed, int flags_default) {
        this.classId = 0;
        this.iconOrListStateOrScope = painter;
        this.titleOrModifier = title;
        this.enabled = enabled;
        this.subtitleOrIconIdOrOnClickSearch = subtitle;
        this.onClick = onClick;
        this.contentOrInsetsOrOnClickSettings = content;
        this.flags_changed = flags_changed;
        this.flags_default = flags_default;
    }

    /**
     * Sets classId 2. This variant takes only one flag word, so the int iconId goes into
     * flags_changed and the changed flags go into flags_default; invoke() reads them back with the
     * same swap.
     */
    public MenuLambda1(BoxScope boxScope, Modifier modifier, boolean enabled, int iconId, Function0 onClick, Function0 onClickSearch, Function0 onClickSettings, int flags_default) {
        this.classId = 2;
        this.iconOrListStateOrScope = boxScope;
        this.titleOrModifier = modifier;
        this.enabled = enabled;
        // Kept in an int field rather than an Object field, so it reaches
        // MultiFloatingActionsContainer as a plain int without boxing.
        this.flags_changed = iconId;
        this.onClick = onClick;
        this.subtitleOrIconIdOrOnClickSearch = onClickSearch;
        this.contentOrInsetsOrOnClickSettings = onClickSettings;
        this.flags_default = flags_default;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                ((Number) changedArgument).intValue();
                // Arguments are restored in MenuEntry's Painter order; any field holding the wrong
                // type for classId 0 fails at these casts.
                CollectionsKt__CollectionsKt.MenuEntry((Painter) this.iconOrListStateOrScope, (String) this.titleOrModifier, this.onClick, (String) this.subtitleOrIconIdOrOnClickSearch, this.enabled, (Function2) this.contentOrInsetsOrOnClickSettings, composerImpl, AnchoredGroupPath.updateChangedFlags(this.flags_changed | 1), this.flags_default);
                return unit;
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                ((Number) changedArgument).intValue();
                // The Integer in subtitleOrIconIdOrOnClickSearch is passed through as stored, without unboxing.
                RandomKt.FloatingActionsContainerWithScrollToTop((LazyListState) this.iconOrListStateOrScope, (Modifier) this.titleOrModifier, this.enabled, (Integer) this.subtitleOrIconIdOrOnClickSearch, this.onClick, (WindowInsets) this.contentOrInsetsOrOnClickSettings, composerImpl2, AnchoredGroupPath.updateChangedFlags(this.flags_changed | 1), this.flags_default);
                return unit;
            default:
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                ((Number) changedArgument).intValue();
                // Here flags_changed is the icon id and goes in as an ordinary argument, while
                // flags_default is the word marked with bit 0 and run through updateChangedFlags,
                // with no default mask after it.
                RandomKt.MultiFloatingActionsContainer((BoxScope) this.iconOrListStateOrScope, (Modifier) this.titleOrModifier, this.enabled, this.flags_changed, this.onClick, (Function0) this.subtitleOrIconIdOrOnClickSearch, (Function0) this.contentOrInsetsOrOnClickSettings, composerImpl3, AnchoredGroupPath.updateChangedFlags(this.flags_default | 1));
                return unit;
        }
    }
}
