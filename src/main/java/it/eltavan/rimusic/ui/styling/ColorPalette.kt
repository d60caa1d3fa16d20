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

val DefaultDarkColorPalette = ColorPalette(
    background0 = 0xFF16171D.toInt(),
    background1 = 0xFF1F2029.toInt(),
    background2 = 0xFF2B2D3B.toInt(),
    background3 = 0xFF393B4D.toInt(),
    background4 = 0xFF4A4C60.toInt(),
    text = 0xFFE1E1E2.toInt(),
    textSecondary = 0xFFA3A4A6.toInt(),
    textDisabled = 0xFF6F6F73.toInt(),
    iconButtonPlayer = 0xFFE1E1E2.toInt(),
    accent = 0xFF6C9CF2.toInt()
)

val DefaultLightColorPalette = ColorPalette(
    background0 = 0xFFFDFDFE.toInt(),
    background1 = 0xFFF4F4F9.toInt(),
    background2 = 0xFFE8E8F2.toInt(),
    background3 = 0xFFDADAE8.toInt(),
    background4 = 0xFFC9C9DB.toInt(),
    text = 0xFF212121.toInt(),
    textSecondary = 0xFF5F5F63.toInt(),
    textDisabled = 0xFF9D9DA1.toInt(),
    iconButtonPlayer = 0xFF212121.toInt(),
    accent = 0xFF2F62C8.toInt()
)
