/*
 * On creation, sets the update layout and shows FeedbackDialogFragment under the tag
 * "B_FeedbackDialogFragment"; any exception from showing it is dropped.
 */
package it.eltavan.rimusic.kang.feedback;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.music.downloader.sptfifst.R;

public class FeedbackActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        try {

            FeedbackDialogFragment feedbackDialogFragment = new FeedbackDialogFragment();
            feedbackDialogFragment.show(getSupportFragmentManager(), "B_FeedbackDialogFragment");
        } catch (Exception ignored) {
        }
    }
}
