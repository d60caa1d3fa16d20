// Stand-in for media3's MediaSession.ControllerInfo: who asks for the session. Java callers name it
// MediaSession$ControllerInfo, so it is this one top-level type.
package androidx.media3.session;

public final class MediaSession$ControllerInfo {
    public final String packageName;
    public final int uid;
    /** Where the session's calls to a connected controller go; null for a legacy controller. */
    public final MediaSession$ControllerCb controllerCb;

    public MediaSession$ControllerInfo(String packageName, int uid) {
        this(packageName, uid, null);
    }

    public MediaSession$ControllerInfo(String packageName, int uid, MediaSession$ControllerCb controllerCb) {
        this.packageName = packageName;
        this.uid = uid;
        this.controllerCb = controllerCb;
    }
}
