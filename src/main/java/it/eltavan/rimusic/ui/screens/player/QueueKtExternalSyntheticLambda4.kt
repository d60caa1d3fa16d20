/*
 * Implements a zero-argument callback over three shared Compose MutableState holders, with classId
 * choosing one fixed behavior when the object is built. invoke reads and writes those holders in
 * place and always returns Unit. Each branch casts the values to the types it expects (Boolean,
 * List, BuiltInPlaylist, SortOrder, QueueLoopType), so each classId must be paired with holders of
 * those types, or invoke throws ClassCastException. Branches 2, 3, 5 and 7 read or write through
 * the TlsVersion.Companion helpers and not directly.
 */
package it.eltavan.rimusic.ui.screens.player

import androidx.compose.runtime.MutableState
import it.eltavan.rimusic.enums.BuiltInPlaylist
import it.eltavan.rimusic.enums.QueueLoopType
import it.eltavan.rimusic.enums.SortOrder
import it.eltavan.rimusic.ui.components.themed.setQueueLoopState
import okhttp3.TlsVersion

// Several merged click handlers over three states; classId selects which one runs.
class QueueKtExternalSyntheticLambda4(
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val thirdState: MutableState<Any?>,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val state = firstState
                // The flip happens first, so the next check sees the new value. A false to true
                // change copies the list into thirdState, and a true to false change leaves
                // thirdState alone.
                state.value = !(state.value as Boolean)
                if (state.value as Boolean) {
                    // The cast only checks that the value is a List, so thirdState gets the same
                    // list object, not a copy.
                    thirdState.value = secondState.value as List<*>
                }
                return Unit
            }
            1 -> {
                // Only the OnDevice playlist flips the order kept in thirdState. Every other
                // playlist flips the order kept in secondState.
                if (firstState.value as BuiltInPlaylist == BuiltInPlaylist.OnDevice) {
                    val state = thirdState
                    state.value = (state.value as SortOrder).not()
                } else {
                    val state = secondState
                    state.value = (state.value as SortOrder).not()
                }
                return Unit
            }
            2 -> {
                // Both helper results must be false before thirdState changes. Because &&
                // short-circuits, `Player$lambda$46` runs only when the first check is false.
                if (!TlsVersion.Companion.`Player$lambda$5`(firstState) && !TlsVersion.Companion.`Player$lambda$46`(secondState)) {
                    val state = thirdState
                    state.value = !TlsVersion.Companion.`Player$lambda$131`(state)
                }
                return Unit
            }
            3 -> {
                // Cases 3, 5 and 7 share this shape. Case 3 writes the holders directly, while 5
                // and 7 write through `Player$lambda$49` and `Player$lambda$45`.
                if (TlsVersion.Companion.`Player$lambda$226`(firstState)) {
                    val state = secondState
                    if (TlsVersion.Companion.`Player$lambda$48`(state)) {
                        // secondState is cleared only when the helper reports it set, and this
                        // happens before thirdState is toggled.
                        state.value = false
                    }
                    val otherState = thirdState
                    otherState.value = !TlsVersion.Companion.`Player$lambda$44`(otherState)
                }
                return Unit
            }
            4 -> {
                // Cases 4 and 6 run the same code. thirdState flips only when firstState is false
                // and the helper on secondState also returns false.
                if (!(firstState.value as Boolean) && !TlsVersion.Companion.`Player$lambda$46`(secondState)) {
                    val state = thirdState
                    state.value = !(state.value as Boolean)
                }
                return Unit
            }
            5 -> {
                if (TlsVersion.Companion.`Player$lambda$226`(firstState)) {
                    val state = secondState
                    if (TlsVersion.Companion.`Player$lambda$48`(state)) {
                        TlsVersion.Companion.`Player$lambda$49`(state, false)
                    }
                    val otherState = thirdState
                    TlsVersion.Companion.`Player$lambda$45`(otherState, !TlsVersion.Companion.`Player$lambda$44`(otherState))
                }
                return Unit
            }
            6 -> {
                if (!(firstState.value as Boolean) && !TlsVersion.Companion.`Player$lambda$46`(secondState)) {
                    val state = thirdState
                    state.value = !(state.value as Boolean)
                }
                return Unit
            }
            7 -> {
                if (TlsVersion.Companion.`Player$lambda$226`(firstState)) {
                    val state = secondState
                    if (TlsVersion.Companion.`Player$lambda$48`(state)) {
                        TlsVersion.Companion.`Player$lambda$49`(state, false)
                    }
                    val otherState = thirdState
                    TlsVersion.Companion.`Player$lambda$45`(otherState, !TlsVersion.Companion.`Player$lambda$44`(otherState))
                }
                return Unit
            }
            else -> {
                val state = firstState
                // This branch serves classId 8 and any other value not listed above, including
                // negatives. The loop type is replaced by whatever setQueueLoopState returns.
                state.value = setQueueLoopState(state.value as QueueLoopType)
                // thirdState is toggled only when secondState holds true. This check runs after
                // the loop type has already changed.
                if (secondState.value as Boolean) {
                    val otherState = thirdState
                    otherState.value = !(otherState.value as Boolean)
                }
                return Unit
            }
        }
    }
}
