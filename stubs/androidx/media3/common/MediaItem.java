// Stand-in for media3's MediaItem: an id with its metadata, and its Bundle round trip.
package androidx.media3.common;

import android.net.Uri;
import android.os.Bundle;

public final class MediaItem {
    public final String mediaId;
    public final MediaMetadata mediaMetadata;
    /** Where the media is, for items that have it. */
    public final LocalConfiguration localConfiguration;

    public MediaItem(String mediaId) {
        this(mediaId, new MediaMetadata(null, null, null, null));
    }

    public MediaItem(String mediaId, MediaMetadata mediaMetadata) {
        this(mediaId, null, mediaMetadata);
    }

    public MediaItem(String mediaId, Uri uri, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = uri == null ? null : new LocalConfiguration(uri);
        this.mediaMetadata = mediaMetadata;
    }

    public static final class LocalConfiguration {
        public final Uri uri;

        LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("mediaId", mediaId);
        // This stub keeps the uri, unlike media3, whose toBundle leaves the local configuration
        // out of the bundle.
        bundle.putParcelable("uri", localConfiguration == null ? null : localConfiguration.uri);
        bundle.putBundle("mediaMetadata", mediaMetadata.toBundle());
        return bundle;
    }

    public static MediaItem fromBundle(Bundle bundle) {
        return new MediaItem(bundle.getString("mediaId"), (Uri) bundle.getParcelable("uri"),
                MediaMetadata.fromBundle(bundle.getBundle("mediaMetadata")));
    }
}
