package it.eltavan.rimusic.ui.components.themed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** Menu entries, the search screen and the picture-in-picture cover. [default] bit i: parameter i is left out. */
object CollectionsKt__CollectionsKt {
    /**
     * A row of a menu: the icon, the text with [secondaryText] under it, then [trailingContent]. A
     * tap runs [onClick] while [enabled]; a disabled entry shows faded.
     */
    private fun menuEntry(
        icon: Painter,
        text: String,
        onClick: () -> Unit,
        secondaryText: String?,
        enabled: Boolean,
        trailingContent: ((Composer, Int) -> Unit)?,
        composer: Composer
    ) {
        val faded = Modifier.alpha(if (enabled) 1f else 0.4f)
        Row(if (enabled) faded.clickable(onClick) else faded, { _, row, _ ->
            Icon(icon, Modifier.size(24.dp), Color.Unspecified, row)
            Column(Modifier, { _, column, _ ->
                BasicText(text, Modifier, column)
                if (secondaryText != null) BasicText(secondaryText, Modifier, column)
            }, row)
            trailingContent?.invoke(row, 0)
        }, composer)
    }

    @JvmStatic
    fun MenuEntry(
        icon: Int,
        text: String,
        onClick: () -> Unit,
        secondaryText: String?,
        enabled: Boolean,
        trailingContent: ((Composer, Int) -> Unit)?,
        composer: ComposerImpl,
        changed: Int,
        default: Int
    ) {
        composer.startRestartGroup(-1089564838)
        menuEntry(
            painterResource(icon), text, onClick, if (default and 8 != 0) null else secondaryText, default and 16 != 0 || enabled,
            if (default and 32 != 0) null else trailingContent, composer
        )
        composer.endRestartGroup()?.updateScope(MenuLambda0(icon, text, onClick, secondaryText, enabled, trailingContent, changed, default))
    }

    @JvmStatic
    fun MenuEntry(
        icon: Painter,
        text: String,
        onClick: () -> Unit,
        secondaryText: String?,
        enabled: Boolean,
        trailingContent: ((Composer, Int) -> Unit)?,
        composer: ComposerImpl,
        changed: Int,
        default: Int
    ) {
        composer.startRestartGroup(-1310478402)
        menuEntry(
            icon, text, onClick, if (default and 8 != 0) null else secondaryText, default and 16 != 0 || enabled,
            if (default and 32 != 0) null else trailingContent, composer
        )
        composer.endRestartGroup()
    }
}
