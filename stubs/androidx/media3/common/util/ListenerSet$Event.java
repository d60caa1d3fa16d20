// Stand-in for media3's ListenerSet.Event: one notification for each listener.
package androidx.media3.common.util;

public interface ListenerSet$Event<T> {
    void invoke(T listener);
}
