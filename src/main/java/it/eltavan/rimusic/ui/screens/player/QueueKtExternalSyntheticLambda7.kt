/*
 * Implements a zero-argument callback over one MutableState, with classId choosing a fixed action.
 * The actions are: toggle a Boolean, set it true or false, step a QueueLoopType through
 * setQueueLoopState, hand the holder and a fixed flag to a named helper, or, for classId 3, return
 * a list's size. Every branch except 3 returns Unit, so only callers built with classId 3 get a
 * usable result. Many classIds map to the same action. A holder whose value is null or of another
 * type makes the casts throw ClassCastException.
 */
package it.eltavan.rimusic.ui.screens.player

import androidx.compose.runtime.MutableState
import it.eltavan.rimusic.enums.QueueLoopType
import it.eltavan.rimusic.ranges.`DataSettings$lambda$73`
import it.eltavan.rimusic.ui.components.themed.`AppearanceSettings$lambda$291`
import it.eltavan.rimusic.ui.components.themed.setQueueLoopState
import okhttp3.TlsVersion

// Single-state handlers (toggle, set, reset, loop change); classId selects which one runs.
class QueueKtExternalSyntheticLambda7(
    val state: MutableState<Any?>,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                // Cases 0, 5, 18 and 21 all flip the stored Boolean.
                state.value = !(state.value as Boolean)
                return Unit
            }
            1 -> {
                // The holder itself is passed, so any write the helper makes lands in the same
                // state that composables observe.
                TlsVersion.Companion.`Player$lambda$45`(state, false)
                return Unit
            }
            2 -> {
                state.value = false
                return Unit
            }
            // This is the only branch that returns data, the element count of the stored list. For
            // example, a three-item list returns 3 and an empty list returns 0.
            3 -> return (state.value as List<*>).size
            4 -> {
                // Cases 4 and 6 both pass true to `Player$lambda$231`.
                TlsVersion.Companion.`Player$lambda$231`(state, true)
                return Unit
            }
            5 -> {
                state.value = !(state.value as Boolean)
                return Unit
            }
            6 -> {
                TlsVersion.Companion.`Player$lambda$231`(state, true)
                return Unit
            }
            7 -> {
                // The current value is read through `Player$lambda$108`, but its negation is
                // written straight into the holder.
                state.value = !TlsVersion.Companion.`Player$lambda$108`(state)
                return Unit
            }
            8 -> {
                TlsVersion.Companion.`Player$lambda$88`(state, true)
                return Unit
            }
            9 -> {
                state.value = true
                return Unit
            }
            10 -> {
                state.value = false
                return Unit
            }
            11 -> {
                state.value = false
                return Unit
            }
            12 -> {
                // Cases 12 and 15 both replace the loop type with the result of setQueueLoopState.
                state.value = setQueueLoopState(state.value as QueueLoopType)
                return Unit
            }
            13 -> {
                state.value = true
                return Unit
            }
            14 -> {
                state.value = false
                return Unit
            }
            15 -> {
                state.value = setQueueLoopState(state.value as QueueLoopType)
                return Unit
            }
            16 -> {
                state.value = false
                return Unit
            }
            17 -> {
                state.value = false
                return Unit
            }
            18 -> {
                state.value = !(state.value as Boolean)
                return Unit
            }
            19 -> {
                state.value = true
                return Unit
            }
            20 -> {
                state.value = false
                return Unit
            }
            21 -> {
                state.value = !(state.value as Boolean)
                return Unit
            }
            22 -> {
                state.value = true
                return Unit
            }
            23 -> {
                // Cases 23 and 25 both pass false to `AppearanceSettings$lambda$291`.
                `AppearanceSettings$lambda$291`(state, false)
                return Unit
            }
            24 -> {
                state.value = true
                return Unit
            }
            25 -> {
                `AppearanceSettings$lambda$291`(state, false)
                return Unit
            }
            26 -> {
                `DataSettings$lambda$73`(state, false)
                return Unit
            }
            27 -> {
                state.value = false
                return Unit
            }
            28 -> {
                `DataSettings$lambda$73`(state, false)
                return Unit
            }
            else -> {
                // This branch serves classId 29 and any unlisted value. Like cases 26 and 28, it
                // passes false to `DataSettings$lambda$73`.
                `DataSettings$lambda$73`(state, false)
                return Unit
            }
        }
    }
}
