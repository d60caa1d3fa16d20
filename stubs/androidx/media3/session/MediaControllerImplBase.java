// Stand-in for media3's MediaControllerImplBase: a controller's side of the session it is connected
// to; controllerStub is how the session knows it.
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

public class MediaControllerImplBase {
    public final IMediaController controllerStub;
    private final IMediaSession iSession;
    private int nextSequenceNumber;

    public MediaControllerImplBase(IMediaSession iSession, IMediaController controllerStub) {
        this.iSession = iSession;
        this.controllerStub = controllerStub;
    }

    public void sendCustomCommand(SessionCommand command, Bundle args) {
        dispatchRemoteSessionTask(new MediaSessionStub$$ExternalSyntheticLambda76(this, command, args, 6));
    }

    private void dispatchRemoteSessionTask(MediaControllerImplBase$RemoteSessionTask task) {
        try {
            task.run(iSession, nextSequenceNumber++);
        } catch (RemoteException e) {
            Log.w("MCImplBase", "Cannot connect to the service or the session is gone", e);
        }
    }
}
