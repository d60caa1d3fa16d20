// Stand-in for Compose foundation text (see README): a text drawn as a TextView.
package androidx.compose.foundation.text

import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyTo

fun BasicText(text: String, modifier: Modifier, composer: Composer) {
    (composer as ComposerImpl).node(5, { TextView(it) }, {
        modifier.applyTo(it)
        it.text = text
    }, null)
}
