// Stand-in for Compose animation (see README): animated values, held without animating.
package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class Animatable<T, V>(initialValue: T) {
    val value: T by mutableStateOf(initialValue)
}

class Transition<S> {
    inner class TransitionAnimationState<T, V>(initialValue: T) : State<T> {
        override val value: T by mutableStateOf(initialValue)
    }
}

/** A transition's state: the state it shows ([currentState]) follows [targetState]. */
class MutableTransitionState<S>(initialState: S) {
    var targetState: S by mutableStateOf(initialState)
    val currentState: S get() = targetState
}
