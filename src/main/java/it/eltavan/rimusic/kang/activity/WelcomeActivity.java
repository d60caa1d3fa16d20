/*
 * Splash screen. It counts launches, then starts a one-second timer and the config fetch at the
 * same time. Whichever finishes first, TickTask on the sixth tick or PromoCallback when the fetch
 * answers, opens MainActivity and finishes this screen. Both paths lock on this activity and check
 * isFinishing, so only one of them navigates.
 */
package it.eltavan.rimusic.kang.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat$Api21Impl;

import coil.request.RequestService;

import com.music.downloader.sptfifst.R;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import it.eltavan.rimusic.kang.feedback.FeedbackDialogFragment;

import java.util.Timer;

import it.eltavan.rimusic.ui.components.themed.RandomKt;

import okhttp3.internal.Util$$ExternalSyntheticLambda0;

public class WelcomeActivity extends AppCompatActivity {
    public Timer timer;
    /**
     * Incremented by TickTask on the timer's thread and compared there under the activity's lock.
     */
    public int tickCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        View welcome = findViewById(R.id.welcome);
        Util$$ExternalSyntheticLambda0 insetsListener = new Util$$ExternalSyntheticLambda0(15);
        ViewCompat$Api21Impl.setOnApplyWindowInsetsListener(welcome, insetsListener);
        RandomKt.setStatusBarColor(this);
        RandomKt.setStatusBarLightMode(this);
        // Launch counter: the stored value plus one, with 0 as the given default, so the first
        // launch gives 1 and the second gives 2.
        int index = RequestService.getIns(this).systemCallbacks.getInt("key_index", 0) + 1;
        RequestService prefs = RequestService.getIns(this);
        prefs.hardwareBitmapService.putInt("key_index", index);
        prefs.hardwareBitmapService.apply();
        // From the second launch on, each start sets the feedback-dialog flag to false again.
        if (index > 1) {
            FeedbackDialogFragment.neverShowFeedbackDialog(this);
        }
        timer = new Timer();
        TickTask tickTask = new TickTask(this);
        // The first tick runs at 50 ms and then one runs every 1000 ms, so tick 6 falls at 50 + 5
        // × 1000 = 5050 ms; this is the fallback if the config has not answered by then.
        timer.schedule(tickTask, 50, 1000);
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Music");
        query.getInBackground("9LEow8kERe", new PromoCallback(this));
    }

    // A screen left before either moved on stops its timer too.
    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
