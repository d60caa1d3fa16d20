// Stand-in for androidx.activity.compose (see README): the activity's content is a composition
// drawn into a FrameLayout, which scrolls when it is taller than the window.
package androidx.activity.compose

import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

fun ComponentActivity.setContent(content: (Composer, Int) -> Unit) {
    val root = FrameLayout(this)
    setContentView(ScrollView(this).apply { addView(root) })
    ComposerImpl(this, root).setContent(content)
}
