/*
 * Dialog button listener that does nothing; FeedbackDialogFragment gives it to an AlertDialog's
 * positive button.
 */
package it.eltavan.rimusic.kang.feedback;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
