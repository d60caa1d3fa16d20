/*
 * Handles a choice in the selector dialog by closing the menu, pausing playback and opening the
 * info's id as a URI.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidUriHandler

import it.eltavan.rimusic.models.Info
import it.eltavan.rimusic.service.modern.`PlayerServiceModern$Binder`

class MediaItemGridMenuSelectorDialogLambda(
    private val onDismiss: () -> Unit,
    private val info: Info,
    private val binder: `PlayerServiceModern$Binder`?,
    private val uriHandler: AndroidUriHandler,
    private val showSelectDialogListenOnState: MutableState<kotlin.Boolean>
) : Function0<Unit?> {
    /**
     * The dialog flag is cleared before the URI is opened. Pausing is skipped when there is no
     * binder or no player.
     */
    override fun invoke() {
        this.onDismiss.invoke()
        val url = this.info.id
        this.binder?.player?.pause()
        this.showSelectDialogListenOnState.value = false
        this.uriHandler.openUri(url)
    }
}
