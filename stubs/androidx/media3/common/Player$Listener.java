// Stand-in for media3's Player.Listener. Java callers name it Player$Listener, so it is this one
// top-level type; Kotlin names it `Player$Listener`.
package androidx.media3.common;

public interface Player$Listener {
    default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    default void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }
}
