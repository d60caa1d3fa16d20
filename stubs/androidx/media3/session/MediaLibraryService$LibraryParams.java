// Stand-in for media3's MediaLibraryService.LibraryParams: the extras of a library request.
package androidx.media3.session;

import android.os.Bundle;

public final class MediaLibraryService$LibraryParams {
    public final Bundle extras;

    public MediaLibraryService$LibraryParams(Bundle extras) {
        this.extras = extras;
    }
}
