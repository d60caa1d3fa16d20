// Stand-in for Compose foundation layout (see README): rows, columns and boxes drawn as Android
// layouts, with their content composed inside them.
package androidx.compose.foundation.layout

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyTo
import androidx.compose.ui.unit.Dp

/**
 * These scopes have no members here, unlike Compose, where RowScope offers weight and align and
 * BoxScope offers align and matchParentSize.
 */
interface RowScope

interface ColumnScope

interface BoxScope

private object RowScopeInstance : RowScope

private object ColumnScopeInstance : ColumnScope

private object BoxScopeInstance : BoxScope

fun Row(modifier: Modifier, content: (RowScope, Composer, Int) -> Unit, composer: Composer) {
    (composer as ComposerImpl).node(1, { LinearLayout(it) }, { modifier.applyTo(it) }) { content(RowScopeInstance, it, 0) }
}

fun Column(modifier: Modifier, content: (ColumnScope, Composer, Int) -> Unit, composer: Composer) {
    (composer as ComposerImpl).node(2, { LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, { modifier.applyTo(it) }) {
        content(ColumnScopeInstance, it, 0)
    }
}

fun Box(modifier: Modifier, content: (BoxScope, Composer, Int) -> Unit, composer: Composer) {
    (composer as ComposerImpl).node(3, { FrameLayout(it) }, { modifier.applyTo(it) }) { content(BoxScopeInstance, it, 0) }
}

fun Spacer(modifier: Modifier, composer: Composer) {
    (composer as ComposerImpl).node(4, { View(it) }, { modifier.applyTo(it) }, null)
}

private class HeightElement(val height: Dp) : Modifier.Element {
    override fun update(view: View) {
        val px = (height.value * view.resources.displayMetrics.density).toInt()
        view.layoutParams = (view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, px)).apply {
            this.height = px
        }
    }
}

fun Modifier.height(height: Dp): Modifier = then(HeightElement(height))
