// Stand-in for the Compose runtime (see README): a composable lambda, composed in its own restart
// group; its body gets "same" in its changed flags while the lambda instance is the one last composed.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

class ComposableLambdaImpl(val key: Int, private val block: Any, tracked: Boolean) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(key)
        val dirty = changed or if (c.changed(this)) 0b100 else 0b010
        (block as (Composer, Int) -> Any?)(c, dirty)
        c.endRestartGroup()?.updateScope { nc, _ -> invoke(nc, changed or 1) }
    }
}
