/*
 * Keeps one album item call given as four nullable texts plus layout options, and replays it when
 * Compose reruns the callback. The eleven values before the composer are more than one changed
 * mask covers, so two masks are stored.
 */
package it.eltavan.rimusic.ui.items

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/**
 * Recompose callback for the album item built from plain text values.
 */
class AlbumItemExternalSyntheticLambda6(
    val primaryText: String?,
    val secondaryText: String?,
    val tertiaryText: String?,
    val extraText: String?,
    val isYoutubeAlbum: Boolean?,
    val sizeInt: Int,
    val sizeDp: Float,
    val modifier: Modifier,
    val alternative: Boolean,
    val showAuthors: Boolean?,
    val disableScrollingText: Boolean,
    val changed: Int,
    val changedExtra: Int,
    val defaults: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, force: Any?): Any? {
        val composerImpl = composer as ComposerImpl
        // Only the first mask gets bit 0, the forced flag. changedExtra is passed to
        // updateChangedFlags exactly as stored, and both results go to the composable in the order
        // it expects.
        val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
        val updateChangedFlagsExtra = AnchoredGroupPath.updateChangedFlags(changedExtra)
        StringsKt__IndentKt.AlbumItem_121YqSk(primaryText, secondaryText, tertiaryText, extraText, isYoutubeAlbum, sizeInt, sizeDp, modifier, alternative, showAuthors, disableScrollingText, composerImpl, updateChangedFlags, updateChangedFlagsExtra, defaults)
        return Unit
    }
}
