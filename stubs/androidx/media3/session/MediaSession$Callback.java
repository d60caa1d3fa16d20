// Stand-in for media3's MediaSession.Callback: how a session answers its controllers' requests.
// By default a custom command is not supported and media items are taken as they come.
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;

public interface MediaSession$Callback {
    default ListenableFuture<SessionResult> onCustomCommand(MediaSession session, MediaSession$ControllerInfo controller,
            SessionCommand customCommand, Bundle args) {
        return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
    }

    default ListenableFuture<List<MediaItem>> onAddMediaItems(MediaSession session, MediaSession$ControllerInfo controller,
            List<MediaItem> mediaItems) {
        // Passes every item through in this stub, unlike media3, which fails the future with an
        // UnsupportedOperationException when an item has no localConfiguration.
        return Futures.immediateFuture(mediaItems);
    }

    default ListenableFuture<MediaSession$MediaItemsWithStartPosition> onSetMediaItems(MediaSession session,
            MediaSession$ControllerInfo controller, List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        return Futures.transform(onAddMediaItems(session, controller, mediaItems),
                items -> new MediaSession$MediaItemsWithStartPosition(items, startIndex, startPositionMs),
                MoreExecutors.directExecutor());
    }
}
