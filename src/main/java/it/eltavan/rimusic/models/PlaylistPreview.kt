/*
 * Pairs a playlist with its number of songs, without the songs themselves.
 */
package it.eltavan.rimusic.models

data class PlaylistPreview(val playlist: Playlist, val songCount: Int)
