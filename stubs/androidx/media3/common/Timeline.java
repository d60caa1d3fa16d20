// Stand-in for media3's Timeline: only its Window, which names the media item it shows.
package androidx.media3.common;

public abstract class Timeline {
    public static final class Window {
        public MediaItem mediaItem;
    }
}
