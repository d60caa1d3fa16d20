/*
 * Cancels the sleep timer through the player service binder when one is present, then always runs
 * the supplied action callback.
 */
package it.eltavan.rimusic.ui.components.themed

import it.eltavan.rimusic.service.modern.`PlayerServiceModern$Binder`

class MediaItemGridMenuCancelSleepTimerLambda(
    private val binder: `PlayerServiceModern$Binder`?,
    private val onAction: () -> Unit
) : Function0<Unit?> {
    override fun invoke() {
        this.binder?.cancelSleepTimer()
        this.onAction.invoke()
    }
}
