/*
 * An album as stored: only id is required, and every other field defaults to null.
 */
package it.eltavan.rimusic.models

data class Album(
    val id: String,
    val title: String? = null,
    val thumbnailUrl: String? = null,
    val year: String? = null,
    val authorsText: String? = null,
    val shareUrl: String? = null,
    val timestamp: Long? = null,
    val bookmarkedAt: Long? = null,
)
