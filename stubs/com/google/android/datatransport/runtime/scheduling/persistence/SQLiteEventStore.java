// Stand-in for datatransport's SQLiteEventStore: events (payloads inline or in chunks), their
// metadata, transport contexts and dropped-event counts in Android's SQLite. It is also the
// SynchronizationGuard: a critical section runs in one transaction.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.media3.session.MediaSessionStub$$ExternalSyntheticLambda76;
import androidx.media3.session.MediaSessionStub$$ExternalSyntheticLambda8;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import okhttp3.Dispatcher;

public final class SQLiteEventStore implements SynchronizationGuard {
    public static final Encoding PROTOBUF_ENCODING = new Encoding("proto");

    private final SchemaManager schemaManager;
    public final Clock wallClock;
    public final AutoValue_EventStoreConfig config;
    public final Supplier<String> packageName;

    public SQLiteEventStore(Context context, Clock wallClock, AutoValue_EventStoreConfig config) {
        this.schemaManager = new SchemaManager(context, wallClock);
        this.wallClock = wallClock;
        this.config = config;
        this.packageName = context::getPackageName;
    }

    /**
     * Opens with no retry here; datatransport's store retries a locked database until its lock
     * timeout, then throws a SynchronizationException.
     */
    public SQLiteDatabase getDb() {
        return schemaManager.getWritableDatabase();
    }

    public <T> T inTransaction(SQLiteEventStore$Function<SQLiteDatabase, T> function) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            T result = function.apply_2(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public <T> T runCriticalSection(SynchronizationGuard$CriticalSection<T> criticalSection) {
        // No retry on a locked database here; datatransport's runCriticalSection retries beginning
        // the transaction until its lock timeout.
        return inTransaction(db -> criticalSection.execute());
    }

    public void recordLogEventDropped(long eventsDroppedCount, LogEventDropped$Reason reason, String logSource) {
        getDb().execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)"
                + " ON CONFLICT (log_source, reason) DO UPDATE SET events_dropped_count = events_dropped_count + ?",
                new Object[] {logSource, reason.ordinal(), eventsDroppedCount, eventsDroppedCount});
    }

    public static Long getTransportContextId(SQLiteDatabase db, AutoValue_TransportContext transportContext) {
        String query = "SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras ";
        String priority = String.valueOf(PriorityMapping.toInt(transportContext.priority));
        try (Cursor cursor = transportContext.extras == null
                ? db.rawQuery(query + "IS NULL", new String[] {transportContext.backendName, priority})
                : db.rawQuery(query + "= ?", new String[] {transportContext.backendName, priority,
                        Base64.encodeToString(transportContext.extras, Base64.DEFAULT)})) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    /** The stored events of a context, with their payloads and metadata. */
    public List<AutoValue_PersistedEvent> loadBatch(AutoValue_TransportContext transportContext) {
        return inTransaction(db -> {
            ArrayList<AutoValue_PersistedEvent> events = new ArrayList<>();
            Long contextId = getTransportContextId(db, transportContext);
            if (contextId == null) {
                return events;
            }
            // No row limit here; datatransport loads at most its configured batch size of events.
            try (Cursor cursor = db.query("events", new String[] {"_id", "transport_name", "timestamp_ms", "uptime_ms",
                    "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[] {contextId.toString()},
                    null, null, "_id")) {
                new MediaSessionStub$$ExternalSyntheticLambda76(this, events, transportContext, 9).apply_2(cursor);
            }
            for (AutoValue_PersistedEvent event : events) {
                try (Cursor cursor = db.query("event_metadata", new String[] {"name", "value"}, "event_id = ?",
                        new String[] {String.valueOf(event.id)}, null, null, null)) {
                    while (cursor.moveToNext()) {
                        event.event.autoMetadata.put(cursor.getString(0), cursor.getString(1));
                    }
                }
            }
            return events;
        });
    }

    /** The contexts that have stored events. */
    @SuppressWarnings("unchecked")
    public List<AutoValue_TransportContext> loadActiveContexts() {
        return (List<AutoValue_TransportContext>) inTransaction(new MediaSessionStub$$ExternalSyntheticLambda8(9));
    }

    public ClientMetrics loadClientMetrics() {
        return (ClientMetrics) inTransaction(db -> {
            try (Cursor cursor = db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                    new String[0])) {
                return new MediaSessionStub$$ExternalSyntheticLambda76(this, new HashMap<>(), new Dispatcher(), 10)
                        .apply_2(cursor);
            }
        });
    }
}
