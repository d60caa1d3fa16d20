/*
 * Links a song to an album, with an optional position in it.
 */
package it.eltavan.rimusic.models

data class SongAlbumMap(val songId: String, val albumId: String, val position: Int? = null)
