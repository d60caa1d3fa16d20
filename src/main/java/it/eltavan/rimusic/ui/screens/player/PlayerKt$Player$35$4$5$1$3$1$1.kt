package it.eltavan.rimusic.ui.screens.player

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.navigation.NavHostController
import it.eltavan.rimusic.ranges.PlayerMenu
import it.eltavan.rimusic.service.modern.`PlayerServiceModern$Binder`
import it.eltavan.rimusic.ui.components.MenuState

/**
 * The player's media item menu, as the menu state shows it: dismissing it hides the menu, and
 * [onClosePlayer] closes the player. The three variants are the player's three menu buttons.
 */
class `PlayerKt$Player$35$4$5$1$3$1$1`(
    private val menuState: MenuState,
    private val navController: NavHostController,
    private val binder: `PlayerServiceModern$Binder`,
    private val mediaItem: MediaItem,
    private val onClosePlayer: Function0<Any?>,
    private val disableScrollingText: MutableState<Any?>,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        PlayerMenu(navController, binder, mediaItem, menuState::hide, { onClosePlayer() },
            disableScrollingText.value as Boolean, composer as ComposerImpl, 0)
    }
}
