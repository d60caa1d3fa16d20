/*
 * Builds the update dialog. It loads the configured promotion HTML into a WebView and wires Cancel
 * and "Go to Google Play" to UpdateDialogClickListener with ids 0 and 1. When forcedUpdate is set,
 * Cancel is hidden and the dialog ignores back, outside touches and cancel, so only the download
 * button stays active.
 */
package it.eltavan.rimusic.kang.feedback;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.music.downloader.sptfifst.R;

import it.eltavan.rimusic.ranges.RangesKt;

public class GooglePlayerHelper$updateDialogFragment extends DialogFragment {
     @Override
     public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        final View customView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_googleplay_update, null);
        final TextView btnCancel = customView.findViewById(R.id.cancel);
        final Button btnDownload = customView.findViewById(R.id.b_downloadButton);

        WebView webView = customView.findViewById(R.id.webView);
        ((TextView) customView.findViewById(R.id.title)).setText("Update");
        // JavaScript in the promotion HTML runs only because this setting is on.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.getSettings().setLoadWithOverviewMode(true);
        // With a null base URL, relative links in the HTML do not resolve against any site;
        // about:blank is recorded as the history URL.
        webView.loadDataWithBaseURL(null, RangesKt.getFreeMusic().promotionHtml, "text/html", "UTF-8", "about:blank");
        btnCancel.setText("Cancel");
        btnDownload.setText("Go to Google Play");
        // Id 0 dismisses this fragment, and id 1 opens Google Play for the configured promotion
        // ID.
        btnCancel.setOnClickListener(new UpdateDialogClickListener(this, 0));
        btnDownload.setOnClickListener(new UpdateDialogClickListener(this, 1));

        if (RangesKt.getFreeMusic().forcedUpdate) {
            // The new params are as wide as the parent, 105 px high and centred in the parent.
            btnCancel.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 105);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            btnCancel.setLayoutParams(params);
        }
        dialog.setContentView(customView);
        // BackKeyListener(1) consumes the back key, so with the two flags above a forced update
        // cannot be closed by back, an outside touch or cancel.
        if (RangesKt.getFreeMusic().forcedUpdate) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(new BackKeyListener(1));
        }
        return dialog;
    }
}
