// Stand-in for media3's BasePlayer: the Player methods that follow from the others.
package androidx.media3.common;

import java.util.Collections;
import java.util.List;

public abstract class BasePlayer implements Player {
    public static final long SEEK_FORWARD_INCREMENT_MS = 15_000;

    @Override
    public final void play() {
        setPlayWhenReady(true);
    }

    @Override
    public final void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public final MediaItem getCurrentMediaItem() {
        int index = getCurrentMediaItemIndex();
        return index < getMediaItemCount() ? getMediaItemAt(index) : null;
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem) {
        setMediaItems(Collections.singletonList(mediaItem));
    }

    @Override
    public final void addMediaItems(List<MediaItem> mediaItems) {
        addMediaItems(Integer.MAX_VALUE, mediaItems);
    }

    @Override
    public final void clearMediaItems() {
        removeMediaItems(0, Integer.MAX_VALUE);
    }

    @Override
    public final void seekTo(long positionMs) {
        seekTo(getCurrentMediaItemIndex(), positionMs);
    }

    @Override
    public final void seekToDefaultPosition() {
        // Seeks to 0 in this stub, where media3 seeks to the item's default position instead.
        seekTo(getCurrentMediaItemIndex(), 0);
    }

    @Override
    public final void seekToNext() {
        if (getCurrentMediaItemIndex() + 1 < getMediaItemCount()) {
            seekTo(getCurrentMediaItemIndex() + 1, 0);
        }
    }

    @Override
    public final void seekForward() {
        // Uses a fixed increment in this stub, where media3 asks getSeekForwardIncrement().
        seekTo(getCurrentPosition() + SEEK_FORWARD_INCREMENT_MS);
    }
}
