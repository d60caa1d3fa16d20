/*
 * Lays out list and grid items. item puts a thumbnail beside a column of texts, or above it when
 * alternative, with the title as the first text. placeholder draws boxes of the same shape in the
 * placeholder colour. The artist variants turn loose fields, a stored Artist or an
 * Innertube.ArtistItem into a one-text list for item. Each public composable opens a restart group
 * and registers a lambda that reruns it with its original arguments.
 */
package it.eltavan.rimusic.ui.items

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.music.downloader.sptfifst.R
import it.eltavan.innertube.Innertube
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.ui.components.themed.CharsKt
import it.eltavan.rimusic.ui.components.themed.LoaderLambda

/** The loader and the artist items. [default] bit i: parameter i is left out. */
object UStringsKt {
    /**
     * This is the colour of every text after the first. The first uses Color.Unspecified, so it
     * takes the surrounding text colour.
     */
    private val secondaryColor = Color(0xFF757575L)

    /**
     * An item of a list, or of a grid when [alternative]: its [thumbnail], [thumbnailSizeDp] big, then
     * its [texts], the first of them scrolling sideways when it does not fit unless
     * [disableScrollingText]. Thumbnails are not fetched: a placeholder shows.
     */
    @OptIn(ExperimentalFoundationApi::class)
    internal fun item(
        thumbnail: Painter,
        thumbnailSizeDp: Float,
        modifier: Modifier,
        alternative: Boolean,
        texts: List<String>,
        disableScrollingText: Boolean,
        composer: Composer
    ) {
        // One content lambda serves both layouts, so rows and cells differ only in direction,
        // never in content.
        val content: (Any, Composer, Int) -> Unit = { _, c, _ ->
            Image(thumbnail, Modifier.size(Dp(thumbnailSizeDp)), c)
            Column(Modifier, { _, column, _ ->
                texts.forEachIndexed { i, text ->
                    val title = if (disableScrollingText) Modifier else Modifier.basicMarquee(iterations = Int.MAX_VALUE)
                    // Only index 0 gets the marquee and the default colour, and with Int.MAX_VALUE
                    // iterations the marquee keeps scrolling while it is shown. An empty texts
                    // list leaves just the thumbnail.
                    Text(text, if (i == 0) title else Modifier, if (i == 0) Color.Unspecified else secondaryColor, column)
                }
            }, c)
        }
        // When alternative is true this is a Column, with the thumbnail above the texts; otherwise
        // it is a Row.
        if (alternative) Column(modifier, content, composer) else Row(modifier, content, composer)
    }

    /** An item that is still loading: grey in place of its thumbnail and its two texts. */
    internal fun placeholder(thumbnailSizeDp: Float, modifier: Modifier, alternative: Boolean, composer: Composer) {
        // A thumbnail-sized square in the placeholder colour, then two text placeholders, matching
        // an item with two lines.
        val content: (Any, Composer, Int) -> Unit = { _, c, _ ->
            Spacer(Modifier.size(Dp(thumbnailSizeDp)).background(CharsKt.placeholderColor), c)
            Column(Modifier, { _, column, _ ->
                repeat(2) { CharsKt.TextPlaceholder_iJQMabo(Modifier, 0L, column as ComposerImpl, 0, 2) }
            }, c)
        }
        // This is the same switch as in item, so a placeholder has the shape of the item that
        // replaces it.
        if (alternative) Column(modifier, content, composer) else Row(modifier, content, composer)
    }

    /**
     * This is a getter, not a stored value, because painterResource is a composable read that runs
     * in the caller's composition each time.
     */
    internal val thumbnail: Painter get() = painterResource(R.drawable.thumbnail)

    /**
     * Circular progress indicator that is size dp big. It has no default mask, so every argument
     * is used as given.
     */
    @JvmStatic
    fun Loader__orJrPs(size: Float, modifier: Modifier, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1218932250)
        CircularProgressIndicator(modifier.size(Dp(size)), composer)
        composer.endRestartGroup()?.updateScope(LoaderLambda(size, modifier, changed, 0))
    }

    /**
     * Artist item from loose fields. Bits 32, 64 and 256 of default replace modifier, alternative
     * and disableScrollingText. A null name shows as one empty line. Example: default 64 draws a
     * row even when alternative is true.
     */
    @JvmStatic
    fun ArtistItem_gNPyAyM(
        id: String,
        name: String?,
        thumbnailUrl: String?,
        thumbnailSizePx: Int,
        thumbnailSizeDp: Float,
        modifier: Modifier,
        alternative: Boolean,
        isYoutubeArtist: Boolean,
        disableScrollingText: Boolean,
        composer: ComposerImpl,
        changed: Int,
        default: Int
    ) {
        composer.startRestartGroup(-1471553290)
        item(
            thumbnail, thumbnailSizeDp, if (default and 32 != 0) Modifier else modifier, default and 64 == 0 && alternative,
            listOf(name ?: ""), default and 256 == 0 && disableScrollingText, composer
        )
        composer.endRestartGroup()?.updateScope(
            ArtistItemLambda(id, name, thumbnailUrl, thumbnailSizePx, thumbnailSizeDp, modifier, alternative, isYoutubeArtist, disableScrollingText, changed, default)
        )
    }

    /**
     * Artist item for a stored Artist, with no mask. A null name becomes empty text.
     */
    @JvmStatic
    fun ArtistItem_AFY4PWA(
        artist: Artist,
        thumbnailSizePx: Int,
        thumbnailSizeDp: Float,
        modifier: Modifier,
        alternative: Boolean,
        isYoutubeArtist: Boolean,
        disableScrollingText: Boolean,
        composer: ComposerImpl,
        changed: Int
    ) {
        composer.startRestartGroup(-1840546214)
        item(thumbnail, thumbnailSizeDp, modifier, alternative, listOf(artist.name ?: ""), disableScrollingText, composer)
        composer.endRestartGroup()?.updateScope(
            ArtistItemArtistLambda(artist, thumbnailSizePx, thumbnailSizeDp, modifier, alternative, isYoutubeArtist, disableScrollingText, changed)
        )
    }

    /**
     * Artist item for an Innertube.ArtistItem. The name comes from info.name and is empty when
     * info or name is null. Bits 8, 16 and 32 cover modifier, alternative and
     * disableScrollingText.
     */
    @JvmStatic
    fun ArtistItem_osbwsH8(
        artist: Innertube.ArtistItem,
        thumbnailSizePx: Int,
        thumbnailSizeDp: Float,
        modifier: Modifier,
        alternative: Boolean,
        disableScrollingText: Boolean,
        composer: ComposerImpl,
        changed: Int,
        default: Int
    ) {
        composer.startRestartGroup(1355009954)
        item(
            thumbnail, thumbnailSizeDp, if (default and 8 != 0) Modifier else modifier, default and 16 == 0 && alternative,
            listOf(artist.info?.name ?: ""), default and 32 == 0 && disableScrollingText, composer
        )
        composer.endRestartGroup()?.updateScope(
            ArtistItemInnertubeLambda(artist, thumbnailSizePx, thumbnailSizeDp, modifier, alternative, disableScrollingText, changed, default)
        )
    }

    /**
     * Artist placeholder with no mask, so modifier and alternative are used as given.
     */
    @JvmStatic
    fun ArtistItemPlaceholder_Kz89ssw(thumbnailSizeDp: Float, modifier: Modifier, alternative: Boolean, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1096545834)
        placeholder(thumbnailSizeDp, modifier, alternative, composer)
        composer.endRestartGroup()?.updateScope(ArtistItemPlaceholderLambda(thumbnailSizeDp, modifier, alternative, changed))
    }
}
