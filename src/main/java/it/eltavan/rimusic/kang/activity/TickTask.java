package it.eltavan.rimusic.kang.activity;

import android.content.Intent;

import it.eltavan.rimusic.MainActivity;

import java.util.TimerTask;

/**
 * Runs on the Timer's own background thread, not the main thread.
 */
public final class TickTask extends TimerTask {
    private final WelcomeActivity welcome;

    public TickTask(WelcomeActivity activity) {
        super();
        welcome = activity;
    }

    // Opens the main screen on the sixth tick if the welcome screen is still showing.
    @Override
    public final void run() {
        ++welcome.tickCount;
        // Testing for equality rather than >= means this task navigates at most once.
        // The lock keeps the config callback from navigating between the check and finish().
        synchronized (welcome) {
            if (welcome.tickCount == 6 && !welcome.isFinishing()) {
                welcome.startActivity(new Intent(welcome, MainActivity.class));
                welcome.timer.cancel();
                welcome.finish();
            }
        }

    }
}
