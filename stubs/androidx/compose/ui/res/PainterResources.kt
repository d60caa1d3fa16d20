// Stand-in for Compose UI resources (see README): a drawable resource as a painter; the image is
// described by the resource's name.
package androidx.compose.ui.res

import android.widget.ImageView
import androidx.compose.ui.graphics.painter.Painter

private data class ResourcePainter(val id: Int) : Painter() {
    override fun applyTo(view: ImageView) {
        view.setImageResource(id)
        view.contentDescription = view.resources.getResourceEntryName(id)
    }
}

fun painterResource(id: Int): Painter = ResourcePainter(id)
