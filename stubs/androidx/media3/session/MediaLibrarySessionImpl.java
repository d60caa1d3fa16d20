// Stand-in for media3's MediaLibrarySessionImpl: a library session remembers the parents each
// controller subscribed to, and tells only those controllers when a parent's children change.
package androidx.media3.session;

import android.content.Context;

import androidx.media3.common.Player;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

public final class MediaLibrarySessionImpl extends MediaSessionImpl {
    public final Multimap<MediaSession$ControllerCb, String> controllerToSubscribedParentIds = HashMultimap.create();

    public MediaLibrarySessionImpl(Context context, MediaSession instance, Player player, MediaSession$Callback callback) {
        super(context, instance, player, callback);
    }

    public void onSubscribeOnHandler(MediaSession$ControllerInfo controller, String parentId) {
        // Records the subscription without asking the callback, unlike media3, which calls
        // onSubscribe and returns its future.
        controllerToSubscribedParentIds.put(controller.controllerCb, parentId);
    }

    public void onUnsubscribeOnHandler(MediaSession$ControllerInfo controller, String parentId) {
        controllerToSubscribedParentIds.remove(controller.controllerCb, parentId);
    }

    public void notifyChildrenChanged(String parentId, MediaLibraryService$LibraryParams params) {
        dispatchRemoteControllerTaskWithoutReturn(new MediaSessionStub$$ExternalSyntheticLambda76(this, parentId, params, 4));
    }
}
