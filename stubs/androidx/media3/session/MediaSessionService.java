// Stand-in for media3's MediaSessionService: a service that hands its session to the controllers
// that bind to it with the session service action.
package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public abstract class MediaSessionService extends Service {
    public static final String SERVICE_INTERFACE = "androidx.media3.session.MediaSessionService";

    public abstract MediaSession onGetSession(MediaSession$ControllerInfo controllerInfo);

    @Override
    public IBinder onBind(Intent intent) {
        if (intent == null || !SERVICE_INTERFACE.equals(intent.getAction())) {
            return null;
        }
        MediaSession session = onGetSession(new MediaSession$ControllerInfo(getPackageName(), Binder.getCallingUid()));
        return session == null ? null : session.getBinder();
    }
}
