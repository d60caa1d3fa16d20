/*
 * Shows a menu for one media item by passing MenuState.display a ComposableLambdaImpl. Its body is
 * a `PlayerKt$Player$35$4$5$1$3$1$1` built from every captured object. The classId is handed on as
 * that content's own selector (0, 1 or 2), and each selector is paired with its own fixed integer
 * key.
 */
package it.eltavan.rimusic.ui.screens.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.media3.common.MediaItem
import androidx.navigation.NavHostController

import it.eltavan.rimusic.service.modern.`PlayerServiceModern$Binder`
import it.eltavan.rimusic.ui.components.MenuState

// Opens one of three menus for the given media item; classId selects the menu variant.
class PlayerKtExternalSyntheticLambda36(
    menuState: MenuState,
    navController: NavHostController,
    binder: `PlayerServiceModern$Binder`,
    mediaItem: MediaItem,
    function: Function0<Any?>,
    state: MutableState<Any?>,
    classId: Int
) : Function0<Any?> {
    val classId: Int = classId
    val menuState: MenuState = menuState
    val navController: NavHostController = navController
    val binder: `PlayerServiceModern$Binder` = binder
    val mediaItem: MediaItem = mediaItem
    val function: Function0<Any?> = function
    val state: MutableState<Any?> = state

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                // The content receives the same selector number as this branch, so the branch and
                // the content variant always match.
                val content = `PlayerKt$Player$35$4$5$1$3$1$1`(menuState, navController, binder, mediaItem, function, state, 0)
                // Each branch passes a different fixed integer key together with the same true
                // flag; the three keys must stay distinct per variant.
                menuState.display(ComposableLambdaImpl(749607046, content, true))
                return Unit
            }
            1 -> {
                val content = `PlayerKt$Player$35$4$5$1$3$1$1`(menuState, navController, binder, mediaItem, function, state, 1)
                menuState.display(ComposableLambdaImpl(101245520, content, true))
                return Unit
            }
            else -> {
                val content = `PlayerKt$Player$35$4$5$1$3$1$1`(menuState, navController, binder, mediaItem, function, state, 2)
                menuState.display(ComposableLambdaImpl(-1306965231, content, true))
                return Unit
            }
        }
    }
}
