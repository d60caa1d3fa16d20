// Stand-in for the Compose runtime (see README): observable state. Reading a state while composing
// subscribes the reading scope; a write that the policy finds not equivalent recomposes it.
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

/** Decides whether a written value is the same as the held one, so that readers need no update. */
interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

private object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
}

private object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqualPolicy as SnapshotMutationPolicy<T>

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableState(value, policy)

private class SnapshotMutableState<T>(@Volatile private var held: T, private val policy: SnapshotMutationPolicy<T>) :
    MutableState<T> {
    private val readers = LinkedHashSet<ComposerImpl.Group>()

    override var value: T
        get() {
            ComposerImpl.recordRead(readers)
            return held
        }
        set(value) {
            if (policy.equivalent(held, value)) return
            held = value
            ComposerImpl.written(readers)
        }
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
