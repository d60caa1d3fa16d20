// Stand-in for androidx.lifecycle's LifecycleRegistry (see README; it lies in lifecycle-runtime, an
// AAR): a lifecycle whose owner sets its state; each observer hears every event on the way.
package androidx.lifecycle

class LifecycleRegistry(private val owner: LifecycleOwner) : Lifecycle() {
    private val observers = LinkedHashMap<LifecycleObserver, LifecycleEventObserver>()

    override var currentState = State.INITIALIZED
        set(state) {
            while (field != state) {
                // From INITIALIZED straight to DESTROYED no event is sent.
                val event = (if (state > field) Event.upFrom(field) else Event.downFrom(field)) ?: return run { field = state }
                field = event.targetState
                observers.values.toList().forEach { it.onStateChanged(owner, event) }
            }
        }

    /** The observer first hears the events that lead up to the current state. */
    override fun addObserver(observer: LifecycleObserver) {
        val heard = Lifecycling.lifecycleEventObserver(observer)
        observers[observer] = heard
        var state = State.INITIALIZED
        while (state < currentState) {
            val event = Event.upFrom(state)!!
            state = event.targetState
            heard.onStateChanged(owner, event)
        }
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }
}
