package it.eltavan.rimusic.enums

/** The caches whose space the app shows: the player's song cache and the downloads. */
enum class CacheType {
    CachedSongs,
    DownloadedSongs
}
