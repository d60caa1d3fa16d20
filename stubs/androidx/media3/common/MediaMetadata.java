// Stand-in for media3's MediaMetadata: what is shown of a media item, and its Bundle round trip.
package androidx.media3.common;

import android.net.Uri;
import android.os.Bundle;

public final class MediaMetadata {
    public final CharSequence title;
    public final CharSequence artist;
    public final Uri artworkUri;
    public final Bundle extras;

    public MediaMetadata(CharSequence title, CharSequence artist, Uri artworkUri, Bundle extras) {
        this.title = title;
        this.artist = artist;
        this.artworkUri = artworkUri;
        this.extras = extras;
    }

    /**
     * Package-private in this stub, while media3's toBundle and fromBundle are public.
     */
    Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("title", title);
        bundle.putCharSequence("artist", artist);
        bundle.putString("artworkUri", artworkUri == null ? null : artworkUri.toString());
        bundle.putBundle("extras", extras);
        return bundle;
    }

    static MediaMetadata fromBundle(Bundle bundle) {
        String artworkUri = bundle.getString("artworkUri");
        return new MediaMetadata(bundle.getCharSequence("title"), bundle.getCharSequence("artist"),
                artworkUri == null ? null : Uri.parse(artworkUri), bundle.getBundle("extras"));
    }
}
