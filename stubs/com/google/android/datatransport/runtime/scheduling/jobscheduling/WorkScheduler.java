// Stand-in for datatransport's WorkScheduler: schedules the upload of a context's events.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.AutoValue_TransportContext;

public interface WorkScheduler {
    void schedule(AutoValue_TransportContext transportContext, int attemptNumber, boolean force);
}
