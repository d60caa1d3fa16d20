// Stand-in for datatransport's EventInternal value: one event as it is stored.
package com.google.android.datatransport.runtime;

import java.util.Map;

public final class AutoValue_EventInternal {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> autoMetadata;

    /**
     * Accepts nulls here; the AutoValue class rejects a null field other than code.
     */
    public AutoValue_EventInternal(String transportName, Integer code, EncodedPayload encodedPayload,
            long eventMillis, long uptimeMillis, Map<String, String> autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }
}
