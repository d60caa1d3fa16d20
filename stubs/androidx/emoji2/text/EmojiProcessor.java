// Stand-in for the class that R8 named androidx.emoji2.text.EmojiProcessor: datatransport's
// TransportContext builder (backend name, priority in mGlyphChecker, extras in mMetadataRepo).
package androidx.emoji2.text;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;

public final class EmojiProcessor {
    private String backendName;
    public Priority mGlyphChecker;
    public byte[] mMetadataRepo;

    public EmojiProcessor setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public AutoValue_TransportContext build_4() {
        return new AutoValue_TransportContext(backendName, mMetadataRepo, mGlyphChecker);
    }
}
