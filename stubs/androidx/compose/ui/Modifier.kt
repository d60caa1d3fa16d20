// Stand-in for Compose UI (see README): the modifier chain; each element sets up the view it is on.
package androidx.compose.ui

import android.view.View

interface Modifier {
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier {
        fun update(view: View)
    }

    companion object : Modifier {
        override infix fun then(other: Modifier): Modifier = other
    }
}

private class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier

/** Applies every element of the chain to [view], outermost first. */
fun Modifier.applyTo(view: View) {
    when (this) {
        is CombinedModifier -> {
            outer.applyTo(view)
            inner.applyTo(view)
        }
        is Modifier.Element -> update(view)
    }
}
