// Stand-in for media3's MediaSession.ControllerCb: the calls a session makes on one controller.
package androidx.media3.session;

import android.os.RemoteException;

public interface MediaSession$ControllerCb {
    void onChildrenChanged(int seq, MediaLibraryService$LibraryParams params, String parentId) throws RemoteException;
}
