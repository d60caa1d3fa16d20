// Stand-in for media3's MediaControllerImplLegacy: a controller of a legacy session that tells its
// listeners how the player changed. Its ControllerInfo is the class R8 named
// okhttp3.internal.http2.Http2Connection$Builder, with the PlayerInfo in taskRunner.
package androidx.media3.session;

import androidx.media3.common.Player$Listener;
import androidx.media3.common.util.ListenerSet$Event;

import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.internal.http2.Http2Connection$Builder;

public final class MediaControllerImplLegacy {
    private final CopyOnWriteArraySet<Player$Listener> listeners = new CopyOnWriteArraySet<>();
    private Http2Connection$Builder controllerInfo;

    public MediaControllerImplLegacy(PlayerInfo playerInfo) {
        controllerInfo = controllerInfo(playerInfo);
    }

    public void addListener(Player$Listener listener) {
        listeners.add(listener);
    }

    /** Takes on the legacy session's new player state; a discontinuity reason tells the listeners. */
    @SuppressWarnings("unchecked")
    public void updateControllerInfo(PlayerInfo playerInfo, Integer discontinuityReason) {
        Http2Connection$Builder oldControllerInfo = controllerInfo;
        controllerInfo = controllerInfo(playerInfo);
        if (discontinuityReason != null) {
            sendEvent(new MediaSessionStub$$ExternalSyntheticLambda76(oldControllerInfo, controllerInfo, discontinuityReason, 3));
        }
    }

    private void sendEvent(ListenerSet$Event<Player$Listener> event) {
        for (Player$Listener listener : listeners) {
            event.invoke(listener);
        }
    }

    private static Http2Connection$Builder controllerInfo(PlayerInfo playerInfo) {
        Http2Connection$Builder controllerInfo = new Http2Connection$Builder();
        controllerInfo.taskRunner = playerInfo;
        return controllerInfo;
    }
}
