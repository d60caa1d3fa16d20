@file:JvmName("RandomKt")

package it.eltavan.rimusic.ui.components.themed

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.compose.runtime.MutableState
import it.eltavan.rimusic.enums.QueueLoopType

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
