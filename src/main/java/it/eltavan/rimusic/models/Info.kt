package it.eltavan.rimusic.models

// A link for an item: id is its URI, name what a list of links shows for it.
data class Info(val id: String, val name: String)
