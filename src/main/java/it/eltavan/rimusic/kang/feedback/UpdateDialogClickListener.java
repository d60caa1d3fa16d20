/*
 * Handles both update dialog buttons: classId 0 dismisses the owning fragment, and any other value
 * opens Google Play for the configured promotion ID, using the fragment's activity.
 */
package it.eltavan.rimusic.kang.feedback;

import android.view.View;

import it.eltavan.rimusic.ranges.RangesKt;

import okhttp3.Cache;

public final class UpdateDialogClickListener implements View.OnClickListener {
    public final GooglePlayerHelper$updateDialogFragment owner;
    /**
     * Only 0 means cancel; every nonzero id takes the download branch.
     */
    public final int classId;

    public UpdateDialogClickListener(GooglePlayerHelper$updateDialogFragment owner, int classId) {
        this.owner = owner;
        this.classId = classId;
    }

    @Override
    public final void onClick(View view) {
        switch (classId) {
            case 0: // cancel button
                UpdateDialogClickListener.dismissOwner(owner);
                return;
            default: // download button
                UpdateDialogClickListener.openGooglePlay(owner);
                return;

        }
    }

    public static void dismissOwner(GooglePlayerHelper$updateDialogFragment fragment) {
        fragment.dismiss();
    }

    public static void openGooglePlay(GooglePlayerHelper$updateDialogFragment fragment) {
        // getActivity() returns null once the fragment is detached, and that null is what
        // goToGooglePlay receives.
        Cache.Companion.goToGooglePlay(fragment.getActivity(), RangesKt.getFreeMusic().promotionID);
    }
}
