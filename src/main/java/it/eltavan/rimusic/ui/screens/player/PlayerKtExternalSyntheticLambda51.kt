/*
 * Re-runs one of two composables with the composer it is given, using the captured target and two
 * integers. With classId 0, the target must be a DefaultPagerState and the call goes to
 * TlsVersion.Companion.LaunchedEffectScrollToPage. Any other classId treats the target as a
 * Modifier for SettingsGroupSpacer.
 */
package it.eltavan.rimusic.ui.screens.player

import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import it.eltavan.rimusic.ui.components.themed.SettingsGroupSpacer

import okhttp3.TlsVersion

// Recomposition callback that re-invokes a composable with its captured arguments.
class PlayerKtExternalSyntheticLambda51(first: Int, second: Int, classId: Int, target: Any?) : Function2<Any?, Any?, Any?> {
    val classId: Int = classId
    val target: Any? = target
    val first: Int = first
    val second: Int = second

    /**
     * changedArgument is ignored; the flags come only from the captured integers.
     */
    override fun invoke(composerArgument: Any?, changedArgument: Any?): Any? {
        val composer = composerArgument as ComposerImpl
        when (classId) {
            0 -> {
                // Here second holds the changed flags and first is an ordinary argument. ORing
                // with 1 sets the lowest bit before updateChangedFlags, so second = 4 gives 5.
                TlsVersion.Companion.LaunchedEffectScrollToPage(target as DefaultPagerState, first, composer, updateChangedFlags(second or 1))
                return Unit
            }
            else -> {
                // The roles swap: first supplies the flags and second is passed as the last
                // argument.
                SettingsGroupSpacer(target as Modifier, composer, updateChangedFlags(first or 1), second)
                return Unit
            }
        }
    }
}
