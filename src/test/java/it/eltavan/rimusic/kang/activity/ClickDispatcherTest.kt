package it.eltavan.rimusic.kang.activity

import android.text.method.PasswordTransformationMethod
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.ClearTextEndIconDelegate
import com.google.android.material.textfield.DropdownMenuEndIconDelegate
import com.google.android.material.textfield.PasswordToggleEndIconDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun endIconsClearTextToggleThePasswordAndTheDropdown() {
        val field = EditText(activity).apply { setText("secret") }
        val clear = ClearTextEndIconDelegate(field).apply { iconVisible = true }
        ClickDispatcher(clear, 3).onClick(field)
        assertEquals("", field.text.toString())
        assertFalse(clear.iconVisible)

        field.setText("hunter2")
        field.transformationMethod = PasswordTransformationMethod.getInstance()
        field.setSelection(3)
        val password = PasswordToggleEndIconDelegate(field)
        ClickDispatcher(password, 5).onClick(field)
        assertEquals(null, field.transformationMethod)
        assertEquals(3, field.selectionEnd)
        assertTrue(password.iconChecked)
        ClickDispatcher(password, 5).onClick(field)
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
        assertFalse(password.iconChecked)

        val dropdown = AutoCompleteTextView(activity).apply {
            setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, listOf("a", "b")))
        }
        activity.setContentView(dropdown)
        ClickDispatcher(DropdownMenuEndIconDelegate(dropdown), 4).onClick(dropdown)
        assertTrue(dropdown.isPopupShowing)
        ClickDispatcher(DropdownMenuEndIconDelegate(dropdown), 4).onClick(dropdown)
        assertFalse(dropdown.isPopupShowing)
    }

    @Test
    fun datePickerClickThrows() {
        try {
            ClickDispatcher(MaterialDatePicker(), 2).onClick(null)
            throw AssertionError("no exception")
        } catch (expected: NullPointerException) {
        }
    }
}
