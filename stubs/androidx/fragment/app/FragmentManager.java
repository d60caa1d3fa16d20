// Stand-in for androidx.fragment's FragmentManager: it only knows the activity that hosts its
// fragments.
package androidx.fragment.app;

public class FragmentManager {
    final FragmentActivity host;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }
}
