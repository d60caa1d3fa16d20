/*
 * Robolectric tests of datatransport's SQLite event store, run through a scheduler and through
 * direct inserts. The store's clock reads the mutable now field, so a test can move time between
 * calls. Payloads larger than the per-row limit are split into numbered rows in event_payloads and
 * put back together by loadBatch. A store that is full drops events, records each drop with the
 * CACHE_FULL reason, and the scheduler still books an upload. loadClientMetrics groups the
 * recorded drops by log source, maps stored reason codes back to reasons, and reports a time
 * window and the cache size.
 */
package androidx.media3.session

import android.app.job.JobScheduler
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.AutoValue_EventInternal
import com.google.android.datatransport.runtime.AutoValue_TransportContext
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.firebase.transport.`LogEventDropped$Reason`
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_EventStoreConfig
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.scheduling.persistence.`SQLiteEventStore$Function`
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Datatransport's event store (MediaSessionStub$$ExternalSyntheticLambda76's apply_2 for classId 8, 9 and the rest, and execute; Lambda8's apply_2 for the rest). */
@RunWith(RobolectricTestRunner::class)
class TelemetryEventStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Starts at 1_000, which becomes the start of the metrics window; the last test moves it to
     * 5_000 for the end.
     */
    private var now = 1_000L

    /**
     * Default maximum size; the 4 sets the per-row payload limit, as the inline test shows: 4
     * bytes stay inline and 5 are split.
     */
    private fun store(config: AutoValue_EventStoreConfig = AutoValue_EventStoreConfig(AutoValue_EventStoreConfig.DEFAULT.maxStorageSizeInBytes, 4)) =
        SQLiteEventStore(context, { now }, config)

    /**
     * Every event has log source "log", json encoding, eventMillis 11 and uptimeMillis 22, so the
     * round trips can check fixed values.
     */
    private fun event(bytes: ByteArray, metadata: Map<String, String> = emptyMap(), code: Int? = null) =
        AutoValue_EventInternal("log", code, EncodedPayload(Encoding("json"), bytes), 11L, 22L, metadata)

    /** classId 8 on its own, as execute runs it: the new event id, or -1. */
    @Suppress("UNCHECKED_CAST")
    private fun persist(store: SQLiteEventStore, ctx: AutoValue_TransportContext, event: AutoValue_EventInternal): Long =
        store.inTransaction(`MediaSessionStub$$ExternalSyntheticLambda76`(store, event, ctx, 8) as `SQLiteEventStore$Function`<SQLiteDatabase, Long>)

    private fun count(store: SQLiteEventStore, sql: String, vararg args: Long) =
        store.db.compileStatement(sql).apply { args.forEachIndexed { i, arg -> bindLong(i + 1, arg) } }.simpleQueryForLong()

    @Test
    fun scheduledEventsAreStoredChunkedAndLoadedBackWithTheirContexts() {
        val store = store()
        // Uploads are booked with the platform JobScheduler, whose pending jobs the end of the
        // test reads back.
        val scheduler = DefaultScheduler(JobInfoScheduler(context), store, store)
        val withExtras = AutoValue_TransportContext("cct", byteArrayOf(1, 2, 3), Priority.HIGHEST)
        val plain = AutoValue_TransportContext("cct", null, Priority.DEFAULT)
        val big = ByteArray(10) { it.toByte() }

        scheduler.schedule(withExtras, event(byteArrayOf(7, 8), mapOf("net" to "wifi", "sdk" to "35"), code = 3))
        scheduler.schedule(withExtras, event(big))
        scheduler.schedule(plain, event(byteArrayOf(9)))

        // 10 bytes over 4 per row: an empty inline payload and chunks of 4, 4 and 2 bytes.
        assertEquals(3, count(store, "SELECT count(*) FROM event_payloads"))
        // Three events share two contexts, and each context is stored once.
        assertEquals(2, count(store, "SELECT count(*) FROM transport_contexts"))
        // Only the events of withExtras come back, in insertion order, which the destructuring on
        // the next line relies on.
        val loaded = store.loadBatch(withExtras)
        assertEquals(2, loaded.size)
        val (small, chunked) = loaded
        assertArrayEquals(byteArrayOf(7, 8), small.event.encodedPayload.bytes)
        assertEquals("json", small.event.encodedPayload.encoding.name)
        assertEquals(mapOf("net" to "wifi", "sdk" to "35"), small.event.autoMetadata)
        assertEquals(3, small.event.code)
        assertEquals(11L, small.event.eventMillis)
        assertEquals(22L, small.event.uptimeMillis)
        assertArrayEquals(big, chunked.event.encodedPayload.bytes)
        // An event stored without a code comes back with a null code, not 0.
        assertNull(chunked.event.code)
        assertEquals(listOf(1), store.loadBatch(plain).map { it.event.encodedPayload.bytes.size })

        // Sorted by the enum's own order, in which DEFAULT comes before HIGHEST.
        val contexts = store.loadActiveContexts().sortedBy { it.priority }
        assertEquals(listOf(Priority.DEFAULT, Priority.HIGHEST), contexts.map { it.priority })
        // Null extras are stored as null and come back as null.
        assertNull(contexts[0].extras)
        assertArrayEquals(byteArrayOf(1, 2, 3), contexts[1].extras)

        // Each context's upload waits as one job, for the first attempt.
        val jobs = context.getSystemService(JobScheduler::class.java)!!.allPendingJobs
        assertEquals(setOf("cct"), jobs.map { it.extras.getString("backendName") }.toSet())
        // Two pending jobs, one per context, each at attempt 1.
        assertEquals(listOf(1, 1), jobs.map { it.extras.getInt("attemptNumber") })
    }

    @Test
    fun payloadStaysInlineUpToTheRowLimitAndIsChunkedPastIt() {
        val store = store()
        val ctx = AutoValue_TransportContext("cct", null, Priority.DEFAULT)
        // Exactly 4 bytes, which is the limit, so the payload stays inline.
        val inline = persist(store, ctx, event(ByteArray(4) { 1 }))
        // One byte over the limit, so the payload is split.
        val split = persist(store, ctx, event(ByteArray(5) { it.toByte() }))

        assertEquals(1, count(store, "SELECT inline FROM events WHERE _id = ?", inline))
        assertEquals(0, count(store, "SELECT count(*) FROM event_payloads WHERE event_id = ?", inline))
        assertEquals(0, count(store, "SELECT inline FROM events WHERE _id = ?", split))
        // The events row keeps an empty payload once the bytes move to the chunk rows.
        assertEquals(0, count(store, "SELECT length(payload) FROM events WHERE _id = ?", split))
        // Chunk numbers start at 1: the 5 bytes become 4 bytes in chunk 1 and 1 byte in chunk 2.
        assertEquals(1, count(store, "SELECT length(bytes) FROM event_payloads WHERE event_id = ? AND sequence_num = 2", split))
        // Index 1 is the split event, put back together byte for byte.
        assertArrayEquals(ByteArray(5) { it.toByte() }, store.loadBatch(ctx)[1].event.encodedPayload.bytes)
    }

    @Test
    fun aFullStoreDropsTheEventAsCacheFullButStillSchedulesUpload() {
        // A 1-byte maximum is below what the database already takes up, so every insert is
        // refused.
        val store = store(AutoValue_EventStoreConfig(1, 4))
        val ctx = AutoValue_TransportContext("cct", null, Priority.DEFAULT)
        val scheduled = mutableListOf<Int>()
        // The scheduler's job hook only records the attempt number, so the test sees bookings
        // without the platform scheduler.
        val scheduler = DefaultScheduler({ _, attempt, _ -> scheduled += attempt }, store, store)

        // -1 means no row was written.
        assertEquals(-1L, persist(store, ctx, event(byteArrayOf(1))))
        scheduler.schedule(ctx, event(byteArrayOf(1)))

        assertEquals(0, count(store, "SELECT count(*) FROM events"))
        // One booking at attempt 1, even though no event was stored.
        assertEquals(listOf(1), scheduled)
        val dropped = store.loadClientMetrics().logSourceMetrics.single()
        assertEquals("log", dropped.logSource)
        // Both refused inserts, the direct one and the scheduled one, count together as 2 drops.
        assertEquals(listOf(2L to `LogEventDropped$Reason`.CACHE_FULL), dropped.logEventDropped.map { it.eventsDroppedCount to it.reason })
    }

    @Test
    fun clientMetricsGroupDropsBySourceAndMapEveryReasonCode() {
        val store = store()
        // Each reason gets its ordinal plus 1, so the seven reasons record 1 to 7 drops.
        `LogEventDropped$Reason`.values().forEach { store.recordLogEventDropped(it.ordinal + 1L, it, "a") }
        store.recordLogEventDropped(5, `LogEventDropped$Reason`.SERVER_ERROR, "b")
        // A raw row for source "b" with reason code 42, which no reason has, and 9 drops; it comes
        // back as REASON_UNKNOWN.
        store.db.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", arrayOf("b", 42, 9))
        now = 5_000L

        val metrics = store.loadClientMetrics()

        val a = metrics.logSourceMetrics.single { it.logSource == "a" }.logEventDropped
        assertEquals(`LogEventDropped$Reason`.values().toList(), a.map { it.reason })
        assertEquals((1L..7L).toList(), a.map { it.eventsDroppedCount })
        val b = metrics.logSourceMetrics.single { it.logSource == "b" }.logEventDropped.sortedBy { it.eventsDroppedCount }
        assertEquals(listOf(5L to `LogEventDropped$Reason`.SERVER_ERROR, 9L to `LogEventDropped$Reason`.REASON_UNKNOWN),
            b.map { it.eventsDroppedCount to it.reason })
        assertEquals(2, metrics.logSourceMetrics.size)
        assertEquals(1_000L to 5_000L, metrics.window.startMs to metrics.window.endMs)
        // The current size is the database's page count times its page size.
        assertEquals(count(store, "PRAGMA page_count") * count(store, "PRAGMA page_size"), metrics.globalMetrics.storageMetrics.currentCacheSizeBytes)
        assertEquals(AutoValue_EventStoreConfig.DEFAULT.maxStorageSizeInBytes, metrics.globalMetrics.storageMetrics.maxCacheSizeBytes)
        assertEquals(context.packageName, metrics.appNamespace)
    }
}
