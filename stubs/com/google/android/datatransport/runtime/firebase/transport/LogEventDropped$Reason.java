// Stand-in for datatransport's LogEventDropped.Reason; the ordinal is the code that is stored.
package com.google.android.datatransport.runtime.firebase.transport;

public enum LogEventDropped$Reason {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
