/*
 * Receives the result of the background config fetch that WelcomeActivity starts. On success it
 * copies the object's fields into a new FreeMusic and publishes it in RangesKt.freeMusic, which
 * the subscription screen and update dialog read. Whether or not the fetch succeeded, it then
 * opens MainActivity, unless TickTask has already done so.
 */
package it.eltavan.rimusic.kang.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import it.eltavan.rimusic.MainActivity;
import it.eltavan.rimusic.kang.FreeMusic;

import it.eltavan.rimusic.ranges.RangesKt;

public final class PromoCallback implements GetCallback {
    private final WelcomeActivity welcome;

    public PromoCallback(WelcomeActivity activity) {
        welcome = activity;
    }

    @Override
    public final void done(Object result, Throwable error) {
        ParseObject configObject = (ParseObject) result;
        ParseException exception = (ParseException) error;

        // Fields are read only when no exception came back; on failure the previous config, if
        // any, stays in place.
        if (exception == null) {
            // The object is filled completely before the assignment on the last step, so
            // RangesKt.freeMusic holds either the old object or a fully filled new one.
            FreeMusic music = new FreeMusic();
            music.showAD = configObject.getBoolean("showAD");
            music.strategyAD = configObject.getInt("strategyAD");
            music.popupProbability = configObject.getInt("popupProbability");
            music.showUpdate = configObject.getBoolean("showUpdate");
            music.forcedUpdate = configObject.getBoolean("forcedUpdate");
            configObject.getBoolean("tubeDownload");
            music.VersionJMD = configObject.getString("VersionJMD");
            music.promotionHtml = configObject.getString("promotionHtml");
            music.promotionID = configObject.getString("promotionID");
            String subPrice = configObject.getString("SubPrice");
            TextUtils.isEmpty(subPrice);
            music.SubPrice = subPrice;
            RangesKt.freeMusic = music;
        }

        // Runs on failure too. The isFinishing check avoids a second launch if TickTask already
        // navigated; both check and navigate under the activity's lock.
        synchronized (welcome) {
            if (!welcome.isFinishing()) {
                welcome.startActivity(new Intent(welcome, MainActivity.class));
                // Cancelling the timer stops TickTask from ticking once this path has navigated.
                welcome.timer.cancel();
                welcome.finish();
            }
        }

    }
}
