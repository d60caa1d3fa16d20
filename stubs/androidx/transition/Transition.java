// Stand-in for androidx.transition's Transition: its listeners hear when it starts (first running
// instance), ends (last one), is cancelled, paused or resumed.
package androidx.transition;

import java.util.ArrayList;

public class Transition {
    private final ArrayList<Transition$TransitionListener> listeners = new ArrayList<>();
    private int numInstances;

    public Transition addListener(Transition$TransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    public void start() {
        if (numInstances++ == 0) {
            notifyListeners(Transition$TransitionNotification.ON_START);
        }
    }

    public void end() {
        if (--numInstances == 0) {
            notifyListeners(Transition$TransitionNotification.ON_END);
        }
    }

    public void cancel() {
        notifyListeners(Transition$TransitionNotification.ON_CANCEL);
    }

    /**
     * pause and resume notify every time here; androidx.transition skips pause after the
     * transition has ended and resume when it isn't paused.
     */
    public void pause() {
        notifyListeners(Transition$TransitionNotification.ON_PAUSE);
    }

    public void resume() {
        notifyListeners(Transition$TransitionNotification.ON_RESUME);
    }

    private void notifyListeners(Transition$TransitionNotification notification) {
        for (Transition$TransitionListener listener : new ArrayList<>(listeners)) {
            notification.notifyListener(listener, this);
        }
    }
}
