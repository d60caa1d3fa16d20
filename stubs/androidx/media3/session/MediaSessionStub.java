// Stand-in for media3's MediaSessionStub: the session's side of IMediaSession. A request from a
// connected controller runs on the application thread with that controller as the current one.
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Util;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MediaSessionStub implements IMediaSession {
    private final MediaSessionImpl sessionImpl;
    private final Map<IMediaController, MediaSession$ControllerInfo> connectedControllers = new LinkedHashMap<>();

    public MediaSessionStub(MediaSessionImpl sessionImpl) {
        this.sessionImpl = sessionImpl;
    }

    /** Connects a controller; the session then knows it by the returned info. */
    public MediaSession$ControllerInfo connect(IMediaController caller, String packageName, int uid) {
        // Every caller is accepted without calling the session callback's onConnect, which in
        // media3 can reject a controller or limit its commands.
        MediaSession$ControllerInfo controller = new MediaSession$ControllerInfo(packageName, uid, new Controller2Cb(caller));
        connectedControllers.put(caller, controller);
        return controller;
    }

    public Collection<MediaSession$ControllerInfo> getConnectedControllers() {
        return connectedControllers.values();
    }

    @Override
    public void onCustomCommand(IMediaController caller, int seq, Bundle sessionCommand, Bundle args) {
        SessionCommand command = SessionCommand.fromBundle(sessionCommand);
        dispatchSessionTask(caller, controller -> sessionImpl.onCustomCommandOnHandler(controller, command, args));
    }

    public void clearMediaItems(IMediaController caller) {
        queuePlayerCommand(caller, new MediaSessionStub$$ExternalSyntheticLambda8(0));
    }

    public void seekForward(IMediaController caller) {
        queuePlayerCommand(caller, new MediaSessionStub$$ExternalSyntheticLambda8(1));
    }

    public void seekToNext(IMediaController caller) {
        queuePlayerCommand(caller, new MediaSessionStub$$ExternalSyntheticLambda8(2));
    }

    public void decreaseDeviceVolume(IMediaController caller) {
        queuePlayerCommand(caller, new MediaSessionStub$$ExternalSyntheticLambda8(4));
    }

    public void stop(IMediaController caller) {
        queuePlayerCommand(caller, new MediaSessionStub$$ExternalSyntheticLambda8(6));
    }

    public void prepare(IMediaController caller) {
        queuePlayerCommand(caller, new MediaSessionStub$$ExternalSyntheticLambda8(7));
    }

    public void seekToDefaultPosition(IMediaController caller) {
        queuePlayerCommand(caller, new MediaSessionStub$$ExternalSyntheticLambda8(8));
    }

    /** Adds the items that the session's callback accepts; the result follows the player's change. */
    @SuppressWarnings("unchecked")
    public ListenableFuture<SessionResult> addMediaItems(IMediaController caller, List<MediaItem> mediaItems) {
        SettableFuture<SessionResult> result = SettableFuture.create();
        dispatchSessionTask(caller, controller -> result.setFuture(Futures.transformAsync(
                sessionImpl.onAddMediaItemsOnHandler(controller, mediaItems),
                new MediaSessionStub$$ExternalSyntheticLambda76(sessionImpl, controller, new MediaSessionStub$$ExternalSyntheticLambda8(5), 1),
                MoreExecutors.directExecutor())));
        return result;
    }

    /** Puts the items that the session's callback accepts into the player, from the start index and position. */
    @SuppressWarnings("unchecked")
    public ListenableFuture<SessionResult> setMediaItemsWithStartIndex(IMediaController caller, List<MediaItem> mediaItems,
            int startIndex, long startPositionMs) {
        SettableFuture<SessionResult> result = SettableFuture.create();
        dispatchSessionTask(caller, controller -> result.setFuture(Futures.transformAsync(
                sessionImpl.onSetMediaItemsOnHandler(controller, mediaItems, startIndex, startPositionMs),
                new MediaSessionStub$$ExternalSyntheticLambda76(sessionImpl, controller, new MediaSessionStub$$ExternalSyntheticLambda8(3), 0),
                MoreExecutors.directExecutor())));
        return result;
    }

    private void queuePlayerCommand(IMediaController caller, Consumer<PlayerWrapper> command) {
        dispatchSessionTask(caller, controller -> command.accept(sessionImpl.getPlayerWrapper()));
    }

    /** Runs the task on the application thread for a connected caller; a caller that isn't connected is ignored. */
    private void dispatchSessionTask(IMediaController caller, Consumer<MediaSession$ControllerInfo> task) {
        MediaSession$ControllerInfo controller = connectedControllers.get(caller);
        // Only the connection is checked here; media3 also drops a request whose command the
        // controller isn't allowed.
        if (controller != null) {
            Util.postOrRun(sessionImpl.applicationHandler,
                    sessionImpl.callWithControllerForCurrentRequestSet(controller, () -> task.accept(controller)));
        }
    }

    /** The session's calls to a controller connected through IMediaController. */
    private static final class Controller2Cb implements MediaSession$ControllerCb {
        private final IMediaController iController;

        Controller2Cb(IMediaController iController) {
            this.iController = iController;
        }

        @Override
        public void onChildrenChanged(int seq, MediaLibraryService$LibraryParams params, String parentId) throws RemoteException {
            iController.onChildrenChanged(seq, parentId, params);
        }
    }
}
