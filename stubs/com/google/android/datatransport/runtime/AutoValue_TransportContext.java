// Stand-in for datatransport's TransportContext value: the backend, priority and extras that
// events are sent with.
package com.google.android.datatransport.runtime;

import androidx.emoji2.text.EmojiProcessor;

import com.google.android.datatransport.Priority;

public final class AutoValue_TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public AutoValue_TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static EmojiProcessor builder() {
        return new EmojiProcessor();
    }
}
