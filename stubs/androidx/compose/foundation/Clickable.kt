// Stand-in for Compose foundation (see README): a click on the modified view runs onClick.
package androidx.compose.foundation

import android.view.View
import androidx.compose.ui.Modifier

private class ClickableElement(val onClick: () -> Unit) : Modifier.Element {
    override fun update(view: View) {
        view.setOnClickListener { onClick() }
    }
}

fun Modifier.clickable(onClick: () -> Unit): Modifier = then(ClickableElement(onClick))
