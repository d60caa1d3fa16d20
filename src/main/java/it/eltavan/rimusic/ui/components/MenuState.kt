package it.eltavan.rimusic.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The menu the main screen shows over its content: display opens it with a content, hide closes it. */
class MenuState {
    var isDisplayed by mutableStateOf(false)
        private set
    var content: (Composer, Int) -> Unit by mutableStateOf({ _, _ -> })
        private set

    fun display(content: (Composer, Int) -> Unit) {
        this.content = content
        isDisplayed = true
    }

    fun hide() {
        isDisplayed = false
    }
}
