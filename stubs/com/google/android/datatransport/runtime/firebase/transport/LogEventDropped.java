// Stand-in for datatransport's LogEventDropped: how many events were dropped for one reason.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public final long eventsDroppedCount;
    public final LogEventDropped$Reason reason;

    public LogEventDropped(long eventsDroppedCount, LogEventDropped$Reason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
