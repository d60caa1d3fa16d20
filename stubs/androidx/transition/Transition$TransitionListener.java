// Stand-in for androidx.transition's Transition.TransitionListener, with the method names the code
// uses.
package androidx.transition;

public interface Transition$TransitionListener {
    void onTransitionStart$1(Transition transition);

    void onTransitionEnd$1(Transition transition);

    void onTransitionCancel(Transition transition);

    void onTransitionPause();

    void onTransitionResume();
}
