// Stand-in for media3's MediaSessionLegacyStub: the session's side for legacy controllers, whose
// requests the platform's media session hands to this callback.
package androidx.media3.session;

import android.os.Binder;
import android.os.Bundle;

import androidx.media3.common.util.Util;

public final class MediaSessionLegacyStub extends android.media.session.MediaSession.Callback {
    public static final String LEGACY_CONTROLLER_PACKAGE_NAME = "android.media.session.MediaController";

    public final MediaSessionImpl sessionImpl;

    public MediaSessionLegacyStub(MediaSessionImpl sessionImpl) {
        this.sessionImpl = sessionImpl;
    }

    @Override
    public void onCustomAction(String action, Bundle args) {
        SessionCommand command = new SessionCommand(action, Bundle.EMPTY);
        dispatchSessionTask(new MediaSessionStub$$ExternalSyntheticLambda76(this, command, args, 5));
    }

    private void dispatchSessionTask(MediaSessionLegacyStub$SessionTask task) {
        // Each request gets a new controller info with the fixed legacy package name and no
        // command check; media3 looks up the legacy controller and drops requests whose command it
        // doesn't allow.
        MediaSession$ControllerInfo controller = new MediaSession$ControllerInfo(LEGACY_CONTROLLER_PACKAGE_NAME, Binder.getCallingUid());
        Util.postOrRun(sessionImpl.applicationHandler,
                sessionImpl.callWithControllerForCurrentRequestSet(controller, () -> task.run(controller)));
    }
}
