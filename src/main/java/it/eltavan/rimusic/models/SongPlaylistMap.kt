/*
 * Links a song to a playlist by song id and playlist id.
 */
package it.eltavan.rimusic.models

data class SongPlaylistMap(val songId: String, val playlistId: Long)
