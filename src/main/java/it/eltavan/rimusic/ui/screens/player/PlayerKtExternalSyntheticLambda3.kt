/*
 * Stores a value handed to a callback into one captured Compose MutableState, with the action
 * chosen by the integer given at construction. Each call runs through invoke, whose when on
 * classId does one of several things: it casts the argument to a fixed type and assigns it, writes
 * a constant, flips the current Boolean, or passes the Boolean to a TlsVersion.Companion helper.
 * Branch 8 instead returns a clickable Modifier. The state object is shared with whoever created
 * the callback, so a write here is seen wherever that same state is read.
 */
package it.eltavan.rimusic.ui.screens.player

import androidx.compose.foundation.clickable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import it.eltavan.rimusic.enums.IconLikeType
import it.eltavan.rimusic.enums.PlayerBackgroundColors

import okhttp3.TlsVersion

// Shared one-argument callback; classId selects which state update runs.
class PlayerKtExternalSyntheticLambda3(state: MutableState<Any?>, classId: Int) : Function1<Any?, Any?> {
    /**
     * Fixed at construction and never reassigned, so one instance always runs the same branch for
     * its whole life.
     */
    val classId: Int = classId
    val state: MutableState<Any?> = state

    override fun invoke(value: Any?): Any? {
        // If the argument does not match the branch's type, the non-nullable `as` cast throws
        // ClassCastException, and a null argument throws as well. For example, passing an Int to
        // branch 0 fails.
        when (classId) {
            0 -> {
                // Branches 0 to 6 and 9 do the same Float write; they differ only in which
                // instance selects them.
                state.value = value as Float
                return Unit
            }
            1 -> {
                state.value = value as Float
                return Unit
            }
            2 -> {
                state.value = value as Float
                return Unit
            }
            3 -> {
                state.value = value as Float
                return Unit
            }
            4 -> {
                state.value = value as Float
                return Unit
            }
            5 -> {
                state.value = value as Float
                return Unit
            }
            6 -> {
                state.value = value as Float
                return Unit
            }
            7 -> {
                state.value = value as Boolean
                return Unit
            }
            8 -> {
                // Uses a QueueKtExternalSyntheticLambda7 that holds this same state, with selector
                // 6, as the click action. Tapping therefore acts on this callback's state.
                val onClick = QueueKtExternalSyntheticLambda7(state, 6) as () -> Unit
                // Unlike every other branch, this one returns a new Modifier rather than Unit. The
                // incoming value must be a Modifier, and clickable is chained onto it.
                return (value as Modifier).clickable(onClick = onClick)
            }
            9 -> {
                state.value = value as Float
                return Unit
            }
            10 -> {
                // Writes through a TlsVersion.Companion helper instead of assigning directly; the
                // Boolean is passed on unchanged.
                TlsVersion.Companion.`Player$lambda$45`(state, value as Boolean)
                return Unit
            }
            11 -> {
                state.value = value as Boolean
                return Unit
            }
            12 -> {
                TlsVersion.Companion.`Player$lambda$49`(state, value as Boolean)
                return Unit
            }
            13 -> {
                state.value = value as Int
                return Unit
            }
            14 -> {
                state.value = value as String
                return Unit
            }
            // This branch ignores its argument and reads the current value instead. The state must
            // already hold a non-null Boolean or the cast throws.
            15 -> {
                // Toggles the boolean state on every tap.
                state.value = !(state.value as Boolean)
                return Unit
            }
            16 -> {
                // Branches 16 and 17 also ignore the argument and write a constant, true here and
                // false below.
                state.value = true
                return Unit
            }
            17 -> {
                state.value = false
                return Unit
            }
            18 -> {
                state.value = value as String
                return Unit
            }
            19 -> {
                state.value = value as String
                return Unit
            }
            20 -> {
                state.value = value as Boolean
                return Unit
            }
            21 -> {
                state.value = value as IconLikeType
                return Unit
            }
            22 -> {
                state.value = value as PlayerBackgroundColors
                return Unit
            }
            23 -> {
                state.value = value as Boolean
                return Unit
            }
            24 -> {
                state.value = value as Boolean
                return Unit
            }
            25 -> {
                state.value = value as Boolean
                return Unit
            }
            26 -> {
                state.value = value as Boolean
                return Unit
            }
            27 -> {
                state.value = value as Boolean
                return Unit
            }
            28 -> {
                state.value = value as Boolean
                return Unit
            }
            else -> {
                // Any classId not listed above, including negative values, ends here and needs a
                // Boolean argument.
                state.value = value as Boolean
                return Unit
            }
        }
    }
}
