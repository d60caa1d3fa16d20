/*
 * Builds a non-cancelable rating dialog from the dialog_feedback layout, with ok and cancel
 * handlers bound to this fragment and the dialog. The static helper stores false under
 * isShowFeedbddd in the "customSetting" preferences; WelcomeActivity calls it from the second
 * launch on.
 */
package it.eltavan.rimusic.kang.feedback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.ComponentDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ironsource.zd$$ExternalSyntheticLambda0;
import com.music.downloader.sptfifst.R;

public class FeedbackDialogFragment extends DialogFragment {
    public RatingBar ratingBar;

    /**
     * apply() writes the flag asynchronously, so it returns before the value reaches disk.
     */
    public static void neverShowFeedbackDialog(FragmentActivity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("customSetting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isShowFeedbddd", false).apply();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setMessage("是否开启权限")
                .setCancelable(false)
                .setPositiveButton("", new NoOpClickListener())
                .create();
        // The dialog comes from the base DialogFragment, and its content is replaced by the
        // inflated feedback layout.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_feedback, null);
        dialog.setContentView(view);
        ratingBar = view.findViewById(R.id.b_rating_bar);
        // Rating changes trigger nothing here; the bar is only stored in ratingBar.
        ratingBar.setOnRatingBarChangeListener(new NoOpRatingListener());
        TextView okButton = view.findViewById(R.id.ok);
        TextView cancelButton = view.findViewById(R.id.cancel);
        // Ok and cancel share one listener class, told apart by 1 and 2, and each gets this
        // fragment and the dialog.
        okButton.setOnClickListener(new zd$$ExternalSyntheticLambda0(1, this, (ComponentDialog) dialog));
        cancelButton.setOnClickListener(new zd$$ExternalSyntheticLambda0(2, this, (ComponentDialog) dialog));
        // Together with BackKeyListener(0), which consumes the back key, this means back, an
        // outside touch and cancel all leave the dialog open.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new BackKeyListener(0));
        return dialog;
    }


}
