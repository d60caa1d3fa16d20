/*
 * Writes a fixed value into a captured MutableState, or for classId 0 reads from it, with the
 * branch fixed by classId at construction. Branches 1 to 10 write a PlaylistSongSortBy, 13 to 16
 * an OnDeviceSongSortBy and 17 to 19 an OnDeviceFolderSortBy. Branches 11 and 12 derive the new
 * value from the current one, and the rest write false or true, either directly or through
 * TlsVersion.Companion helpers. Every branch except 0 returns Unit. Because the state is shared,
 * the chosen sort or flag is visible to whatever else holds that same state.
 */
package it.eltavan.rimusic.ui.screens.player

import androidx.compose.runtime.MutableState

import it.eltavan.rimusic.enums.OnDeviceFolderSortBy
import it.eltavan.rimusic.enums.OnDeviceSongSortBy
import it.eltavan.rimusic.enums.PlaylistSongSortBy
import it.eltavan.rimusic.enums.SortOrder
import it.eltavan.rimusic.ui.screens.ondevice.mediaScope

import okhttp3.TlsVersion

// Shared no-argument callback; classId selects which value is written to the state.
class PlayerKtExternalSyntheticLambda7(state: MutableState<Any?>, classId: Int) : Function0<Any?> {
    val classId: Int = classId
    val state: MutableState<Any?> = state

    /**
     * Only classId 0 produces a meaningful result; every other instance returns Unit, so callers
     * that need a count must use 0.
     */
    override fun invoke(): Any? {
        val unit = Unit
        when (classId) {
            // Returns the list's size. The state must hold a non-null List or the cast throws; for
            // example, a list of 3 items yields 3.
            0 -> return (state.value as List<*>).size
            1 -> {
                state.value = PlaylistSongSortBy.DateLiked
                return unit
            }
            2 -> {
                state.value = PlaylistSongSortBy.Duration
                return unit
            }
            3 -> {
                state.value = PlaylistSongSortBy.DatePlayed
                return unit
            }
            4 -> {
                state.value = PlaylistSongSortBy.PlayTime
                return unit
            }
            5 -> {
                state.value = PlaylistSongSortBy.Position
                return unit
            }
            6 -> {
                state.value = PlaylistSongSortBy.Artist
                return unit
            }
            7 -> {
                state.value = PlaylistSongSortBy.ArtistAndAlbum
                return unit
            }
            8 -> {
                state.value = PlaylistSongSortBy.Album
                return unit
            }
            9 -> {
                state.value = PlaylistSongSortBy.AlbumYear
                return unit
            }
            10 -> {
                state.value = PlaylistSongSortBy.DateAdded
                return unit
            }
            11 -> {
                // Reading the media scope makes sure its file is initialized.
                val scope = mediaScope
                // Flips the current flag, so the state must already hold a non-null Boolean or the
                // cast throws.
                state.value = !(state.value as Boolean)
                return unit
            }
            12 -> {
                val scope = mediaScope
                // The new order is SortOrder.not() applied to the current value, which must be a
                // non-null SortOrder.
                state.value = (state.value as SortOrder).not()
                return unit
            }
            13 -> {
                // Branches 13 to 16 write into a state that holds an OnDeviceSongSortBy, and 17 to
                // 19 into one holding an OnDeviceFolderSortBy. Each instance must therefore wrap a
                // state of the matching kind.
                val by = OnDeviceSongSortBy.Title
                val scope = mediaScope
                state.value = by
                return unit
            }
            14 -> {
                val by = OnDeviceSongSortBy.Artist
                val scope = mediaScope
                state.value = by
                return unit
            }
            15 -> {
                val by = OnDeviceSongSortBy.Album
                val scope = mediaScope
                state.value = by
                return unit
            }
            16 -> {
                val by = OnDeviceSongSortBy.DateAdded
                val scope = mediaScope
                state.value = by
                return unit
            }
            17 -> {
                val by = OnDeviceFolderSortBy.Title
                val scope = mediaScope
                state.value = by
                return unit
            }
            18 -> {
                val by = OnDeviceFolderSortBy.Artist
                val scope = mediaScope
                state.value = by
                return unit
            }
            19 -> {
                val by = OnDeviceFolderSortBy.Duration
                val scope = mediaScope
                state.value = by
                return unit
            }
            20 -> {
                // Branches 20, 21, 27 and 28 and the else branch write false directly, while 22
                // writes true.
                state.value = false
                return unit
            }
            21 -> {
                state.value = false
                return unit
            }
            22 -> {
                state.value = true
                return unit
            }
            23 -> {
                // Branches 23 and 24 make the same helper call with false, and 25 and 26 call
                // different helpers, also with false. Anything beyond passing false is up to each
                // helper.
                TlsVersion.Companion.`Player$lambda$88`(state, false)
                return unit
            }
            24 -> {
                TlsVersion.Companion.`Player$lambda$88`(state, false)
                return unit
            }
            25 -> {
                TlsVersion.Companion.`Player$lambda$45`(state, false)
                return unit
            }
            26 -> {
                TlsVersion.Companion.`Player$lambda$231`(state, false)
                return unit
            }
            27 -> {
                state.value = false
                return unit
            }
            28 -> {
                state.value = false
                return unit
            }
            else -> {
                // Any classId above 28 or below 0 also ends here and writes false.
                state.value = false
                return unit
            }
        }
    }
}
