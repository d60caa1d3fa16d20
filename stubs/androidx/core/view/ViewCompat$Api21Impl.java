// Stand-in for androidx.core's ViewCompat.Api21Impl: hands the view's window insets to an
// OnApplyWindowInsetsListener, wrapped as WindowInsetsCompat.
package androidx.core.view;

import android.view.View;

public final class ViewCompat$Api21Impl {
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets());
    }
}
