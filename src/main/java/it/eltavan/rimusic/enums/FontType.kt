/*
 * Two font choices a setting can hold: Default or System.
 */
package it.eltavan.rimusic.enums

enum class FontType {
    Default,
    System
}
