/*
 * A playlist together with the list of its songs.
 */
package it.eltavan.rimusic.models

data class PlaylistWithSongs(val playlist: Playlist, val songs: List<Song>)
