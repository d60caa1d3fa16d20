// Stand-in for media3's MediaSession: ties a player to the controllers that bind to it.
package androidx.media3.session;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;

import androidx.media3.common.Player;

public class MediaSession {
    private final Player player;
    private final IBinder binder = new SessionBinder();
    private boolean released;
    public final MediaSessionImpl impl;

    MediaSession(Context context, Player player, MediaSession$Callback callback) {
        this.player = player;
        impl = new MediaSessionImpl(context, this, player, callback);
    }

    public final Player getPlayer() {
        return player;
    }

    public final void release() {
        released = true;
        impl.release();
    }

    /** What a controller gets when it binds to the service of this session; none once released. */
    final IBinder getBinder() {
        return released ? null : binder;
    }

    /** The binder that a bound controller reaches the session through. */
    public final class SessionBinder extends Binder {
        public MediaSession getSession() {
            return MediaSession.this;
        }
    }

    public static final class Builder {
        private final Context context;
        private final Player player;
        private MediaSession$Callback callback = new MediaSession$Callback() {};

        public Builder(Context context, Player player) {
            this.context = context;
            this.player = player;
        }

        public Builder setCallback(MediaSession$Callback callback) {
            this.callback = callback;
            return this;
        }

        public MediaSession build() {
            return new MediaSession(context, player, callback);
        }
    }
}
