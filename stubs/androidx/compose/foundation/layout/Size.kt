// Stand-in for Compose foundation layout (see README): sizes and paddings of the modified view.
package androidx.compose.foundation.layout

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private fun View.px(dp: Dp) = (dp.value * resources.displayMetrics.density).toInt()

private class SizeElement(val width: Dp?, val height: Dp?) : Modifier.Element {
    override fun update(view: View) {
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        width?.let { params.width = view.px(it) }
        height?.let { params.height = view.px(it) }
        view.layoutParams = params
    }
}

fun Modifier.size(size: Dp): Modifier = then(SizeElement(size, size))

fun Modifier.width(width: Dp): Modifier = then(SizeElement(width, null))

/** The space that the system bars take at each edge, in pixels. */
class WindowInsets(val left: Int, val top: Int, val right: Int, val bottom: Int)

/**
 * Each padding replaces the view's earlier one here, whereas chained Compose paddings add up.
 */
private class PaddingElement(val insets: WindowInsets?, val all: Dp?) : Modifier.Element {
    override fun update(view: View) {
        if (insets != null) view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        all?.let { view.px(it) }?.let { view.setPadding(it, it, it, it) }
    }
}

fun Modifier.padding(all: Dp): Modifier = then(PaddingElement(null, all))

fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = then(PaddingElement(insets, null))
