package it.eltavan.rimusic.models

// One play of a song: when it started and how long it played, in milliseconds.
data class Event(val songId: String, val timestamp: Long, val playTime: Long)
