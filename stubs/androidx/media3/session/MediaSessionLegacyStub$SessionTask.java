// Stand-in for media3's MediaSessionLegacyStub.SessionTask.
package androidx.media3.session;

public interface MediaSessionLegacyStub$SessionTask {
    void run(MediaSession$ControllerInfo controller);
}
