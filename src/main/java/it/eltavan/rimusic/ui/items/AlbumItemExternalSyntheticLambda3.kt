/*
 * Keeps the arguments of one album item call built from a stored Album and replays them on
 * recomposition. Unlike the Innertube form, showAuthors and isYoutubeAlbum are non-null here.
 */
package it.eltavan.rimusic.ui.items

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import it.eltavan.rimusic.models.Album

/**
 * Recompose callback for the album item built from a stored album.
 */
class AlbumItemExternalSyntheticLambda3(
    val album: Album,
    val sizeInt: Int,
    val sizeDp: Float,
    val modifier: Modifier,
    val alternative: Boolean,
    val showAuthors: Boolean,
    val isYoutubeAlbum: Boolean,
    val disableScrollingText: Boolean,
    val changed: Int,
    val defaults: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, force: Any?): Any? {
        val composerImpl = composer as ComposerImpl
        // Setting bit 0 marks the call as forced. The defaults mask goes through as stored, so the
        // same parameters fall back to defaults again.
        val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
        StringsKt__IndentKt.AlbumItem_UR9CgXA(album, sizeInt, sizeDp, modifier, alternative, showAuthors, isYoutubeAlbum, disableScrollingText, composerImpl, updateChangedFlags, defaults)
        return Unit
    }
}
