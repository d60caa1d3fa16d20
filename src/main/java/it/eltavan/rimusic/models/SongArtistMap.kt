/*
 * Links a song to an artist by their two ids.
 */
package it.eltavan.rimusic.models

data class SongArtistMap(val songId: String, val artistId: String)
