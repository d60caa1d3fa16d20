// Stand-in for datatransport's PersistedEvent: a stored event with its row id and context.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;

public final class AutoValue_PersistedEvent {
    public final long id;
    public final AutoValue_TransportContext transportContext;
    public final AutoValue_EventInternal event;

    /**
     * Null context or event pass here; AutoValue's class throws on them.
     */
    public AutoValue_PersistedEvent(long id, AutoValue_TransportContext transportContext, AutoValue_EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
