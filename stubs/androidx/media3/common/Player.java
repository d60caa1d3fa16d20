// Stand-in for media3's Player: the playback interface that the app and the session call.
package androidx.media3.common;

import java.util.List;

public interface Player {
    int DISCONTINUITY_REASON_SEEK = 1;
    int MEDIA_ITEM_TRANSITION_REASON_SEEK = 2;
    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;
    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;

    /** Where playback stands: which item and how far into it. */
    final class PositionInfo {
        /**
         * Holds three fields in this stub, while media3's PositionInfo also has the window and
         * period uids, the content position and the ad indexes.
         */
        public final MediaItem mediaItem;
        public final int mediaItemIndex;
        public final long positionMs;

        public PositionInfo(MediaItem mediaItem, int mediaItemIndex, long positionMs) {
            this.mediaItem = mediaItem;
            this.mediaItemIndex = mediaItemIndex;
            this.positionMs = positionMs;
        }
    }

    void addListener(Player$Listener listener);

    void removeListener(Player$Listener listener);

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    void play();

    void pause();

    void prepare();

    void stop();

    void release();

    long getCurrentPosition();

    int getCurrentMediaItemIndex();

    MediaItem getCurrentMediaItem();

    int getMediaItemCount();

    MediaItem getMediaItemAt(int index);

    void setMediaItem(MediaItem mediaItem);

    void setMediaItems(List<MediaItem> mediaItems);

    void addMediaItems(List<MediaItem> mediaItems);

    void addMediaItems(int index, List<MediaItem> mediaItems);

    void removeMediaItems(int fromIndex, int toIndex);

    void clearMediaItems();

    void seekTo(int mediaItemIndex, long positionMs);

    void seekTo(long positionMs);

    void seekToDefaultPosition();

    void seekToNext();

    void seekForward();

    int getDeviceVolume();

    void decreaseDeviceVolume();
}
