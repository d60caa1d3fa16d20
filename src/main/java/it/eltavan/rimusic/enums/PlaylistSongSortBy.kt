/*
 * The keys a playlist's songs can be sorted by, album through position.
 */
package it.eltavan.rimusic.enums

enum class PlaylistSongSortBy {
    Album,
    AlbumYear,
    Artist,
    ArtistAndAlbum,
    DateAdded,
    DateLiked,
    DatePlayed,
    Duration,
    PlayTime,
    Position
}
