// Stand-in for media3's MediaSession.ControllerInfo: who asks for the session. Java callers name it
// MediaSession$ControllerInfo, so it is this one top-level type.
package androidx.media3.session;

public final class MediaSession$ControllerInfo {
    public final String packageName;
    public final int uid;

    public MediaSession$ControllerInfo(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }
}
