/*
 * Serves as a no-argument callback that, when invoked, overwrites one boolean state and ten Int
 * color states supplied by its caller. It returns nothing, and all of its effect goes through the
 * shared MutableState objects passed in, so any reader of those states sees the new values.
 */
package it.eltavan.rimusic.ui.screens.settings

import androidx.compose.runtime.MutableState

import it.eltavan.rimusic.ui.styling.ColorPalette
import it.eltavan.rimusic.ui.styling.DefaultDarkColorPalette
import it.eltavan.rimusic.ui.styling.DefaultLightColorPalette

// Resets the custom palette colors to the light (classId 0, 1) or dark (others) default palette
class UiSettingsKtLambda34(
    private val lastUsedSearchSource: MutableState<Boolean>,
    private val colorPaletteBackground0: MutableState<Int>,
    private val colorPaletteBackground1: MutableState<Int>,
    private val colorPaletteBackground2: MutableState<Int>,
    private val colorPaletteBackground3: MutableState<Int>,
    private val colorPaletteBackground4: MutableState<Int>,
    private val colorPaletteText: MutableState<Int>,
    private val colorPaletteTextSecondary: MutableState<Int>,
    private val colorPaletteTextDisabled: MutableState<Int>,
    private val colorPaletteIconButtonPlayer: MutableState<Int>,
    private val colorPaletteAccent: MutableState<Int>,
    private val classId: Int
) : Function0<Unit> {
    override fun invoke() {
        // This is cleared first, on every call, whatever classId is.
        lastUsedSearchSource.value = false
        // Only 0 or 1 pick the light palette, and any other id, including negative ones, picks the
        // dark palette.
        val newColorPalette: ColorPalette = when (classId) {
            0, 1 -> DefaultLightColorPalette
            else -> DefaultDarkColorPalette
        }
        // Each target state holds an Int, so each palette color is stored as its hashCode, one
        // separate state write per color.
        colorPaletteBackground0.value = newColorPalette.background0.hashCode()
        colorPaletteBackground1.value = newColorPalette.background1.hashCode()
        colorPaletteBackground2.value = newColorPalette.background2.hashCode()
        colorPaletteBackground3.value = newColorPalette.background3.hashCode()
        colorPaletteBackground4.value = newColorPalette.background4.hashCode()
        colorPaletteText.value = newColorPalette.text.hashCode()
        colorPaletteTextSecondary.value = newColorPalette.textSecondary.hashCode()
        colorPaletteTextDisabled.value = newColorPalette.textDisabled.hashCode()
        colorPaletteIconButtonPlayer.value = newColorPalette.iconButtonPlayer.hashCode()
        colorPaletteAccent.value = newColorPalette.accent.hashCode()
    }
}
