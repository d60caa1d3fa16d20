// Stand-in for Compose foundation text (see README): an editable text drawn as an EditText; the
// keyboard's search action runs onSearch.
package androidx.compose.foundation.text

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyTo

class KeyboardActions(val onSearch: (() -> Unit)? = null)

private class Watcher(var onValueChange: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = onValueChange(s.toString())
}

fun BasicTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, keyboardActions: KeyboardActions, composer: Composer) {
    (composer as ComposerImpl).node(10, { context ->
        EditText(context).apply {
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            tag = Watcher {}.also(::addTextChangedListener)
        }
    }, {
        modifier.applyTo(it)
        (it.tag as Watcher).onValueChange = onValueChange
        // Setting the text fires the watcher, so onValueChange hears the new value, unlike
        // Compose, which calls it only for user edits.
        if (it.text.toString() != value) it.setText(value)
        it.setOnEditorActionListener { _, _, _ -> keyboardActions.onSearch?.invoke() != null }
    }, null)
}
