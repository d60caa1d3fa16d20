// Stand-in for media3's MediaSource.MediaPeriodId: which period of a media source.
package androidx.media3.exoplayer.source;

public final class MediaSource$MediaPeriodId {
    public final Object periodUid;

    public MediaSource$MediaPeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
