// Stand-in for datatransport's SynchronizationGuard: runs a critical section exclusively.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    <T> T runCriticalSection(SynchronizationGuard$CriticalSection<T> criticalSection);
}
