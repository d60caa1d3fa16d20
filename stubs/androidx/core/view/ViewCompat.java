// Stand-in for androidx.core's ViewCompat: only the animator map that the code reads.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public class ViewCompat {
    public static WeakHashMap<View, Object> sViewPropertyAnimatorMap;
}
