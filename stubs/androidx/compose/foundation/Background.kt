// Stand-in for Compose foundation (see README): the background colour of the modified view.
package androidx.compose.foundation

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private class BackgroundElement(val color: Long) : Modifier.Element {
    override fun update(view: View) {
        Color.argb(color)?.let(view::setBackgroundColor)
    }
}

fun Modifier.background(color: Long): Modifier = then(BackgroundElement(color))
