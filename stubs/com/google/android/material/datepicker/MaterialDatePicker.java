// Stand-in for material's MaterialDatePicker: only the selector that the code reads.
package com.google.android.material.datepicker;

public class MaterialDatePicker {
    private Object dateSelector;

    public Object getDateSelector() {
        return dateSelector;
    }
}
