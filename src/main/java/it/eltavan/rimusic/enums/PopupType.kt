/*
 * Declares no constants, so no value of this type exists.
 */
package it.eltavan.rimusic.enums

enum class PopupType
