/*
 * Shows a non-cancelable "Loading ad..." progress dialog over the update layout and posts a task
 * that runs 2000 ms later with this activity. Any exception while doing this is dropped, and the
 * layout stays on screen.
 */
package it.eltavan.rimusic.kang.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.music.downloader.sptfifst.R;
import com.vungle.ads.BaseAd$$ExternalSyntheticLambda0;

public class UpdateActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading ad...");
            // With cancelable set to false, the back key cannot dismiss the dialog.
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The no-argument Handler binds to the current thread's looper, which is the main
            // thread in onCreate, so the delayed task runs on the UI thread.
            new Handler().postDelayed(new BaseAd$$ExternalSyntheticLambda0(this, 21), 2000);

        } catch (Exception ignored) {
        }
    }
}
