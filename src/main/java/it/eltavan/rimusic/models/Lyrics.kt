/*
 * A song's lyrics as fixed and synced text, either of which may be null.
 */
package it.eltavan.rimusic.models

data class Lyrics(val songId: String, val fixed: String?, val synced: String?)
