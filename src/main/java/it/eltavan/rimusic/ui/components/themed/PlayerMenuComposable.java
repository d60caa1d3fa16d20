/*
 * Re-invokes one of three composables with arguments captured at construction, as a Function2 that
 * receives a composer. Variants 0 and 1 replay RangesKt.MiniPlayerMenu and RangesKt.PlayerMenu
 * with a nav controller, binder, media item, two callbacks and a flag. Variant 2 replays
 * RandomKt.FloatingActionsContainerWithScrollToTop with a grid state, modifier, flag, number,
 * callback and window insets. The Object fields hold whatever the chosen constructor received, and
 * invoke casts them back, so each field's real type is fixed by the variant.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.media3.common.MediaItem;
import androidx.navigation.NavHostController;

import it.eltavan.rimusic.ranges.RangesKt;
import it.eltavan.rimusic.service.modern.PlayerServiceModern$Binder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerMenuComposable implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Holds a NavHostController for variants 0 and 1 and a LazyGridState for variant 2.
     */
    public final Object hostOrGridState;
    /**
     * Holds a PlayerServiceModern$Binder for variants 0 and 1 and a Modifier for variant 2.
     */
    public final Object binderOrModifier;
    public final boolean flag;
    /**
     * Holds a MediaItem for variants 0 and 1 and an Integer for variant 2.
     */
    public final Object itemOrNumber;
    public final Function0 action;
    /**
     * Holds the second Function0 for variants 0 and 1 and the WindowInsets for variant 2.
     */
    public final Object secondActionOrInsets;
    public final int changed;

    /**
     * Use this constructor only with variant 0 or 1. Any other value reaches the default branch,
     * which would cast the NavHostController to LazyGridState and throw ClassCastException.
     */
    public PlayerMenuComposable(NavHostController navController, PlayerServiceModern$Binder binder, MediaItem mediaItem, Function0 action, Function0 secondAction, boolean flag, int changed, int variant) {
        this.variant = variant;
        this.hostOrGridState = navController;
        this.binderOrModifier = binder;
        this.itemOrNumber = mediaItem;
        this.action = action;
        this.secondActionOrInsets = secondAction;
        this.flag = flag;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArgument) {
        switch (this.variant) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The lowest bit of the stored mask is set before updateChangedFlags. For example,
                // 6 becomes 6 | 1 = 7, while a mask that is already odd is unchanged by the OR.
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                RangesKt.MiniPlayerMenu((NavHostController) this.hostOrGridState, (PlayerServiceModern$Binder) this.binderOrModifier, (MediaItem) this.itemOrNumber, this.action, (Function0) this.secondActionOrInsets, this.flag, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                RangesKt.PlayerMenu((NavHostController) this.hostOrGridState, (PlayerServiceModern$Binder) this.binderOrModifier, (MediaItem) this.itemOrNumber, this.action, (Function0) this.secondActionOrInsets, this.flag, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                RandomKt.FloatingActionsContainerWithScrollToTop((LazyGridState) this.hostOrGridState, (Modifier) this.binderOrModifier, this.flag, (Integer) this.itemOrNumber, this.action, (WindowInsets) this.secondActionOrInsets, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes the variant at 2, so the casts in the default branch match the stored argument types.
     */
    public PlayerMenuComposable(LazyGridState gridState, Modifier modifier, boolean flag, Integer number, Function0 action, WindowInsets windowInsets, int changed) {
        this.variant = 2;
        this.hostOrGridState = gridState;
        this.binderOrModifier = modifier;
        this.flag = flag;
        this.itemOrNumber = number;
        this.action = action;
        this.secondActionOrInsets = windowInsets;
        this.changed = changed;
    }
}
