// Stand-in for media3's Util: running a task on a handler's thread.
package androidx.media3.common.util;

import android.os.Handler;
import android.os.Looper;

public final class Util {
    /** Runs the task now when on the handler's thread, else posts it; false when it can't be posted. */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
