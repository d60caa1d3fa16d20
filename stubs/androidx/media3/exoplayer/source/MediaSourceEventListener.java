// Stand-in for media3's MediaSourceEventListener.
package androidx.media3.exoplayer.source;

/**
 * Lacks media3's load callbacks.
 */
public interface MediaSourceEventListener {
    default void onUpstreamDiscarded(int windowIndex, MediaSource$MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }
}
