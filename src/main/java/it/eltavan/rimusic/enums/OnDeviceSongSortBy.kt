/*
 * Keys for sorting on-device songs: title, artist, album or date added.
 */
package it.eltavan.rimusic.enums

enum class OnDeviceSongSortBy {
    Title,
    Artist,
    Album,
    DateAdded
}
