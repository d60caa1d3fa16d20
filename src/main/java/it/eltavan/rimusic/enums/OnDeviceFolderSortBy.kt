/*
 * Keys for sorting on-device folders: title, artist or duration.
 */
package it.eltavan.rimusic.enums

enum class OnDeviceFolderSortBy {
    Title,
    Artist,
    Duration
}
