/*
 * Passes the current value of a shared MutableState to a callback and returns Unit, discarding the
 * callback's result. Branch 0 first flips a Boolean and passes the new value. The other branches
 * pass the QueueLoopType unchanged.
 */
package it.eltavan.rimusic.ui.screens.player

import androidx.compose.runtime.MutableState
import it.eltavan.rimusic.enums.QueueLoopType

// Passes the state's value to the callback; classId 0 toggles the state first.
class QueueKtExternalSyntheticLambda6(
    val classId: Int,
    val state: MutableState<Any?>,
    val callback: (Any?) -> Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                // The callback gets the value after the flip. For example, false becomes true and
                // the callback receives true.
                state.value = !(state.value as Boolean)
                val value = state.value as Boolean
                callback(value)
                return Unit
            }
            1 -> {
                val value = state.value as QueueLoopType
                callback(value)
                return Unit
            }
            else -> {
                // This branch serves classId 2 and any unlisted value, and it does the same as
                // case 1.
                val value = state.value as QueueLoopType
                callback(value)
                return Unit
            }
        }
    }
}
