/*
 * An artist keyed by id; its name, thumbnail and timestamps may be null.
 */
package it.eltavan.rimusic.models

data class Artist(
    val id: String,
    val name: String? = null,
    val thumbnailUrl: String? = null,
    val timestamp: Long? = null,
    val bookmarkedAt: Long? = null,
)
