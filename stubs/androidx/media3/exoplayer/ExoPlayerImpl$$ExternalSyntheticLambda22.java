// Stand-in for the D8 lambda that R8 named ExoPlayerImpl$$ExternalSyntheticLambda22: media3's
// MediaSessionImpl.callWithControllerForCurrentRequestSet, a task run with its controller set as
// the session's current one.
package androidx.media3.exoplayer;

import androidx.media3.session.MediaSession$ControllerInfo;
import androidx.media3.session.MediaSessionImpl;

public final class ExoPlayerImpl$$ExternalSyntheticLambda22 implements Runnable {
    private final MediaSessionImpl sessionImpl;
    private final MediaSession$ControllerInfo controller;
    private final Runnable task;

    public ExoPlayerImpl$$ExternalSyntheticLambda22(MediaSessionImpl sessionImpl, MediaSession$ControllerInfo controller,
            Runnable task) {
        this.sessionImpl = sessionImpl;
        this.controller = controller;
        this.task = task;
    }

    @Override
    public void run() {
        sessionImpl.controllerForCurrentRequest = controller;
        try {
            task.run();
        } finally {
            sessionImpl.controllerForCurrentRequest = null;
        }
    }
}
