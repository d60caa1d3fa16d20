// Stand-in for the class that R8 named okhttp3.internal.http2.Http2Connection$Builder: the
// builder of datatransport's EventInternal (metadata in listener, transport name in
// connectionName, event and uptime millis in source and sink, payload in socket, code in
// taskRunner), which media3's legacy controller also uses to hold its PlayerInfo in taskRunner.
package okhttp3.internal.http2;

import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.Map;

public final class Http2Connection$Builder {
    public Map<String, String> listener;
    public String connectionName;
    public long source;
    public long sink;
    public EncodedPayload socket;
    public Object taskRunner;

    public AutoValue_EventInternal build() {
        return new AutoValue_EventInternal(connectionName, (Integer) taskRunner, socket, source, sink, listener);
    }
}
