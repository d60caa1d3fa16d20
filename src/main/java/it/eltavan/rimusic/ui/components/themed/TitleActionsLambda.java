/*
 * Packages the arguments of one of several composable calls into six untyped slots plus a
 * changed-flag word, so that the call can be replayed later through invoke(composer, changed).
 * Each constructor records a classId and spreads its arguments across first to sixth in an order
 * specific to that id. invoke switches on classId, casts the slots back in that same order and
 * calls the matching function with the composer it was given. The flags passed on are rebuilt from
 * the stored $changed each time. If the slot contents do not match the classId, invoke throws a
 * ClassCastException.
 */
package it.eltavan.rimusic.ui.components.themed;

import android.content.res.Resources;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import it.eltavan.rimusic.extensions.games.pacman.GameViewModel;
import it.eltavan.rimusic.extensions.games.pacman.models.DialogState;
import it.eltavan.rimusic.extensions.games.pacman.models.EnemyMovementModel;
import it.eltavan.rimusic.extensions.games.pacman.models.GameStatsModel;
import it.eltavan.rimusic.extensions.games.pacman.models.PacFood;

import kotlin.Unit;
import it.eltavan.rimusic.ui.components.themed.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import it.eltavan.rimusic.ui.components.themed.RandomKt;
import it.eltavan.rimusic.ui.components.themed.HexFormatKt;

import okhttp3.CacheControl$Companion;
import okhttp3.TlsVersion;

/**
 * Restart lambda that recomposes Title2Actions (classId 0), GameBorder (1), ThumbnailOffsetDialog (2),
 * FloatingActions (3), ArtistLocalSongs (4) or SearchScreen (any other id) with the captured arguments.
 */
public final class TitleActionsLambda implements Function2 {

