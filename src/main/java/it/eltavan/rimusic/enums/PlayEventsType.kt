/*
 * Which play events to list: the most played or the last played.
 */
package it.eltavan.rimusic.enums

enum class PlayEventsType {
    MostPlayed,
    LastPlayed
}
