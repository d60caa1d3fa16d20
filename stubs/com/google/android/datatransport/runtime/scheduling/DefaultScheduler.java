// Stand-in for datatransport's DefaultScheduler: stores an event in a critical section and
// schedules the upload of its context.
package com.google.android.datatransport.runtime.scheduling;

import androidx.media3.session.MediaSessionStub$$ExternalSyntheticLambda76;

import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class DefaultScheduler {
    public final SQLiteEventStore eventStore;
    public final WorkScheduler workScheduler;
    private final SynchronizationGuard guard;

    public DefaultScheduler(WorkScheduler workScheduler, SQLiteEventStore eventStore, SynchronizationGuard guard) {
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    /**
     * Runs on the caller's thread here; datatransport's DefaultScheduler runs it on an executor
     * and reports to a callback.
     */
    public void schedule(AutoValue_TransportContext transportContext, AutoValue_EventInternal event) {
        guard.runCriticalSection(new MediaSessionStub$$ExternalSyntheticLambda76(this, transportContext, event, 7));
    }
}
