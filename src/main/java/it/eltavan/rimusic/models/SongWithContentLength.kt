/*
 * A song paired with its content length, which may be null.
 */
package it.eltavan.rimusic.models

data class SongWithContentLength(val song: Song, val contentLength: Long?)
