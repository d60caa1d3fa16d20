// Stand-in for androidx.fragment's DialogFragment: show() attaches it to the manager's activity
// and shows the dialog that onCreateDialog makes; dismiss() closes that dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.ComponentDialog;

public class DialogFragment {
    private FragmentActivity activity;
    private Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ComponentDialog(activity);
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public void show(FragmentManager manager, String tag) {
        activity = manager.host;
        dialog = onCreateDialog(null);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
