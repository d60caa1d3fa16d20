/*
 * Keeps the arguments of one album item call built from an Innertube.AlbumItem and replays them
 * when Compose reruns the callback. Here showAuthors and isYoutubeAlbum may be null.
 */
package it.eltavan.rimusic.ui.items

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import it.eltavan.innertube.Innertube

/**
 * Recompose callback for the album item built from an Innertube album.
 */
class AlbumItemExternalSyntheticLambda2(
    val item: Innertube.AlbumItem,
    val sizeInt: Int,
    val sizeDp: Float,
    val modifier: Modifier,
    val alternative: Boolean,
    val showAuthors: Boolean?,
    val isYoutubeAlbum: Boolean?,
    val disableScrollingText: Boolean,
    val changed: Int,
    val defaults: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, force: Any?): Any? {
        val composerImpl = composer as ComposerImpl
        // Bit 0 is set on the changed mask so the rerun is forced. defaults passes through
        // unchanged because it records which parameters took their default values.
        val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
        StringsKt__IndentKt.AlbumItem_UR9CgXA_2(item, sizeInt, sizeDp, modifier, alternative, showAuthors, isYoutubeAlbum, disableScrollingText, composerImpl, updateChangedFlags, defaults)
        return Unit
    }
}
