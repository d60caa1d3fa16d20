/*
 * Checks that ClickDispatcher, built from a receiver and a classId, forwards onClick to Material
 * text-field end-icon delegates. ClassId 3 clears the field through ClearTextEndIconDelegate, and
 * 5 toggles the password mask through PasswordToggleEndIconDelegate while keeping the cursor.
 * ClassId 2 with a bare MaterialDatePicker and a null view must throw NullPointerException.
 */
package it.eltavan.rimusic.kang.activity

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.ClearTextEndIconDelegate
import com.google.android.material.textfield.PasswordToggleEndIconDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    /**
     * A set-up FragmentActivity supplies the views' context.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun endIconsClearTextAndToggleThePassword() {
        val field = EditText(activity).apply { setText("secret") }
        val clear = ClearTextEndIconDelegate(field)
        ClickDispatcher(clear, 3).onClick(field)
        assertEquals("", field.text.toString())

        field.setText("hunter2")
        field.transformationMethod = PasswordTransformationMethod.getInstance()
        // Cursor at 3, which must survive the toggle.
        field.setSelection(3)
        val password = PasswordToggleEndIconDelegate(field)
        ClickDispatcher(password, 5).onClick(field)
        assertEquals(null, field.transformationMethod)
        assertEquals(3, field.selectionEnd)
        // A second click puts the mask back.
        ClickDispatcher(password, 5).onClick(field)
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun datePickerClickThrows() {
        // AssertionError is not a NullPointerException, so it escapes the catch and fails the test
        // when onClick returns normally; any other exception type fails it too.
        try {
            ClickDispatcher(MaterialDatePicker(), 2).onClick(null)
            throw AssertionError("no exception")
        } catch (expected: NullPointerException) {
        }
    }
}
