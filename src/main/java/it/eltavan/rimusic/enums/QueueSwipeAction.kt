/*
 * Declares no constants, so there is no value to choose from.
 */
package it.eltavan.rimusic.enums

enum class QueueSwipeAction
