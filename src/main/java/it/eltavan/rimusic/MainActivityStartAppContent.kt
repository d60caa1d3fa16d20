/*
 * Renders one of two player composables, chosen by the classId fixed at construction, and is
 * invoked by Compose with a Composer and a changed bitmask. In each branch the callbacks are built
 * from MainActivityStartAppLambda1 bound to showPlayerState and cached in replace groups, so they
 * are rebuilt only when a different state object arrives. Branch 0 builds two callbacks: mode 1
 * sets the state true and mode 2 sets it false. The other branch builds only mode 3, which sets it
 * false. Each startReplaceGroup must be matched by endReplaceGroup in the same order on every run,
 * or remembered slots would misalign.
 */
package it.eltavan.rimusic

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import it.eltavan.rimusic.ui.items.StringsKt__IndentKt
import okhttp3.TlsVersion

/** Composable content: the mini player for classId 0, the full player otherwise. */
class MainActivityStartAppContent(
    private val showPlayerState: MutableState<Boolean>,
    private val navController: NavHostController,
    private val classId: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (classId) {
            0 -> {
                // The body runs unless the low two bits of changed equal 2 and the composer is
                // skipping. In that case skipToGroupEnd keeps the previous output.
                if ((changed and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(516954346)
                    val showPlayer = showPlayerState
                    // changed compares the state object itself, not its value, with the one stored
                    // last time, so flipping the Boolean does not rebuild the callback.
                    val showPlayerChanged = composer.changed(showPlayer)
                    var callback = composer.rememberedValue()
                    // On first composition rememberedValue returns Composer.Empty, so the callback
                    // is always created once and then reused.
                    if (showPlayerChanged || callback == Composer.Empty) {
                        callback = MainActivityStartAppLambda1(
                            showPlayer,
                            1
                        )
                        composer.updateRememberedValue(callback)
                    }
                    // The cast is unchecked; it holds because this slot only ever receives a
                    // MainActivityStartAppLambda1.
                    val onShowPlayer = callback as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(516956779)
                    // This group keeps its own remembered slot, so the mode 2 callback is cached
                    // separately from the mode 1 callback above.
                    val showPlayerChangedAgain = composer.changed(showPlayer)
                    callback = composer.rememberedValue()
                    if (showPlayerChangedAgain || callback == Composer.Empty) {
                        callback = MainActivityStartAppLambda1(
                            showPlayer,
                            2
                        )
                        composer.updateRememberedValue(callback)
                    }
                    val onHidePlayer = callback as () -> Unit
                    composer.endReplaceGroup()
                    // The callbacks are passed in this order: the one setting the state true, then
                    // the one setting it false.
                    StringsKt__IndentKt.MiniPlayer(
                        onShowPlayer,
                        onHidePlayer,
                        navController,
                        composer,
                        0,
                        0
                    )
                    // Returning here skips skipToGroupEnd, which must run only when the body was
                    // skipped.
                    return Unit
                }
                composer.skipToGroupEnd()
            }

            else -> {
                // This uses the same skip test as branch 0, so an unchanged call reuses the
                // previous output.
                if ((changed and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(516991511)
                    val showPlayer = showPlayerState
                    val showPlayerChanged = composer.changed(showPlayer)
                    var callback = composer.rememberedValue()
                    if (showPlayerChanged || callback == Composer.Empty) {
                        // Mode 3 only writes false, so this branch has no callback that sets the
                        // state true.
                        callback = MainActivityStartAppLambda1(
                            showPlayer,
                            3
                        )
                        composer.updateRememberedValue(callback)
                    }
                    val onHidePlayer = callback as () -> Unit
                    composer.endReplaceGroup()
                    TlsVersion.Companion.Player(
                        navController,
                        null,
                        onHidePlayer,
                        composer,
                        0,
                        2
                    )
                    return
                }
                // This is reached only when the body was skipped.
                composer.skipToGroupEnd()
                return
            }
        }
    }
}
