// Stand-in for Timber: its error log goes to Android's log, as with a debug tree planted.
package timber.log;

import android.util.Log;

public final class Timber {
    private Timber() {
    }

    public static void e(String message, Object... args) {
        Log.e("Timber", args.length == 0 ? message : String.format(message, args));
    }
}
