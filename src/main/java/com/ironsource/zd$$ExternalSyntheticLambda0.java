package com.ironsource;

import android.view.View;

import androidx.activity.ComponentDialog;
import androidx.fragment.app.FragmentActivity;

import it.eltavan.rimusic.kang.feedback.FeedbackDialogFragment;

import okhttp3.Cache;

/**
 * The OK (id 1) and cancel (id 2) buttons of the feedback dialog, which R8 placed under this
 * name. OK takes a rating of four stars or more to the app's store page and keeps the dialog from
 * showing again; both close the dialog and the feedback screen.
 */
public final class zd$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final int classId;
    public final FeedbackDialogFragment fragment;
    public final ComponentDialog dialog;

    public zd$$ExternalSyntheticLambda0(int classId, FeedbackDialogFragment fragment, ComponentDialog dialog) {
        this.classId = classId;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (classId == 1) {
            FeedbackDialogFragment.neverShowFeedbackDialog(activity);
            if (fragment.ratingBar.getRating() >= 4) {
                Cache.Companion.goToGooglePlay(activity, activity.getPackageName());
            }
        }
        dialog.dismiss();
        activity.finish();
    }
}
