// Stand-in for androidx.appcompat's AppCompatActivity: a FragmentActivity with nothing added.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
