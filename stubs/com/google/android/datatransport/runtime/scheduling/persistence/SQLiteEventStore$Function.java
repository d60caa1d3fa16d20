// Stand-in for datatransport's SQLiteEventStore.Function, with the method name the code uses.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface SQLiteEventStore$Function<T, U> {
    U apply_2(T input);
}
