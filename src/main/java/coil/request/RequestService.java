package coil.request;

import android.content.Context;
import android.content.SharedPreferences;

import it.eltavan.rimusic.ui.components.themed.MapsKt__MapsKt;

/**
 * The app's preferences helper, which R8 placed under this name: the shared preferences
 * (systemCallbacks) and an editor of them (hardwareBitmapService).
 */
public final class RequestService {
    public final SharedPreferences systemCallbacks;
    public final SharedPreferences.Editor hardwareBitmapService;

    private RequestService(Context context) {
        systemCallbacks = MapsKt__MapsKt.getPreferences(context);
        hardwareBitmapService = systemCallbacks.edit();
    }

    public static RequestService getIns(Context context) {
        return new RequestService(context);
    }
}
