// Stand-in for Compose UI graphics (see README): what an image shows, set on the ImageView it is drawn in.
package androidx.compose.ui.graphics.painter

import android.widget.ImageView

abstract class Painter {
    abstract fun applyTo(view: ImageView)
}
