// Stand-in for media3's IMediaSession: the calls a controller makes on a session.
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

public interface IMediaSession {
    void onCustomCommand(IMediaController caller, int seq, Bundle sessionCommand, Bundle args) throws RemoteException;
}
