// Stand-in for Compose UI (see README): the opacity of the modified view.
package androidx.compose.ui.draw

import android.view.View
import androidx.compose.ui.Modifier

private class AlphaElement(val alpha: Float) : Modifier.Element {
    override fun update(view: View) {
        view.alpha = alpha
    }
}

fun Modifier.alpha(alpha: Float): Modifier = then(AlphaElement(alpha))
