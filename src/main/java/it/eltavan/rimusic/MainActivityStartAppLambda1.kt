/*
 * Performs one write to a single MutableState, chosen by classId. Because the state is held as
 * MutableState<Any?>, the same class serves both Boolean and MultiFabState states. Most modes
 * write a constant true or false. Modes 4 and 5 write MultiFabState.Collapsed, and mode 6 toggles
 * a Boolean. MainActivityStartAppContent uses modes 1, 2 and 3 as its player callbacks.
 */
package it.eltavan.rimusic

import androidx.compose.runtime.MutableState
import it.eltavan.rimusic.ui.components.MultiFabState

/** Actions on a single state; depending on [classId] it holds a Boolean or a [MultiFabState]. */
@Suppress("UNCHECKED_CAST")
class MainActivityStartAppLambda1(state: MutableState<*>, private val classId: Int) : Function0<Unit> {

    /**
     * The cast is unchecked, so nothing verifies the pairing at construction. The caller must
     * match classId to the state's type: modes 4 and 5 need a MultiFabState state, and all others
     * need a Boolean one.
     */
    private val state = state as MutableState<Any?>

    override fun invoke() {
        when (classId) {
            0 -> {
                // Modes 0, 2 and 3 write false. The early returns change nothing, since no code
                // follows the when.
                state.value = false
                return
            }

            1 -> {
                state.value = true
                return
            }

            2 -> {
                state.value = false
                return
            }

            3 -> {
                state.value = false
                return
            }

            4 -> {
                // Modes 4 and 5 are the only ones that write a non-Boolean value.
                state.value = MultiFabState.Collapsed
            }

            5 -> {
                state.value = MultiFabState.Collapsed
                return
            }

            6 -> {
                // The as Boolean cast throws ClassCastException if the current value is null or a
                // MultiFabState. Otherwise false becomes true and true becomes false.
                state.value = !(state.value as Boolean)
            }

            7 -> {
                state.value = false
            }

            8 -> {
                state.value = true
            }

            9 -> {
                state.value = false
            }

            10 -> {
                state.value = false
            }

            11 -> {
                state.value = false
            }

            12 -> {
                state.value = true
            }

            13 -> {
                state.value = false
            }

            14 -> {
                state.value = true
            }

            15 -> {
                state.value = true
            }

            16 -> {
                state.value = false
            }

            17 -> {
                state.value = false
            }

            18 -> {
                state.value = false
                return
            }

            19 -> {
                state.value = false
            }

            20 -> {
                state.value = false
            }

            21 -> {
                state.value = false
                return
            }

            22 -> {
                state.value = false
            }

            23 -> {
                state.value = true
                return
            }

            24 -> {
                state.value = true
            }

            25 -> {
                state.value = false
            }

            26 -> {
                state.value = false
            }

            27 -> {
                state.value = true
            }

            28 -> {
                state.value = true
            }

            else -> {
                // Any classId outside 0 to 28, including negatives, writes true.
                state.value = true
            }
        }
    }
}
