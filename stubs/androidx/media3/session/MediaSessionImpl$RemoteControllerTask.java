// Stand-in for media3's MediaSessionImpl.RemoteControllerTask.
package androidx.media3.session;

import android.os.RemoteException;

public interface MediaSessionImpl$RemoteControllerTask {
    void run(MediaSession$ControllerCb controller, int seq) throws RemoteException;
}
