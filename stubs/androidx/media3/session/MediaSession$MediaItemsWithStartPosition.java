// Stand-in for media3's MediaSession.MediaItemsWithStartPosition: items and where to start.
package androidx.media3.session;

import androidx.media3.common.MediaItem;

import java.util.List;

public final class MediaSession$MediaItemsWithStartPosition {
    public final List<MediaItem> mediaItems;
    public final int startIndex;
    public final long startPositionMs;

    public MediaSession$MediaItemsWithStartPosition(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        // The list is kept as passed, whereas media3 copies it into an ImmutableList.
        this.mediaItems = mediaItems;
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
    }
}
