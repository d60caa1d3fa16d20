/*
 * Draws a 24 dp vertical gap inside its own restart group, then registers a lambda that reruns it
 * with the caller's raw modifier and default mask, so each rerun makes the same choice.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import it.eltavan.rimusic.ui.screens.player.PlayerKtExternalSyntheticLambda51

/** The space between two groups of settings; [default] bit 0: [modifier] is left out. */
fun SettingsGroupSpacer(modifier: Modifier, composer: ComposerImpl, changed: Int, default: Int) {
    composer.startRestartGroup(-1043257532)
    Spacer((if (default and 1 != 0) Modifier else modifier).height(24.dp), composer)
    composer.endRestartGroup()?.updateScope(PlayerKtExternalSyntheticLambda51(changed, default, 1, modifier))
}
