// Stand-in for media3's MediaControllerImplBase.RemoteSessionTask.
package androidx.media3.session;

import android.os.RemoteException;

public interface MediaControllerImplBase$RemoteSessionTask {
    void run(IMediaSession iSession, int seq) throws RemoteException;
}
