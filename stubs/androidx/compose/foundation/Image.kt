// Stand-in for Compose foundation (see README): an image drawn as an ImageView.
package androidx.compose.foundation

import android.widget.ImageView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyTo
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Takes no contentDescription, which Compose's Image requires.
 */
fun Image(painter: Painter, modifier: Modifier, composer: Composer) = image(painter, modifier, Color.Unspecified, composer)

internal fun image(painter: Painter, modifier: Modifier, tint: Long, composer: Composer) {
    (composer as ComposerImpl).node(6, { ImageView(it) }, {
        modifier.applyTo(it)
        painter.applyTo(it)
        val argb = Color.argb(tint)
        if (argb == null) it.clearColorFilter() else it.setColorFilter(argb)
    }, null)
}
