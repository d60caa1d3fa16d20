/*
 * Holds two fixed palettes, dark and light, stored as packed ARGB ints; both share one accent.
 */
package it.eltavan.rimusic.ui.styling

/** The app's colours, as ARGB ints. */
data class ColorPalette(
    val background0: Int,
    val background1: Int,
    val background2: Int,
    val background3: Int,
    val background4: Int,
    val text: Int,
    val textSecondary: Int,
    val textDisabled: Int,
    val iconButtonPlayer: Int,
    val accent: Int
)

/**
 * Hex literals above Int.MAX_VALUE are Long, so toInt keeps the ARGB bits as a negative Int. The
 * backgrounds lighten by 0x0A per channel per level, from 0x14 to 0x3C.
 */
val DefaultDarkColorPalette = ColorPalette(
    background0 = 0xFF141414.toInt(),
    background1 = 0xFF1E1E1E.toInt(),
    background2 = 0xFF282828.toInt(),
    background3 = 0xFF323232.toInt(),
    background4 = 0xFF3C3C3C.toInt(),
    text = 0xFFF0F0F0.toInt(),
    textSecondary = 0xFFB4B4B4.toInt(),
    textDisabled = 0xFF787878.toInt(),
    iconButtonPlayer = 0xFFF0F0F0.toInt(),
    accent = 0xFF4477DD.toInt()
)

/**
 * Here the backgrounds darken with each level, and text and iconButtonPlayer equal the dark
 * palette's background0.
 */
val DefaultLightColorPalette = ColorPalette(
    background0 = 0xFFFAFAFA.toInt(),
    background1 = 0xFFF0F0F0.toInt(),
    background2 = 0xFFE4E4E4.toInt(),
    background3 = 0xFFD8D8D8.toInt(),
    background4 = 0xFFCCCCCC.toInt(),
    text = 0xFF141414.toInt(),
    textSecondary = 0xFF505050.toInt(),
    textDisabled = 0xFF909090.toInt(),
    iconButtonPlayer = 0xFF141414.toInt(),
    accent = 0xFF4477DD.toInt()
)
