package it.eltavan.rimusic.utils

import androidx.compose.runtime.MutableState
import it.eltavan.rimusic.Database

/** The transaction that MainActivityStartAppLambda0 3 runs: once it has run, both states are cleared. */
class GetControlsTypeLambda4(
    private val state: MutableState<Boolean>,
    private val otherState: MutableState<Boolean>,
    private val classId: Int
) : (Database) -> Unit {
    override fun invoke(database: Database) {
        state.value = false
        otherState.value = false
    }
}
