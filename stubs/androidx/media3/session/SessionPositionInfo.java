// Stand-in for media3's SessionPositionInfo: a player's position as a session reports it.
package androidx.media3.session;

import androidx.media3.common.Player;

public final class SessionPositionInfo {
    public final Player.PositionInfo positionInfo;

    public SessionPositionInfo(Player.PositionInfo positionInfo) {
        this.positionInfo = positionInfo;
    }
}
