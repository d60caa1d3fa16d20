/*
 * Draws small settings pieces: an icon with its title, the primary button, descriptions and
 * titles. Each function opens a restart group, emits Compose text, rows and icons, then registers
 * a lambda that reruns it with the same arguments. Parameters marked as left out in the default
 * mask are swapped for fixed values before use, so a set bit overrides the value that was passed.
 * ImportantSettingsDescription delegates to SettingsDescription. PrimaryButton, Title_TN_CM5M and
 * Title2Actions draw their icons through CharsKt.iconButton.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Titles, descriptions, an icon with its text and the primary button. [default] bit i: parameter i is left out. */
object HexFormatKt {
    /**
     * Text colour for a description that is flagged important. It is fixed here and does not
     * follow the accent colour the other titles use.
     */
    private val importantColor = Color(0xFFE53935L)

    /** The [icon], [iconSize] big, then [title] [spacer] away from it. */
    @JvmStatic
    fun IconInfo_UuyPYSY(title: String, icon: Painter, spacer: Float, iconSize: Float, composer: ComposerImpl, changed: Int) {
        // Each function wraps its body in a group with its own constant key, and the same key must
        // wrap the same content on every run so the runtime can match its slots.
        composer.startRestartGroup(1452338718)
        // The icon, the gap and the title sit side by side in one row.
        Row(Modifier, { _, row, _ ->
            Icon(icon, Modifier.size(Dp(iconSize)), Color.Unspecified, row)
            // The spacer value is a raw float turned into dp, so spacer 8f leaves an 8 dp gap
            // between the icon and the title.
            Spacer(Modifier.width(Dp(spacer)), row)
            // Color.Unspecified lets Text take its colour from its style and the current content
            // colour.
            Text(title, Modifier, Color.Unspecified, row)
        }, composer)
        // endRestartGroup returns a scope only when the body read some state. updateScope stores a
        // lambda that calls this function again with the captured arguments once that state
        // changes.
        composer.endRestartGroup()?.updateScope(IconInfoLambda(title, icon, spacer, iconSize, changed))
    }

    /** The screen's main action: a big icon on the accent colour. */
    @JvmStatic
    fun PrimaryButton(onClick: () -> Unit, icon: Int, modifier: Modifier, enabled: Boolean, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1795146786)
        // The background is applied before the padding, so the accent colour also fills the 12 dp
        // ring around the icon. Swapping the two would leave that ring uncoloured.
        CharsKt.iconButton(onClick, icon, Color.Unspecified, modifier.background(CharsKt.accentColor).padding(12.dp), enabled, composer)
        composer.endRestartGroup()?.updateScope(PrimaryButtonComposable(onClick, icon, modifier, enabled, changed, 0))
    }

    /** A setting's description; an [important] one in red. */
    @JvmStatic
    fun SettingsDescription(text: String, modifier: Modifier, important: Boolean, composer: ComposerImpl, changed: Int, default: Int) {
        composer.startRestartGroup(-1355470626)
        // The text turns red only when important was really passed (bit 4 clear) and is true, so
        // an important that was left out counts as false.
        val color = if (default and 4 == 0 && important) importantColor else Color.Unspecified
        // Bit 2 marks the modifier as left out, and a plain Modifier replaces whatever was passed.
        Text(text, if (default and 2 != 0) Modifier else modifier, color, composer)
        composer.endRestartGroup()?.updateScope(PrimaryButtonComposable(text, modifier, important, changed, default))
    }

    @JvmStatic
    fun ImportantSettingsDescription(text: String, modifier: Modifier, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(1727880482)
        // Passing changed and default as 0 makes SettingsDescription use the modifier as given and
        // treat important as passed and true.
        SettingsDescription(text, modifier, true, composer, 0, 0)
        composer.endRestartGroup()?.updateScope(TitleTextLambda(text, modifier, changed, 2))
    }

    /** The title of a group of settings, in the accent colour. */
    @JvmStatic
    fun SettingsEntryGroupText(title: String, modifier: Modifier, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1937346574)
        // Group titles take CharsKt's accent colour, while TitleSection below leaves its colour
        // unspecified.
        Text(title, modifier, CharsKt.accentColor, composer)
        composer.endRestartGroup()?.updateScope(TitleTextLambda(title, modifier, changed, 3))
    }

    @JvmStatic
    fun TitleSection(title: String, modifier: Modifier, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1203465450)
        Text(title, modifier, Color.Unspecified, composer)
        // The trailing 3 here and the 0 in TitleSection tell apart the callers that share
        // TitleTextLambda for their restart.
        composer.endRestartGroup()?.updateScope(TitleTextLambda(title, modifier, changed, 0))
    }

    /** The [title] with [verticalPadding] around it, then the [icon] that runs [onClick] when both are given. */
    @JvmStatic
    fun Title_TN_CM5M(
        title: String,
        modifier: Modifier,
        verticalPadding: Float,
        icon: Int?,
        onClick: (() -> Unit)?,
        composer: ComposerImpl,
        changed: Int,
        default: Int
    ) {
        composer.startRestartGroup(1086519842)
        // A left-out padding (bit 4) becomes 12 dp. padding(dp) pads all four sides, so a
        // verticalPadding of 6f also adds 6 dp on the left and right.
        val padding = if (default and 4 != 0) 12.dp else Dp(verticalPadding)
        Row((if (default and 2 != 0) Modifier else modifier).padding(padding), { _, row, _ ->
            Text(title, Modifier, Color.Unspecified, row)
            // Bits 8 and 16 mark icon and onClick as left out. The button shows only when both
            // were passed and both are non-null; a title alone gives a bare row.
            if (default and 8 == 0 && default and 16 == 0 && icon != null && onClick != null) {
                CharsKt.iconButton(onClick, icon, Color.Unspecified, Modifier, true, row)
            }
        }, composer)
        composer.endRestartGroup()?.updateScope(TitleComposableLambda(title, modifier, verticalPadding, icon, onClick, changed, default))
    }

    /** The [title] with up to two icons, each running its own click. */
    @JvmStatic
    fun Title2Actions(
        title: String,
        modifier: Modifier,
        icon1: Int?,
        icon2: Int?,
        onClick1: (() -> Unit)?,
        onClick2: (() -> Unit)?,
        composer: ComposerImpl,
        changed: Int
    ) {
        composer.startRestartGroup(-380148058)
        Row(modifier, { _, row, _ ->
            Text(title, Modifier, Color.Unspecified, row)
            // Each pair is checked on its own, so icon2 with onClick2 still shows when the first
            // pair is missing, and the row then holds a single button.
            if (icon1 != null && onClick1 != null) CharsKt.iconButton(onClick1, icon1, Color.Unspecified, Modifier, true, row)
            if (icon2 != null && onClick2 != null) CharsKt.iconButton(onClick2, icon2, Color.Unspecified, Modifier, true, row)
        }, composer)
        composer.endRestartGroup()?.updateScope(TitleActionsLambda(title, modifier, icon1, icon2, onClick1, onClick2, changed, 0))
    }
}
