package it.eltavan.rimusic.models

// What is known of a song's stream; contentLength is its size in bytes.
data class Format(val songId: String, val contentLength: Long?)
