@file:JvmName("RandomKt")

package it.eltavan.rimusic.ui.components.themed

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Slider
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.music.downloader.sptfifst.R
import it.eltavan.rimusic.enums.QueueLoopType
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import androidx.compose.ui.graphics.Color as ComposeColor

/** Makes the status bar transparent over the activity's content, which pads itself by the bars. */
@Suppress("DEPRECATION")
fun setStatusBarColor(activity: Activity) {
    val window = activity.window
    window.statusBarColor = Color.TRANSPARENT
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

/** Dark status bar icons, for the light screens. */
@Suppress("DEPRECATION")
fun setStatusBarLightMode(activity: Activity) {
    val decorView = activity.window.decorView
    decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/** The loop mode after [type]: none, the current song, the whole queue, then none again. */
fun setQueueLoopState(type: QueueLoopType): QueueLoopType =
    QueueLoopType.entries[(type.ordinal + 1) % QueueLoopType.entries.size]

fun `AppearanceSettings$lambda$291`(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

/**
 * The floating actions, while [transitionState] shows them: scroll to top when [onScrollToTop] is
 * given, and the [iconId] button that runs [onClick] when both are given.
 */
fun FloatingActions(
    transitionState: MutableTransitionState<Boolean>,
    windowInsets: WindowInsets,
    modifier: Modifier,
    onScrollToTop: (suspend () -> Unit)?,
    iconId: Int?,
    onClick: (() -> Unit)?,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(-1513624850)
    if (transitionState.currentState) {
        Column(modifier.windowInsetsPadding(windowInsets), { _, column, _ ->
            if (onScrollToTop != null) {
                val scroll = { onScrollToTop.startCoroutine(Continuation(EmptyCoroutineContext) {}) }
                CharsKt.iconButton(scroll, R.drawable.chevron_up, ComposeColor.Unspecified, Modifier, true, column)
            }
            if (iconId != null && onClick != null) CharsKt.iconButton(onClick, iconId, ComposeColor.Unspecified, Modifier, true, column)
        }, composer)
    }
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    val scrollToTop = onScrollToTop as Function1<Any?, Any?>?
    composer.endRestartGroup()?.updateScope(TitleActionsLambda(transitionState, windowInsets, modifier, scrollToTop, iconId, onClick, changed))
}

/** The floating actions of a list: scroll to top shows once the list has scrolled. [default] bit i: parameter i is left out. */
fun FloatingActionsContainerWithScrollToTop(
    lazyListState: LazyListState,
    modifier: Modifier,
    visible: Boolean,
    iconId: Int?,
    onClick: (() -> Unit)?,
    windowInsets: WindowInsets,
    composer: ComposerImpl,
    changed: Int,
    default: Int
) {
    composer.startRestartGroup(-2110254562)
    val scrollToTop: suspend () -> Unit = { lazyListState.scrollToItem(0) }
    FloatingActions(
        MutableTransitionState(default and 4 != 0 || visible), if (default and 32 != 0) WindowInsets(0, 0, 0, 0) else windowInsets,
        if (default and 2 != 0) Modifier else modifier, scrollToTop.takeIf { lazyListState.firstVisibleItemIndex > 0 },
        if (default and 8 != 0) null else iconId, if (default and 16 != 0) null else onClick, composer, 0
    )
    composer.endRestartGroup()?.updateScope(MenuLambda1(lazyListState, modifier, visible, iconId, onClick, windowInsets, changed, default))
}

/** The floating actions of a grid: scroll to top shows once the grid has scrolled. */
fun FloatingActionsContainerWithScrollToTop(
    lazyGridState: LazyGridState,
    modifier: Modifier,
    visible: Boolean,
    iconId: Int?,
    onClick: (() -> Unit)?,
    windowInsets: WindowInsets,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(-1007212770)
    val scrollToTop: suspend () -> Unit = { lazyGridState.scrollToItem(0) }
    FloatingActions(
        MutableTransitionState(visible), windowInsets, modifier, scrollToTop.takeIf { lazyGridState.firstVisibleItemIndex > 0 },
        iconId, onClick, composer, 0
    )
    composer.endRestartGroup()?.updateScope(PlayerMenuComposable(lazyGridState, modifier, visible, iconId, onClick, windowInsets, changed))
}

/** While [visible]: buttons for settings and search, then the [iconId] button that runs [onClick]. */
fun MultiFloatingActionsContainer(
    scope: BoxScope,
    modifier: Modifier,
    visible: Boolean,
    iconId: Int,
    onClick: () -> Unit,
    onClickSearch: () -> Unit,
    onClickSettings: () -> Unit,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(1733399070)
    if (visible) {
        Column(modifier, { _, column, _ ->
            CharsKt.iconButton(onClickSettings, R.drawable.settings, ComposeColor.Unspecified, Modifier, true, column)
            CharsKt.iconButton(onClickSearch, R.drawable.search, ComposeColor.Unspecified, Modifier, true, column)
            CharsKt.iconButton(onClick, iconId, ComposeColor.Unspecified, Modifier, true, column)
        }, composer)
    }
    composer.endRestartGroup()?.updateScope(MenuLambda1(scope, modifier, visible, iconId, onClick, onClickSearch, onClickSettings, changed))
}

/** A slider over [range] with [steps] values between its ends (none when 0). */
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
    range: ClosedFloatRange,
    modifier: Modifier,
    steps: Int,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(-1325416754)
    Slider(value, onValueChange, modifier, true, range, steps, onValueChangeFinished, composer)
    composer.endRestartGroup()?.updateScope(TitleComposableLambda(value, onValueChange, onValueChangeFinished, range, modifier, steps, changed))
}
