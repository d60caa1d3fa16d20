package it.eltavan.rimusic.models

// A song with what a query joins to it. The query files name the third column albumTitle,
// loudnessDb or albumInfo; each one passes only one of them.
data class SongEntity(
    val song: Song,
    val contentLength: Long? = null,
    val albumTitle: String? = null,
    val loudnessDb: Float? = null,
    val albumInfo: String? = null,
)
