// Stand-in for material's password-toggle end icon of a text field: the icon is checked while
// the password shows unmasked.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public final EditText editText;
    public boolean iconChecked;

    public PasswordToggleEndIconDelegate(EditText editText) {
        this.editText = editText;
    }

    public final void refreshIconState() {
        iconChecked = editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
