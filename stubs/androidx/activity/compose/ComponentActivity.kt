// Stand-in for androidx.activity.compose (see README): the activity's content is a composition
// drawn into a FrameLayout.
package androidx.activity.compose

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

fun ComponentActivity.setContent(content: (Composer, Int) -> Unit) {
    val root = FrameLayout(this)
    setContentView(root)
    ComposerImpl(this, root).setContent(content)
}
