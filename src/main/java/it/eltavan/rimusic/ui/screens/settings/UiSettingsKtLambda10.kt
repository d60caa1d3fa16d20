/*
 * Stores a value passed to a one-argument callback into a shared Compose state, casting it first
 * to the type that classId selects.
 */
package it.eltavan.rimusic.ui.screens.settings

import androidx.compose.runtime.MutableState

import it.eltavan.rimusic.enums.FontType
import it.eltavan.rimusic.enums.MaxStatisticsItems
import it.eltavan.rimusic.enums.PlayEventsType
import it.eltavan.rimusic.enums.RecommendationsNumber

// classId selects which setting this shared callback writes into the state
class UiSettingsKtLambda10(
    private val state: MutableState<Any?>,
    private val classId: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Ids 11, 14, 27 and 28 cast to their enums, and every other id casts to Boolean, so a
        // null or mismatched value makes the cast throw.
        when (classId) {
            11 -> state.value = value as PlayEventsType
            14 -> state.value = value as FontType
            27 -> state.value = value as RecommendationsNumber
            28 -> state.value = value as MaxStatisticsItems
            else -> state.value = value as Boolean
        }
    }
}
