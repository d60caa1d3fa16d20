// Stand-in for the class that R8 named androidx.room.util.CursorUtil: datatransport's Logging.
package androidx.room.util;

import android.util.Log;

public final class CursorUtil {
    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void d(String tag, String message, Object arg) {
        String fullTag = getTag(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(message, arg));
        }
    }
}
