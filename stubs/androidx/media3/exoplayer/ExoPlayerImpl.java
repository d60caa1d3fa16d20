// Stand-in for media3's ExoPlayerImpl: a plain player that stands for the device. It holds the
// playlist, the current index, the position (which runs on the system clock while playing),
// playWhenReady, listeners and the audio session; it decodes nothing.
package androidx.media3.exoplayer;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player$Listener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ExoPlayerImpl extends BasePlayer implements ExoPlayer {
    public int audioSessionId;

    private final AudioManager audioManager;
    private final Looper applicationLooper;
    private final CopyOnWriteArraySet<Player$Listener> listeners = new CopyOnWriteArraySet<>();
    private final ArrayList<MediaItem> mediaItems = new ArrayList<>();
    private int currentIndex;
    private long positionMs;
    private long positionSetAtMs;
    private boolean playWhenReady;
    private boolean prepared;
    private boolean released;

    ExoPlayerImpl(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        applicationLooper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        audioSessionId = audioManager.generateAudioSessionId();
    }

    /** Throws unless called on the thread of the looper that the player was built on. */
    public void verifyApplicationThread() {
        if (Thread.currentThread() != applicationLooper.getThread()) {
            throw new IllegalStateException("Player is accessed on the wrong thread. Current thread: '"
                + Thread.currentThread().getName() + "', expected thread: '" + applicationLooper.getThread().getName() + "'");
        }
    }

    @Override
    public int getAudioSessionId() {
        verifyApplicationThread();
        return audioSessionId;
    }

    @Override
    public boolean isReleased() {
        return released;
    }

    @Override
    public void addListener(Player$Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Player$Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean getPlayWhenReady() {
        // No thread check here, unlike media3, whose getters such as this one, getCurrentPosition
        // and getDeviceVolume call verifyApplicationThread.
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        fixPosition();
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        for (Player$Listener listener : listeners) {
            listener.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        }
    }

    @Override
    public void prepare() {
        verifyApplicationThread();
        fixPosition();
        prepared = true;
    }

    @Override
    public void stop() {
        verifyApplicationThread();
        fixPosition();
        prepared = false;
    }

    @Override
    public void release() {
        verifyApplicationThread();
        stop();
        released = true;
        listeners.clear();
    }

    @Override
    public long getCurrentPosition() {
        return advancing() ? positionMs + SystemClock.elapsedRealtime() - positionSetAtMs : positionMs;
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return currentIndex;
    }

    @Override
    public int getMediaItemCount() {
        return mediaItems.size();
    }

    @Override
    public MediaItem getMediaItemAt(int index) {
        return mediaItems.get(index);
    }

    @Override
    public void setMediaItems(List<MediaItem> items) {
        verifyApplicationThread();
        MediaItem before = getCurrentMediaItem();
        mediaItems.clear();
        mediaItems.addAll(items);
        currentIndex = 0;
        setPosition(0);
        notifyTransition(before, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
    }

    @Override
    public void addMediaItems(int index, List<MediaItem> items) {
        verifyApplicationThread();
        fixPosition();
        MediaItem before = getCurrentMediaItem();
        index = Math.min(index, mediaItems.size());
        mediaItems.addAll(index, items);
        if (index <= currentIndex && mediaItems.size() > items.size()) {
            currentIndex += items.size();
        }
        notifyTransition(before, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
    }

    @Override
    public void removeMediaItems(int fromIndex, int toIndex) {
        verifyApplicationThread();
        toIndex = Math.min(toIndex, mediaItems.size());
        // A toIndex below fromIndex is just ignored in this stub, while media3 rejects it with an
        // IllegalArgumentException.
        if (fromIndex >= toIndex) {
            return;
        }
        fixPosition();
        MediaItem before = getCurrentMediaItem();
        mediaItems.subList(fromIndex, toIndex).clear();
        if (currentIndex >= toIndex) {
            currentIndex -= toIndex - fromIndex;
        } else if (currentIndex >= fromIndex) {
            // The current item went away: playback moves on to the item after the removed ones.
            currentIndex = Math.min(fromIndex, Math.max(0, mediaItems.size() - 1));
            setPosition(0);
        }
        notifyTransition(before, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        verifyApplicationThread();
        // A negative index is ignored in this stub, while media3 rejects it with an
        // IllegalArgumentException.
        if (mediaItemIndex < 0 || (!mediaItems.isEmpty() && mediaItemIndex >= mediaItems.size())) {
            return;
        }
        PositionInfo oldPosition = positionInfo();
        currentIndex = mediaItemIndex;
        setPosition(Math.max(0, positionMs));
        PositionInfo newPosition = positionInfo();
        for (Player$Listener listener : listeners) {
            listener.onPositionDiscontinuity(oldPosition, newPosition, DISCONTINUITY_REASON_SEEK);
        }
        notifyTransition(oldPosition.mediaItem, MEDIA_ITEM_TRANSITION_REASON_SEEK);
    }

    @Override
    public int getDeviceVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void decreaseDeviceVolume() {
        verifyApplicationThread();
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
    }

    private boolean advancing() {
        return playWhenReady && prepared && !mediaItems.isEmpty();
    }

    /** Freezes the running position before a change that may start or stop it. */
    private void fixPosition() {
        setPosition(getCurrentPosition());
    }

    private void setPosition(long positionMs) {
        this.positionMs = positionMs;
        positionSetAtMs = SystemClock.elapsedRealtime();
    }

    /** Tells the listeners when the current item is no longer {@code before}, as media3 does. */
    private void notifyTransition(MediaItem before, int reason) {
        MediaItem current = getCurrentMediaItem();
        if (current != before) {
            for (Player$Listener listener : listeners) {
                listener.onMediaItemTransition(current, reason);
            }
        }
    }

    private PositionInfo positionInfo() {
        return new PositionInfo(getCurrentMediaItem(), currentIndex, getCurrentPosition());
    }
}
