// Stand-in for the D8 lambda that R8 named MediaSessionStub$$ExternalSyntheticLambda64:
// datatransport's query of the client metrics' time window, from the last upload to the time given.
package androidx.media3.session;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore$Function;

public final class MediaSessionStub$$ExternalSyntheticLambda64 implements SQLiteEventStore$Function<SQLiteDatabase, TimeWindow> {
    private final long time;

    public MediaSessionStub$$ExternalSyntheticLambda64(long time) {
        this.time = time;
    }

    @Override
    public TimeWindow apply_2(SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0])) {
            cursor.moveToNext();
            return new TimeWindow(cursor.getLong(0), time);
        }
    }
}