    /**
     * Changed-flag bits captured from the original call. Every branch ORs in 1 before passing them
     * through updateChangedFlags.
     */
    public final int $changed;
    /**
     * Selects the branch in invoke: 0 to 4 each pick a specific target, and any other value goes
     * to SearchScreen. The typed constructors fix it to 2, 3, 4 or 5, so ids 0 and 1 can only come
     * from the general constructor.
     */
    public final int classId;
    /**
     * Six untyped argument slots whose meaning depends on classId. For example, with classId 3,
     * first holds the MutableTransitionState while the WindowInsets sits in fourth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * General constructor that takes the slots in positional order plus an explicit classId. It is
     * the only way to build the Title2Actions (0) or GameBorder (1) variants, whose invoke
     * branches expect first to sixth in the callee's argument order.
     */
    public TitleActionsLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int $changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.$changed = $changed;
    }

    /**
     * Builds the ArtistLocalSongs variant. title goes to first and the NavHostController to
     * second, the reverse of the parameter order, which matches the casts in branch 4.
     */
    public TitleActionsLambda(NavHostController navHostController, String title, ComposableLambdaImpl composableLambda, ComposableLambdaImpl composableLambda2, Function0 actionContent, Function0 content, int $changed) {
        this.classId = 4;
        this.second = navHostController;
        this.first = title;
        this.third = composableLambda;
        this.fourth = composableLambda2;
        this.fifth = actionContent;
        this.sixth = content;
        this.$changed = $changed;
    }

    /**
     * Builds the FloatingActions variant with permuted slots: modifier to second, scrollState to
     * third, windowInsets to fourth, content to fifth and contentPadding to sixth. Branch 3 reads
     * them back in the callee's order.
     */
    public TitleActionsLambda(MutableTransitionState actionsVisible, WindowInsets windowInsets, Modifier modifier, Function1 contentPadding, Integer scrollState, Function0 content, int $changed) {
        this.classId = 3;
        this.first = actionsVisible;
        this.fourth = windowInsets;
        this.second = modifier;
        this.sixth = contentPadding;
        this.third = scrollState;
        this.fifth = content;
        this.$changed = $changed;
    }

    /**
     * Builds the ThumbnailOffsetDialog variant. onConfirm is parked in fifth, while the five
     * Function1 values fill first to fourth and sixth.
     */
    public TitleActionsLambda(Function0 onConfirm, Function1 onThumbnailTapEnabledChange, Function1 thumbnailTapEnabled, Function1 onThumbnailOffsetChange, Function1 thumbnailOffset, Function1 onDismiss, int $changed) {
        this.classId = 2;
        this.fifth = onConfirm;
        this.first = onThumbnailTapEnabledChange;
        this.second = thumbnailTapEnabled;
        this.third = onThumbnailOffsetChange;
        this.fourth = thumbnailOffset;
        this.sixth = onDismiss;
        this.$changed = $changed;
    }

    /**
     * Builds the SearchScreen variant with classId 5. No case matches 5, so invoke reaches this
     * variant through the default branch.
     */
    public TitleActionsLambda(NavHostController navController, Function2 topIconButtonId, String query, Function1 onSearch, Function1 onViewSearchHistory, Function0 content, int $changed) {
        this.classId = 5;
        this.second = navController;
        this.third = topIconButtonId;
        this.first = query;
        this.fourth = onSearch;
        this.sixth = onViewSearchHistory;
        this.fifth = content;
        this.$changed = $changed;
    }

    /**
     * Casts the first argument to ComposerImpl and the second to Number, replays the selected call
     * and returns Unit.INSTANCE. Example: with $changed = 6, the callee receives
     * updateChangedFlags(6 | 1), that is updateChangedFlags(7).
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        return switch (this.classId) {
            case 0 -> {
                ComposerImpl composer = (ComposerImpl) o;
                ((Number) o2).intValue();
                // Slots are passed straight through in positional order, so the general
                // constructor must have received a String, a Modifier, two Integers and two
                // Function0 values, in that order.
                HexFormatKt.Title2Actions((String) first, (Modifier) second, (Integer) third, (Integer) fourth, (Function0) fifth, (Function0) sixth, composer, AnchoredGroupPath.updateChangedFlags($changed | 1));
                yield Unit.INSTANCE;
            }
            case 1 -> {
                ComposerImpl composer = (ComposerImpl) o;
                ((Number) o2).intValue();
                // Same positional convention as branch 0: first must be a GameViewModel, second a
                // PacFood, and so on through sixth as a GameStatsModel.
                CacheControl$Companion.GameBorder((GameViewModel) first, (PacFood) second, (EnemyMovementModel) third, (Resources) fourth, (DialogState) fifth, (GameStatsModel) sixth, composer, AnchoredGroupPath.updateChangedFlags($changed | 1));
                yield Unit.INSTANCE;
            }
            case 2 -> {
                ComposerImpl composer = (ComposerImpl) o;
                ((Number) o2).intValue();
                // Unpacks the permuted slots set by the ThumbnailOffsetDialog constructor,
                // restoring the callee's parameter order.
                final Function0 onConfirm = (Function0) fifth;
                final Function1 onThumbnailTapEnabledChange = (Function1) first;
                final Function1 thumbnailTapEnabled = (Function1) second;
                final Function1 onThumbnailOffsetChange = (Function1) third;
                final Function1 thumbnailOffset = (Function1) fourth;
                final Function1 onDismiss = (Function1) sixth;
                final int $dirty = AnchoredGroupPath.updateChangedFlags($changed | 1);
                TlsVersion.Companion.ThumbnailOffsetDialog(onConfirm, onThumbnailTapEnabledChange, thumbnailTapEnabled, onThumbnailOffsetChange, thumbnailOffset, onDismiss, composer, $dirty);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                ComposerImpl composer = (ComposerImpl) o;
                ((Number) o2).intValue();
                final MutableTransitionState actionsVisible = (MutableTransitionState) first;
                final Integer scrollState = (Integer) third;
                final Function0 content = (Function0) fifth;
                final int $dirty = AnchoredGroupPath.updateChangedFlags($changed | 1);
                // windowInsets is read from fourth and contentPadding from sixth, mirroring where
                // the FloatingActions constructor stored them.
                RandomKt.FloatingActions(actionsVisible, (WindowInsets) fourth, (Modifier) second, (Function1) sixth, scrollState, content, composer, $dirty);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                ComposerImpl composer = (ComposerImpl) o;
                ((Number) o2).intValue();
                final String title = (String) first;
                final ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) third;
                final ComposableLambdaImpl composableLambda2 = (ComposableLambdaImpl) fourth;
                final Function0 actionContent = (Function0) fifth;
                final Function0 content = (Function0) sixth;
                final int $dirty = AnchoredGroupPath.updateChangedFlags($changed | 1);
                // NavHostController comes from second and title from first, undoing the swap made
                // in the ArtistLocalSongs constructor.
                CacheControl$Companion.ArtistLocalSongs(
                        (NavHostController) second,
                        title,
                        composableLambda,
                        composableLambda2,
                        actionContent,
                        content,
                        composer,
                        $dirty);
                yield Unit.INSTANCE;
            }
            default -> {
                ComposerImpl composer = (ComposerImpl) o;
                ((Number) o2).intValue();
                final String query = (String) first;
                final Function1 onSearch = (Function1) fourth;
                final Function1 onViewSearchHistory = (Function1) sixth;
                final Function0 content = (Function0) fifth;
                final int $dirty = AnchoredGroupPath.updateChangedFlags($changed | 1);
                // Handles classId 5 from the SearchScreen constructor and any other unmatched id
                // given to the general constructor. That constructor must still supply a
                // NavHostController in second and a Function2 in third.
                CollectionsKt__CollectionsKt.SearchScreen((NavHostController) second, (Function2) third, query, onSearch, onViewSearchHistory, content, composer, $dirty);
                yield Unit.INSTANCE;
            }
        };
    }
}
