package it.eltavan.rimusic.enums

/** The playlists the app keeps itself; each has its tab after the first one. */
enum class BuiltInPlaylist {
    All,
    Favorites,
    Offline,
    Downloaded,
    Top,
    OnDevice
}
