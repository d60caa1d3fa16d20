// Stand-in for the class that R8 named okhttp3.Dispatcher: datatransport's ClientMetrics builder
// (log source metrics in readyAsyncCalls, the window in executorServiceOrNull, the global metrics
// in runningAsyncCalls, the app namespace in runningSyncCalls).
package okhttp3;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

import java.util.ArrayList;

public final class Dispatcher {
    public ArrayList<LogSourceMetrics> readyAsyncCalls = new ArrayList<>();
    public TimeWindow executorServiceOrNull;
    public GlobalMetrics runningAsyncCalls;
    public String runningSyncCalls;
}
