// Stand-in for androidx.transition's Transition.TransitionNotification: which listener method a
// transition calls.
package androidx.transition;

import androidx.media3.session.MediaSessionStub$$ExternalSyntheticLambda8;

public interface Transition$TransitionNotification {
    Transition$TransitionNotification ON_START = new MediaSessionStub$$ExternalSyntheticLambda8(10);
    Transition$TransitionNotification ON_END = new MediaSessionStub$$ExternalSyntheticLambda8(11);
    Transition$TransitionNotification ON_CANCEL = new MediaSessionStub$$ExternalSyntheticLambda8(12);
    Transition$TransitionNotification ON_PAUSE = new MediaSessionStub$$ExternalSyntheticLambda8(13);
    Transition$TransitionNotification ON_RESUME = new MediaSessionStub$$ExternalSyntheticLambda8(14);

    void notifyListener(Transition$TransitionListener listener, Transition transition);
}
