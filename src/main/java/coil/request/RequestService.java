package coil.request;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences helper, which R8 placed under this name: the shared preferences
 * (systemCallbacks) and an editor of them (hardwareBitmapService).
 */
public final class RequestService {
    public final SharedPreferences systemCallbacks;
    public final SharedPreferences.Editor hardwareBitmapService;

    private RequestService(Context context) {
        systemCallbacks = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        hardwareBitmapService = systemCallbacks.edit();
    }

    public static RequestService getIns(Context context) {
        return new RequestService(context);
    }
}
