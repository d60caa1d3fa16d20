// Stand-in for media3's PlayerInfo: the state of a session's player that a controller sees.
package androidx.media3.session;

public final class PlayerInfo {
    public final SessionPositionInfo sessionPositionInfo;

    public PlayerInfo(SessionPositionInfo sessionPositionInfo) {
        this.sessionPositionInfo = sessionPositionInfo;
    }
}
