// Stand-in for media3's PlayerWrapper: the session's hold on the app's player, through which
// controller commands reach it.
package androidx.media3.session;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import java.util.List;

/**
 * Calls go straight to the player here, without the application-thread check that media3's
 * PlayerWrapper makes before forwarding each one.
 */
public final class PlayerWrapper {
    private final Player player;

    public PlayerWrapper(Player player) {
        this.player = player;
    }

    public Player getWrappedPlayer() {
        return player;
    }

    public void seekToDefaultPosition() {
        player.seekToDefaultPosition();
    }

    public void seekTo(int mediaItemIndex, long positionMs) {
        player.seekTo(mediaItemIndex, positionMs);
    }

    public void seekToNext() {
        player.seekToNext();
    }

    public void seekForward() {
        player.seekForward();
    }

    public void prepare() {
        player.prepare();
    }

    public void stop() {
        player.stop();
    }

    public void decreaseDeviceVolume() {
        player.decreaseDeviceVolume();
    }

    public void clearMediaItems() {
        player.clearMediaItems();
    }

    public void addMediaItems(List<MediaItem> mediaItems) {
        player.addMediaItems(mediaItems);
    }
}
