/*
 * Bundles three captured values and an integer selector so that one object can act as several
 * small callbacks: media-source and player listener notifications, session and controller command
 * tasks, asynchronous session futures, and steps of the SQLite event store used by the transport
 * runtime. Methods with several behaviours switch on classId, which the creator sets; the others
 * ignore it and cast first, second and third to fixed types. On the event-store path, execute runs
 * a new instance with selector 8 inside inTransaction to insert the event, and only then asks the
 * work scheduler to schedule its context. Creators must pass values of the types the invoked
 * method casts to, or a ClassCastException follows.
 */
package androidx.media3.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import androidx.media3.common.Player$Listener;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet$Event;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayerImpl$$ExternalSyntheticLambda22;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource$MediaPeriodId;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.room.util.CursorUtil;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore$Function;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import androidx.media3.exoplayer.source.Splitter;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.ironsource.dj$$ExternalSyntheticLambda1;
import com.ironsource.on$$ExternalSyntheticLambda1;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Dispatcher;
import okhttp3.internal.http2.Http2Connection$Builder;

public final class MediaSessionStub$$ExternalSyntheticLambda76 implements Consumer,
  MediaControllerImplBase$RemoteSessionTask, ListenerSet$Event, MediaSessionImpl$RemoteControllerTask,
  MediaSessionLegacyStub$SessionTask, AsyncFunction, SynchronizationGuard$CriticalSection,
  SQLiteEventStore$Function {
  /**
   * Captured values whose meaning depends on which interface method is invoked and, for apply_2
   * and apply, on classId; each method casts them to the types it needs.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  /**
   * Selects the branch in apply_2 (8 inserts an event, 9 reads persisted events, any other value
   * builds client metrics) and in apply (0 versus any other value); the remaining methods ignore
   * it.
   */
  public final int classId;

  public MediaSessionStub$$ExternalSyntheticLambda76(
  final Object first, final Object second, final Object third, final int classId) {
    this.classId = classId;
    this.first = first;
    this.second = second;
    this.third = third;
  }
    /**
     * Forwards an upstream-discard notification to one listener, passing the limit field of the
     * captured Splitter together with the captured period id and load data.
     */
    @Override
    public void accept(final Object o) {
        ((MediaSourceEventListener)o).onUpstreamDiscarded(((Splitter)this.first).limit, (MediaSource$MediaPeriodId)this.second, (MediaLoadData)this.third);
    }
    /**
     * Runs as a SQLiteEventStore function: the argument is a Cursor for the metrics and read
     * branches and a SQLiteDatabase for the insert branch, and the return value is a
     * ClientMetrics, null or a boxed row id.
     */
    @Override
    public Object apply_2(final Object o) {
        switch (this.classId) {
            default: {
                // Expects rows of log source (column 0), drop reason code (1) and dropped count
                // (2); rows are grouped by source into the captured HashMap, then the captured
                // Dispatcher is filled and turned into a ClientMetrics.
                final Cursor cursor = (Cursor)o;
                final HashMap droppedBySource = (HashMap)this.second;
                while (true) {
                    if (!cursor.moveToNext()) {
                        break;
                    }
                    final String logSource = cursor.getString(0);
                    final int reasonCode = cursor.getInt(1);
                    final LogEventDropped$Reason reason = LogEventDropped$Reason.REASON_UNKNOWN;
                    // Maps the stored reason code back to its LogEventDropped reason.
                    LogEventDropped$Reason droppedReason;
                    // Codes 0 to 6 each map to one reason; for example code 2 gives CACHE_FULL,
                    // while code 7 passes through the CursorUtil.d call and falls back to
                    // REASON_UNKNOWN, so an unexpected code never stops the read.
                    if (reasonCode != 0) {
                        if (reasonCode != 1) {
                            if (reasonCode != 2) {
                                if (reasonCode != 3) {
                                    if (reasonCode != 4) {
                                        if (reasonCode != 5) {
                                            if (reasonCode != 6) {
                                                CursorUtil.d("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                                                droppedReason = reason;
                                            }
                                            else {
                                                droppedReason = LogEventDropped$Reason.SERVER_ERROR;
                                            }
                                        }
                                        else {
                                            droppedReason = LogEventDropped$Reason.INVALID_PAYLOD;
                                        }
                                    }
                                    else {
                                        droppedReason = LogEventDropped$Reason.MAX_RETRIES_REACHED;
                                    }
                                }
                                else {
                                    droppedReason = LogEventDropped$Reason.PAYLOAD_TOO_BIG;
                                }
                            }
                            else {
                                droppedReason = LogEventDropped$Reason.CACHE_FULL;
                            }
                        }
                        else {
                            droppedReason = LogEventDropped$Reason.MESSAGE_TOO_OLD;
                        }
                    }
                    else {
                        droppedReason = LogEventDropped$Reason.REASON_UNKNOWN;
                    }
                    final long eventsDroppedCount = cursor.getLong(2);
                    // The list for a source is created the first time that source appears, so two
                    // rows for the same source with different reasons become two LogEventDropped
                    // entries in one list.
                    if (!droppedBySource.containsKey(logSource)) {
                        droppedBySource.put(logSource, new ArrayList());
                    }
                    ((List)droppedBySource.get(logSource)).add(new LogEventDropped(eventsDroppedCount, droppedReason));
                }
                // The Dispatcher is used only as a holder: readyAsyncCalls gathers the per-source
                // metrics, executorServiceOrNull, runningAsyncCalls and runningSyncCalls take the
                // other three ClientMetrics arguments.
                final Dispatcher metricsBuilder = (Dispatcher)this.third;
                for (final Object element : droppedBySource.entrySet()) {
                    final Map.Entry entry = (Map.Entry)element;
                    final String logSource = (String)entry.getKey();
                    // Each source's list is wrapped as unmodifiable before LogSourceMetrics
                    // receives it, so later changes cannot go through that view.
                    final List unmodifiableList = DesugarCollections.unmodifiableList((List)entry.getValue());
                    metricsBuilder.readyAsyncCalls.add(new LogSourceMetrics(logSource, unmodifiableList));
                }
                // The wall-clock reading is taken once and handed to a second function that runs
                // in its own transaction; that function's result becomes the first ClientMetrics
                // argument.
                final long time = ((SQLiteEventStore)this.first).wallClock.getTime();
                metricsBuilder.executorServiceOrNull = ((SQLiteEventStore)this.first).inTransaction(new MediaSessionStub$$ExternalSyntheticLambda64(time));
                // Bytes in use are page_count times page_size, so 100 pages of 4096 bytes give
                // 409600; the limit reported beside it comes from the default store config, not
                // from this store's own config.
                metricsBuilder.runningAsyncCalls = new GlobalMetrics(new StorageMetrics(((SQLiteEventStore)this.first).getDb().compileStatement("PRAGMA page_count").simpleQueryForLong() * ((SQLiteEventStore)this.first).getDb().compileStatement("PRAGMA page_size").simpleQueryForLong(), AutoValue_EventStoreConfig.DEFAULT.maxStorageSizeInBytes));
                metricsBuilder.runningSyncCalls = ((SQLiteEventStore)this.first).packageName.get();
                // The per-source list is wrapped as unmodifiable only at this point, after the
                // loop above has added every source.
                return new ClientMetrics(metricsBuilder.executorServiceOrNull, DesugarCollections.unmodifiableList(metricsBuilder.readyAsyncCalls), metricsBuilder.runningAsyncCalls, metricsBuilder.runningSyncCalls);
            }
            case 9: {
                // Each row's columns 0 to 7 fill an Http2Connection$Builder used as an event
                // holder; every built event is appended to the captured list together with the
                // captured transport context, and the branch returns null.
                final Cursor cursor = (Cursor)o;
                while (cursor.moveToNext()) {
                    final long eventId = cursor.getLong(0);
                    final boolean inline = cursor.getInt(7) != 0;
                    final Http2Connection$Builder builder = new Http2Connection$Builder();
                    builder.listener = new HashMap<>();
                    final String transportName = cursor.getString(1);
                    // A null transport name in column 1 throws NullPointerException and stops the
                    // read, leaving events from earlier rows in the list.
                    if (transportName != null) {
                        builder.connectionName = transportName;
                        builder.source = cursor.getLong(2);
                        builder.sink = cursor.getLong(3);
                        if (inline) {
                            final String encodingName = cursor.getString(4);
                            Encoding encoding;
                            // A null encoding column defaults to
                            // SQLiteEventStore.PROTOBUF_ENCODING, the same rule as on the chunked
                            // path below.
                            if (encodingName == null) {
                                encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                            }
                            else {
                                encoding = new Encoding(encodingName);
                            }
                            builder.socket = new EncodedPayload(encoding, cursor.getBlob(5));
                        }
                        else {
                            // Rows not flagged inline keep their bytes in event_payloads, queried
                            // by event id and ordered by sequence_num so that chunks come back in
                            // the order they were written.
                            final String encodingName = cursor.getString(4);
                            Encoding encoding;
                            if (encodingName == null) {
                                encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                            }
                            else {
                                encoding = new Encoding(encodingName);
                            }
                            final Cursor query = ((SQLiteEventStore)this.first).getDb().query("event_payloads", new String[] { "bytes" }, "event_id = ?", new String[] { String.valueOf(eventId) }, null, null, "sequence_num");
                            final byte[] payload;
                            try {
                                // Reassembles the payload from its chunks in sequence order.
                                final ArrayList<byte[]> chunks = new ArrayList<byte[]>();
                                // Two passes: the first sums chunk lengths to size the array
                                // exactly, the second copies each chunk at a running offset;
                                // chunks of 3, 3 and 2 bytes give an 8-byte payload copied at
                                // offsets 0, 3 and 6, and no chunks give an empty array.
                                int payloadLength = 0;
                                while (query.moveToNext()) {
                                    final byte[] chunk = query.getBlob(0);
                                    chunks.add(chunk);
                                    payloadLength += chunk.length;
                                }
                                payload = new byte[payloadLength];
                                int offset = 0;
                                for (int n = 0; n < chunks.size(); ++n) {
                                    final byte[] chunk = chunks.get(n);
                                    System.arraycopy(chunk, 0, payload, offset, chunk.length);
                                    offset += chunk.length;
                                }
                            }
                            finally {
                                // The chunk cursor is closed even when reading or copying throws.
                                query.close();
                            }
                            builder.socket = new EncodedPayload(encoding, payload);
                        }
                        // Column 6 is optional; when it is SQL NULL the builder's taskRunner field
                        // stays unset.
                        if (!cursor.isNull(6)) {
                            builder.taskRunner = cursor.getInt(6);
                        }
                        ((ArrayList)this.second).add(new AutoValue_PersistedEvent(eventId, (AutoValue_TransportContext)this.third, builder.build()));
                        continue;
                    }
                    throw new NullPointerException("Null transportName");
                }
                return null;
            }
            case 8: {
                // Inserts one event inside the caller's transaction and returns its row id, or -1
                // when storage is full.
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
                final long bytesInUse = ((SQLiteEventStore)this.first).getDb().compileStatement("PRAGMA page_count").simpleQueryForLong() * ((SQLiteEventStore)this.first).getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();
                final long maxStorageSizeInBytes = ((SQLiteEventStore)this.first).config.maxStorageSizeInBytes;
                final AutoValue_EventInternal eventInternal = (AutoValue_EventInternal)this.second;
                final String transportName = eventInternal.transportName;
                // Full means the database size has reached config.maxStorageSizeInBytes; then one
                // CACHE_FULL drop is recorded for the event's transport name and no row is
                // written.
                if (bytesInUse >= maxStorageSizeInBytes) {
                    ((SQLiteEventStore)this.first).recordLogEventDropped(1L, LogEventDropped$Reason.CACHE_FULL, transportName);
                    return -1L;
                }
                final AutoValue_TransportContext transportContext = (AutoValue_TransportContext)this.third;
                // Reuses an existing transport_contexts row if one matches; otherwise inserts one
                // with the priority mapped to an int, next_request_ms 0, and extras Base64-encoded
                // only when present.
                final Long transportContextId = SQLiteEventStore.getTransportContextId(sqLiteDatabase, transportContext);
                long contextId;
                if (transportContextId != null) {
                    contextId = (long)transportContextId;
                }
                else {
                    final ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.backendName);
                    contentValues.put("priority", (Integer) PriorityMapping.toInt(transportContext.priority));
                    contentValues.put("next_request_ms", (Integer)0);
                    if (transportContext.extras != null) {
                        contentValues.put("extras", Base64.encodeToString(transportContext.extras, Base64.DEFAULT));
                    }
                    contextId = sqLiteDatabase.insert("transport_contexts", (String)null, contentValues);
                }
                final EncodedPayload encodedPayload = eventInternal.encodedPayload;
                final byte[] bytes = encodedPayload.bytes;
                // A payload of at most maxBlobByteSizePerRow bytes is stored in the events row
                // itself; a larger one leaves an empty payload there and is written to
                // event_payloads after the event id is known.
                final boolean inline = bytes.length <= ((SQLiteEventStore)this.first).config.maxBlobByteSizePerRow;
                final ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", contextId);
                eventValues.put("transport_name", transportName);
                eventValues.put("timestamp_ms", eventInternal.eventMillis);
                eventValues.put("uptime_ms", eventInternal.uptimeMillis);
                eventValues.put("payload_encoding", encodedPayload.encoding.name);
                eventValues.put("code", eventInternal.code);
                eventValues.put("num_attempts", (Integer)0);
                eventValues.put("inline", inline);
                byte[] storedPayload;
                if (inline) {
                    storedPayload = bytes;
                }
                else {
                    storedPayload = new byte[0];
                }
                eventValues.put("payload", storedPayload);
                final long eventId = sqLiteDatabase.insert("events", (String)null, eventValues);
                if (!inline) {
                    // Payloads too large for one row are split into chunks in event_payloads.
                    final int chunkCount = (int)Math.ceil(bytes.length / (double)((SQLiteEventStore)this.first).config.maxBlobByteSizePerRow);
                    for (int j = 1; j <= chunkCount; ++j) {
                        final byte[] chunk = Arrays.copyOfRange(bytes, (j - 1) * ((SQLiteEventStore)this.first).config.maxBlobByteSizePerRow, Math.min(j * ((SQLiteEventStore)this.first).config.maxBlobByteSizePerRow, bytes.length));
                        final ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", eventId);
                        chunkValues.put("sequence_num", j);
                        chunkValues.put("bytes", chunk);
                        sqLiteDatabase.insert("event_payloads", (String)null, chunkValues);
                    }
                }
                // Each metadata key/value pair becomes its own event_metadata row tied to the new
                // event id.
                for (final Object element : DesugarCollections.unmodifiableMap(eventInternal.autoMetadata).entrySet()) {
                    final Map.Entry entry = (Map.Entry)element;
                    final ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", eventId);
                    metadataValues.put("name", (String)entry.getKey());
                    metadataValues.put("value", (String)entry.getValue());
                    sqLiteDatabase.insert("event_metadata", (String)null, metadataValues);
                }
                return eventId;
            }
        }
    }
    
    /**
     * Logs the event and stores it through the event store's inTransaction with a selector-8
     * instance, so the context and event rows are written together; upload work for the context is
     * scheduled only after that call returns.
     */
    @Override
    public Object execute() {
        final DefaultScheduler defaultScheduler = (DefaultScheduler)this.first;
        final AutoValue_TransportContext transportContext = (AutoValue_TransportContext)this.second;
        final AutoValue_EventInternal eventInternal = (AutoValue_EventInternal)this.third;
        final String tag = CursorUtil.getTag("SQLiteEventStore");
        // The message string is built only when DEBUG logging is enabled for the tag.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, "Storing event with priority=" + transportContext.priority + ", name=" + eventInternal.transportName + " for destination " + transportContext.backendName);
        }
        ((Long)defaultScheduler.eventStore.inTransaction(new MediaSessionStub$$ExternalSyntheticLambda76(defaultScheduler.eventStore, eventInternal, transportContext, 8))).longValue();
        defaultScheduler.workScheduler.schedule(transportContext, 1, false);
        return null;
    }
    
    /**
     * Reports a position change to a player listener: the old and new positions come from the
     * PlayerInfo held in the taskRunner fields of first and second, and third is the discontinuity
     * reason as an int.
     */
    @Override
    public void invoke(final Object o) {
        ((Player$Listener)o).onPositionDiscontinuity(((PlayerInfo)((Http2Connection$Builder)this.first).taskRunner).sessionPositionInfo.positionInfo, ((PlayerInfo)((Http2Connection$Builder)this.second).taskRunner).sessionPositionInfo.positionInfo, (int)this.third);
    }
    
    /**
     * Sends onChildrenChanged only to a controller subscribed to the captured parent id; a
     * controller with no subscription entry at all is skipped as well.
     */
    @Override
    public void run(final MediaSession$ControllerCb controllerCb, final int seq) throws RemoteException {
        final Collection collection = ((MediaLibrarySessionImpl)this.first).controllerToSubscribedParentIds.asMap().get(controllerCb);
        if (collection != null && collection.contains(this.second)) {
            controllerCb.onChildrenChanged(seq, (MediaLibraryService$LibraryParams)this.third, (String)this.second);
        }
    }
    
    /**
     * Runs a custom command for a legacy controller, substituting Bundle.EMPTY when no extras were
     * captured so that the handler is never given null extras.
     */
    @Override
    public void run(final MediaSession$ControllerInfo controllerInfo) {
        final MediaSessionLegacyStub mediaSessionLegacyStub = (MediaSessionLegacyStub)this.first;
        Bundle extras;
        if ((extras = (Bundle)this.third) == null) {
            extras = Bundle.EMPTY;
        }
        mediaSessionLegacyStub.sessionImpl.onCustomCommandOnHandler(controllerInfo, (SessionCommand)this.second, extras);
    }
    
    /**
     * Sends the custom command over the session binder, converting the command to a Bundle and
     * passing the captured arguments; a RemoteException propagates to the caller.
     */
    @Override
    public void run(final IMediaSession mediaSession, final int seq) throws RemoteException {
        mediaSession.onCustomCommand(((MediaControllerImplBase)this.first).controllerStub, seq, ((SessionCommand)this.second).toBundle(), (Bundle)this.third);
    }
    
    /**
     * Continues an asynchronous chain: selector 0 takes media items with a start position, any
     * other selector takes a media item list; both build a player task, wrap it with the
     * controller and return a SettableFuture that the posted task receives together with a
     * RESULT_SUCCESS result.
     */
    @Override
    public ListenableFuture apply(final Object o) {
        switch (this.classId) {
            case 0: {
                final MediaSessionImpl mediaSessionImpl = (MediaSessionImpl)this.first;
                final Handler applicationHandler = mediaSessionImpl.applicationHandler;
                final dj$$ExternalSyntheticLambda1 playerTask = new dj$$ExternalSyntheticLambda1(mediaSessionImpl, (MediaSessionStub$$ExternalSyntheticLambda8)this.third, (MediaSession$MediaItemsWithStartPosition)o, 18);
                final ExoPlayerImpl$$ExternalSyntheticLambda22 wrappedTask = new ExoPlayerImpl$$ExternalSyntheticLambda22(mediaSessionImpl, (MediaSession$ControllerInfo)this.second, playerTask);
                final SessionResult sessionResult = new SessionResult(SessionResult.RESULT_SUCCESS);
                final SettableFuture<SessionResult> future = SettableFuture.create();
                // postOrRun runs the task at once when already on the application handler's thread
                // and posts it otherwise, so the future may still be pending when it is returned.
                Util.postOrRun(applicationHandler, new dj$$ExternalSyntheticLambda1(future, wrappedTask, sessionResult, 3));
                return future;
            }
            default: {
                final MediaSessionImpl mediaSessionImpl = (MediaSessionImpl)this.first;
                final Handler applicationHandler = mediaSessionImpl.applicationHandler;
                final on$$ExternalSyntheticLambda1 playerTask = new on$$ExternalSyntheticLambda1(mediaSessionImpl, (MediaSessionStub$MediaItemPlayerTask)this.third, (MediaSession$ControllerInfo)this.second, (List)o, 11);
                final ExoPlayerImpl$$ExternalSyntheticLambda22 wrappedTask = new ExoPlayerImpl$$ExternalSyntheticLambda22(mediaSessionImpl, (MediaSession$ControllerInfo)this.second, playerTask);
                final SessionResult sessionResult = new SessionResult(SessionResult.RESULT_SUCCESS);
                final SettableFuture<SessionResult> future = SettableFuture.create();
                Util.postOrRun(applicationHandler, new dj$$ExternalSyntheticLambda1(future, wrappedTask, sessionResult, 3));
                return future;
            }
        }
    }
}
