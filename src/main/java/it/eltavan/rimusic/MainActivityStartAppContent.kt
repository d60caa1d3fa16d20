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
        int: Int
    ) {
        when (classId) {
            0 -> {
                // The body runs unless the low two bits of int equal 2 and the composer is
                // skipping. In that case skipToGroupEnd keeps the previous output.
                if ((int and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(516954346)
                    val showPlayer = showPlayerState
                    // The callback is rebuilt only when showPlayerState changes. Otherwise the
                    // remembered instance is reused, so MiniPlayer gets the same callback object
                    // across recompositions.
                    val changed = composer.changed(showPlayer)
                    var mutableValueOf = composer.rememberedValue()
                    if (changed || mutableValueOf == Composer.Empty) {
                        // Id 1 sets showPlayerState to true.
                        mutableValueOf = MainActivityStartAppLambda1(
                            showPlayer,
                            1
                        )
                        composer.updateRememberedValue(mutableValueOf)
                    }
                    val function0 = mutableValueOf as () -> Unit
                    composer.endReplaceGroup()
                    // The second callback has its own replace group so its remembered slot is
                    // tracked separately from the first.
                    composer.startReplaceGroup(516956779)
                    val changedAt = composer.changed(showPlayer)
                    mutableValueOf = composer.rememberedValue()
                    if (changedAt || mutableValueOf == Composer.Empty) {
                        // Id 2 sets showPlayerState to false.
                        mutableValueOf = MainActivityStartAppLambda1(
                            showPlayer,
                            2
                        )
                        composer.updateRememberedValue(mutableValueOf)
                    }
                    val function02 = mutableValueOf as () -> Unit
                    composer.endReplaceGroup()
                    StringsKt__IndentKt.MiniPlayer(
                        function0,
                        function02,
                        navController,
                        composer,
                        0,
                        0
                    )
                    return Unit
                }
                composer.skipToGroupEnd()
            }

            else -> {
                if ((int and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(516991511)
                    val showPlayer = showPlayerState
                    val changed = composer.changed(showPlayer)
                    var mutableValueOf = composer.rememberedValue()
                    if (changed || mutableValueOf == Composer.Empty) {
                        // Id 3 sets showPlayerState to false. It is remembered under the same
                        // change check as the mini player callbacks.
                        mutableValueOf = MainActivityStartAppLambda1(
                            showPlayer,
                            3
                        )
                        composer.updateRememberedValue(mutableValueOf)
                    }
                    val function0 = mutableValueOf as () -> Unit
                    composer.endReplaceGroup()
                    TlsVersion.Companion.Player(
                        navController,
                        null,
                        function0,
                        composer,
                        0,
                        2
                    )
                    return
                }
                composer.skipToGroupEnd()
                return
            }
        }
    }
}
