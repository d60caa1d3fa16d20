// Stand-in for media3's MediaSessionImpl: a session's player, its application thread, the controller
// whose request runs now, the callback that answers requests, and the platform session through
// which legacy controllers reach it.
package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayerImpl$$ExternalSyntheticLambda22;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public class MediaSessionImpl {
    public final Handler applicationHandler;
    public final MediaSessionStub sessionStub;
    public final MediaSessionLegacyStub sessionLegacyStub;
    /** The controller whose request runs now on the application thread, or null. */
    public MediaSession$ControllerInfo controllerForCurrentRequest;

    private final MediaSession instance;
    private final MediaSession$Callback callback;
    private final PlayerWrapper playerWrapper;
    private final android.media.session.MediaSession platformSession;

    public MediaSessionImpl(Context context, MediaSession instance, Player player, MediaSession$Callback callback) {
        this.instance = instance;
        this.callback = callback;
        playerWrapper = new PlayerWrapper(player);
        // The handler uses the constructing thread's looper, or the main one when it has none;
        // media3 builds it on the player's application looper, so requests run on the player's
        // thread.
        applicationHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        sessionStub = new MediaSessionStub(this);
        sessionLegacyStub = new MediaSessionLegacyStub(this);
        platformSession = new android.media.session.MediaSession(context, "androidx.media3.session");
        platformSession.setCallback(sessionLegacyStub, applicationHandler);
    }

    /**
     * Only the platform session is released here; media3's release also releases the session's
     * stubs and stops listening to the player.
     */
    public void release() {
        platformSession.release();
    }

    public PlayerWrapper getPlayerWrapper() {
        return playerWrapper;
    }

    /** The task, run with the controller as the current request's. */
    public Runnable callWithControllerForCurrentRequestSet(MediaSession$ControllerInfo controller, Runnable task) {
        return new ExoPlayerImpl$$ExternalSyntheticLambda22(this, controller, task);
    }

    public ListenableFuture<SessionResult> onCustomCommandOnHandler(MediaSession$ControllerInfo controller,
            SessionCommand command, Bundle extras) {
        return callback.onCustomCommand(instance, controller, command, extras);
    }

    public ListenableFuture<List<MediaItem>> onAddMediaItemsOnHandler(MediaSession$ControllerInfo controller,
            List<MediaItem> mediaItems) {
        return callback.onAddMediaItems(instance, controller, mediaItems);
    }

    public ListenableFuture<MediaSession$MediaItemsWithStartPosition> onSetMediaItemsOnHandler(
            MediaSession$ControllerInfo controller, List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        return callback.onSetMediaItems(instance, controller, mediaItems, startIndex, startPositionMs);
    }

    /** Runs the task for each connected controller. */
    public void dispatchRemoteControllerTaskWithoutReturn(MediaSessionImpl$RemoteControllerTask task) {
        for (MediaSession$ControllerInfo controller : sessionStub.getConnectedControllers()) {
            try {
                task.run(controller.controllerCb, 0);
            } catch (RemoteException e) {
                Log.w("MediaSessionImpl", "Exception in " + controller.packageName, e);
            }
        }
    }
}
