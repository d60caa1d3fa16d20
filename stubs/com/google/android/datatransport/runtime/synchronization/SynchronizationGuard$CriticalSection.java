// Stand-in for datatransport's SynchronizationGuard.CriticalSection.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard$CriticalSection<T> {
    T execute();
}
