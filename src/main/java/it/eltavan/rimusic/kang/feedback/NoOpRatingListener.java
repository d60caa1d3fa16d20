/*
 * Rating bar listener that ignores every change; FeedbackDialogFragment sets it on its rating bar.
 */
package it.eltavan.rimusic.kang.feedback;

import android.widget.RatingBar;

public final class NoOpRatingListener implements RatingBar.OnRatingBarChangeListener {
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    }
}
