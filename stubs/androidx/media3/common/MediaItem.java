// Stand-in for media3's MediaItem: an id with its metadata, and its Bundle round trip.
package androidx.media3.common;

import android.os.Bundle;

public final class MediaItem {
    public final String mediaId;
    public final MediaMetadata mediaMetadata;

    public MediaItem(String mediaId) {
        this(mediaId, new MediaMetadata(null, null, null, null));
    }

    public MediaItem(String mediaId, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.mediaMetadata = mediaMetadata;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("mediaId", mediaId);
        bundle.putBundle("mediaMetadata", mediaMetadata.toBundle());
        return bundle;
    }

    public static MediaItem fromBundle(Bundle bundle) {
        return new MediaItem(bundle.getString("mediaId"), MediaMetadata.fromBundle(bundle.getBundle("mediaMetadata")));
    }
}
