package it.eltavan.rimusic.models

// id 0 lets the database assign one.
data class Playlist(val name: String, val id: Long = 0, val browseId: String? = null)
