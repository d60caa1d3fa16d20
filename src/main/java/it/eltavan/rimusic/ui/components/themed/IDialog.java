/*
 * Contract for a dialog: title and placeholder rendered through a ComposerImpl, the current value,
 * an active flag, and callbacks for dismissing and setting a value.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.ComposerImpl;

public interface IDialog {
    public abstract String getDialogTitle(ComposerImpl composerImpl);

    public abstract void getPlaceholder(int i, ComposerImpl composerImpl);

    public abstract String getValue();

    public abstract boolean isActive();

    public abstract void onDismiss();

    public abstract void onSet(String value);
}
