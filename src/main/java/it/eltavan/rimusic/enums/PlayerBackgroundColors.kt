/*
 * Where the player's background color comes from: theme or cover.
 */
package it.eltavan.rimusic.enums

enum class PlayerBackgroundColors {
    ThemeColor,
    CoverColor
}
