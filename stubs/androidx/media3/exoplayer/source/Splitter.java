// Stand-in for media3's MediaSourceEventListener.EventDispatcher, under the name R8 gave it
// (Splitter, with the window index in limit); guava's real Splitter keeps com.google.common.base.
package androidx.media3.exoplayer.source;

import android.os.Handler;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Util;
import androidx.media3.session.MediaSessionStub$$ExternalSyntheticLambda76;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Splitter {
    public final int limit;
    public final MediaSource$MediaPeriodId mediaPeriodId;
    private final CopyOnWriteArrayList<Object[]> listenerAndHandlers = new CopyOnWriteArrayList<>();

    public Splitter(int windowIndex, MediaSource$MediaPeriodId mediaPeriodId) {
        this.limit = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void addEventListener(Handler handler, MediaSourceEventListener listener) {
        listenerAndHandlers.add(new Object[] {handler, listener});
    }

    /** Tells each listener, on its handler's thread, that loaded media after mediaLoadData was discarded. */
    public void upstreamDiscarded(MediaLoadData mediaLoadData) {
        dispatchEvent(new MediaSessionStub$$ExternalSyntheticLambda76(this, mediaPeriodId, mediaLoadData, 2));
    }

    @SuppressWarnings("unchecked")
    private void dispatchEvent(Consumer<MediaSourceEventListener> event) {
        for (Object[] listenerAndHandler : listenerAndHandlers) {
            Util.postOrRun((Handler) listenerAndHandler[0], () -> event.accept((MediaSourceEventListener) listenerAndHandler[1]));
        }
    }
}
