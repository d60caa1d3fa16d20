/*
 * A song; id, title and total play time are never null, and the rest may be.
 */
package it.eltavan.rimusic.models

data class Song(
    val id: String,
    val title: String,
    val artistsText: String?,
    val durationText: String?,
    val thumbnailUrl: String?,
    val likedAt: Long?,
    val totalPlayTimeMs: Long,
)
