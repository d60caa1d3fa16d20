// Stand-in for material's TextInputLayout.LengthCounter, as the code implements it (no members).
package com.google.android.material.textfield;

public interface TextInputLayout$LengthCounter {
}
