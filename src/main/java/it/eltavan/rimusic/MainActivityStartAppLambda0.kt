/*
 * Runs one fixed action on two boolean states, chosen by classId when the object is constructed.
 * Each invoke writes MutableState values directly, except mode 3, which defers the work to a
 * database transaction.
 */
package it.eltavan.rimusic

import androidx.compose.runtime.MutableState
import it.eltavan.rimusic.utils.GetControlsTypeLambda4

/** Actions on two boolean states; [classId] selects which one runs. */
class MainActivityStartAppLambda0(
    private val state: MutableState<Boolean>,
    private val otherState: MutableState<Boolean>,
    private val classId: Int
) : Function0<Unit> {

    override fun invoke() {
        when (classId) {
            0 -> {
                state.value = false
                otherState.value = false
            }

            1 -> {
                state.value = false
                otherState.value = false
            }

            2 -> {
                state.value = false
                otherState.value = true
            }

            3 -> {
                // Neither state is written here; both are handed to GetControlsTypeLambda4 in mode
                // 1 inside Database.asyncTransaction.
                Database.asyncTransaction(GetControlsTypeLambda4(state, otherState, 1))
                return
            }

            4 -> {
                state.value = false
                otherState.value = false
            }

            5 -> {
                // This toggles state, and otherState is forced true only when the result is true.
                // For example, false becomes true and sets otherState true, while true becomes
                // false and leaves otherState unchanged.
                state.value = !state.value
                if (state.value) otherState.value = true
                return
            }

            6 -> {
                // This clears state if set, then flips otherState unconditionally. Every classId
                // above 6 behaves identically.
                if (state.value) state.value = !state.value
                otherState.value = !otherState.value
            }

            else -> {
                if (state.value) state.value = !state.value
                otherState.value = !otherState.value
            }
        }
    }
}
