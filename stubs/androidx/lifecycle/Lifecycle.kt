// Stand-in for androidx.lifecycle (see README): a lifecycle's current state.
package androidx.lifecycle

abstract class Lifecycle {
    abstract val currentState: State

    enum class State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }
}

class LifecycleRegistry : Lifecycle() {
    override var currentState = State.INITIALIZED
}
