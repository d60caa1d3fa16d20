// Stand-in for Compose UI (see README): the modifier chain.
package androidx.compose.ui

interface Modifier {
    companion object : Modifier
}
