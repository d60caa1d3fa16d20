// Stand-in for media3's IMediaController: the calls a session makes on a controller.
package androidx.media3.session;

import android.os.RemoteException;

public interface IMediaController {
    void onChildrenChanged(int seq, String parentId, MediaLibraryService$LibraryParams params) throws RemoteException;
}
