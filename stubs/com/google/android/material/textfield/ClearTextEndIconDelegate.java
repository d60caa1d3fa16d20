// Stand-in for material's clear-text end icon of a text field: the icon shows while the field
// holds text.
package com.google.android.material.textfield;

import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public final EditText editText;
    public boolean iconVisible;

    public ClearTextEndIconDelegate(EditText editText) {
        this.editText = editText;
    }

    public final void refreshIconState() {
        iconVisible = editText != null && editText.length() > 0;
    }
}
