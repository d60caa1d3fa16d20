package okhttp3.internal;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The window-insets listener of the subscription (id 14) and welcome (id 15) screens, which R8
 * placed under this name: both pad the view by the system bars, so content stays clear of them.
 */
public final class Util$$ExternalSyntheticLambda0 implements OnApplyWindowInsetsListener {
    public final int classId;

    public Util$$ExternalSyntheticLambda0(int classId) {
        this.classId = classId;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.toWindowInsets().getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
