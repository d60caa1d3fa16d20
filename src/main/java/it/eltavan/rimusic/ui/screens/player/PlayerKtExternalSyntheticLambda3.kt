package it.eltavan.rimusic.ui.screens.player

import androidx.compose.foundation.clickable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import it.eltavan.rimusic.enums.IconLikeType
import it.eltavan.rimusic.enums.PlayerBackgroundColors

import okhttp3.TlsVersion

// Shared one-argument callback; classId selects which state update runs.
class PlayerKtExternalSyntheticLambda3(state: MutableState<Any?>, classId: Int) : Function1<Any?, Any?> {
    val classId: Int = classId
    val state: MutableState<Any?> = state

    /**
     * Each cast throws ClassCastException if the argument has another type. A null argument also
     * throws, because every cast is to a non-null type.
     */
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                val f = value as Float
                state.value = f
                return Unit
            }
            1 -> {
                val f2 = value as Float
                state.value = f2
                return Unit
            }
            2 -> {
                val f3 = value as Float
                state.value = f3
                return Unit
            }
            3 -> {
                val f4 = value as Float
                state.value = f4
                return Unit
            }
            4 -> {
                val f5 = value as Float
                state.value = f5
                return Unit
            }
            5 -> {
                val f6 = value as Float
                state.value = f6
                return Unit
            }
            6 -> {
                val f7 = value as Float
                state.value = f7
                return Unit
            }
            7 -> {
                val booleanValue = value as Boolean
                state.value = booleanValue
                return Unit
            }
            8 -> {
                // Unlike the other branches, this one returns a new Modifier instead of Unit. Its
                // tap handler writes PlaylistSongSortBy.Artist into the same state through variant
                // 6 of PlayerKtExternalSyntheticLambda7.
                val onClick = QueueKtExternalSyntheticLambda7(state, 6) as () -> Unit
                return (value as Modifier).clickable(onClick = onClick)
            }
            9 -> {
                val f8 = value as Float
                state.value = f8
                return Unit
            }
            10 -> {
                val booleanValue2 = value as Boolean
                // This branch delegates to `Player$lambda$45` instead of writing the state
                // directly as the plain boolean branches do.
                TlsVersion.Companion.`Player$lambda$45`(state, booleanValue2)
                return Unit
            }
            11 -> {
                val booleanValue3 = value as Boolean
                state.value = booleanValue3
                return Unit
            }
            12 -> {
                val booleanValue4 = value as Boolean
                // Same pattern as branch 10, but through `Player$lambda$49`.
                TlsVersion.Companion.`Player$lambda$49`(state, booleanValue4)
                return Unit
            }
            13 -> {
                val intValue = value as Int
                state.value = intValue
                return Unit
            }
            14 -> {
                val text = value as String
                state.value = text
                return Unit
            }
            15 -> {
                // Toggles the boolean state on every tap.
                state.value = !(state.value as Boolean)
                return Unit
            }
            16 -> {
                // The argument is ignored here and in branch 17, so the state is set whatever is
                // passed, including null.
                state.value = true
                return Unit
            }
            17 -> {
                state.value = false
                return Unit
            }
            18 -> {
                val text2 = value as String
                state.value = text2
                return Unit
            }
            19 -> {
                val text3 = value as String
                state.value = text3
                return Unit
            }
            20 -> {
                val booleanValue5 = value as Boolean
                state.value = booleanValue5
                return Unit
            }
            21 -> {
                val type = value as IconLikeType
                state.value = type
                return Unit
            }
            22 -> {
                val colors = value as PlayerBackgroundColors
                state.value = colors
                return Unit
            }
            23 -> {
                val booleanValue6 = value as Boolean
                state.value = booleanValue6
                return Unit
            }
            24 -> {
                val booleanValue7 = value as Boolean
                state.value = booleanValue7
                return Unit
            }
            25 -> {
                val booleanValue8 = value as Boolean
                state.value = booleanValue8
                return Unit
            }
            26 -> {
                val booleanValue9 = value as Boolean
                state.value = booleanValue9
                return Unit
            }
            27 -> {
                val booleanValue10 = value as Boolean
                state.value = booleanValue10
                return Unit
            }
            28 -> {
                val booleanValue11 = value as Boolean
                state.value = booleanValue11
                return Unit
            }
            else -> {
                // Every id not listed above, including negative ones, lands here and requires a
                // Boolean argument. A new branch therefore needs an unused id, or it silently
                // behaves as this one.
                val booleanValue12 = value as Boolean
                state.value = booleanValue12
                return Unit
            }
        }
    }
}
