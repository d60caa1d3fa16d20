/*
 * Draws the collapsed player and the album items. MiniPlayer follows the current song of the
 * player service through currentMediaItem, and it opens that song's menu through the activity's
 * menu state. The album variants turn loose fields, a stored Album or an Innertube.AlbumItem into
 * a title, authors and year for albumItem, which builds the text list for UStringsKt.item. Each
 * public composable wraps its work in a restart group and registers a lambda that reruns it with
 * its original arguments.
 */
package it.eltavan.rimusic.ui.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.music.downloader.sptfifst.R
import it.eltavan.innertube.Innertube
import it.eltavan.rimusic.MainActivity
import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.ranges.MiniPlayerMenu
import it.eltavan.rimusic.utils.currentMediaItem

object StringsKt__IndentKt {
    /**
     * The collapsed player: the title and artist of the song the player service is on, nothing
     * while there is none, and the song's menu. A tap runs [showPlayer].
     */
    @JvmStatic
    fun MiniPlayer(
        showPlayer: () -> Unit,
        hidePlayer: () -> Unit,
        navController: NavHostController,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        // The cast below works only under a ComposerImpl whose context is MainActivity; anywhere
        // else it throws ClassCastException.
        val c = composer.startRestartGroup(-1418584101)
        val activity = (c as ComposerImpl).context as MainActivity
        // A null binder gives a null player, and so there is no item.
        val binder = activity.binder
        // The PlayerState behind this is cached per player and rebuilt when binder.player changes.
        // Its listener updates the item, and that recomposes this group.
        val mediaItem = c.currentMediaItem(binder?.player)
        // With no item nothing is drawn, but the restart scope below is still registered, so the
        // bar appears once an item arrives.
        if (mediaItem != null) {
            Row(Modifier.clickable(showPlayer), { _, rc, _ ->
                Column(Modifier, { _, cc, _ ->
                    BasicText(mediaItem.mediaMetadata.title?.toString() ?: "", Modifier, cc)
                    // Like the title, a missing artist shows as empty text, so the column always
                    // keeps two lines.
                    BasicText(mediaItem.mediaMetadata.artist?.toString() ?: "", Modifier, cc)
                }, rc)
                BasicText(activity.getString(R.string.menu), Modifier.clickable {
                    // The menu block keeps this composition's binder and mediaItem, so it acts on
                    // the song that was shown when the menu opened.
                    activity.menuState.display { mc, _ ->
                        MiniPlayerMenu(navController, binder, mediaItem, activity.menuState::hide, hidePlayer, false, mc as ComposerImpl, 0)
                    }
                }, rc)
            }, c)
        }
        c.endRestartGroup()?.updateScope { nc, _ ->
            MiniPlayer(showPlayer, hidePlayer, navController, nc, updateChangedFlags(changed or 1), default)
        }
    }

    /** An album's item: its title, its authors unless [showAuthors] is false, and its year. */
    private fun albumItem(
        title: String?,
        authors: String?,
        year: String?,
        thumbnailSizeDp: Float,
        modifier: Modifier,
        alternative: Boolean,
        showAuthors: Boolean?,
        disableScrollingText: Boolean,
        composer: Composer
    ) {
        // listOfNotNull drops a null year. It also drops the authors when they are null or when
        // showAuthors is false, while a null showAuthors keeps them. A null title becomes empty
        // text and stays first, as the line that scrolls. Example: title null, authors "A",
        // showAuthors null and year null give ["", "A"].
        val texts = listOfNotNull(title ?: "", authors?.takeIf { showAuthors != false }, year)
        UStringsKt.item(UStringsKt.thumbnail, thumbnailSizeDp, modifier, alternative, texts, disableScrollingText, composer)
    }

    /** [default] bit i: parameter i is left out. */
    @JvmStatic
    fun AlbumItem_121YqSk(
        thumbnailUrl: String?,
        title: String?,
        authors: String?,
        year: String?,
        isYoutubeAlbum: Boolean?,
        thumbnailSizePx: Int,
        thumbnailSizeDp: Float,
        modifier: Modifier,
        alternative: Boolean,
        showAuthors: Boolean?,
        disableScrollingText: Boolean,
        composer: ComposerImpl,
        changed: Int,
        changed1: Int,
        default: Int
    ) {
        composer.startRestartGroup(1569498406)
        // Bits 128, 256, 512 and 1024 replace modifier, alternative, showAuthors and
        // disableScrollingText with Modifier, false, null and false. Example: default 640 (128 +
        // 512) gives a bare Modifier and a null showAuthors, which still shows the authors.
        albumItem(
            title, authors, year, thumbnailSizeDp, if (default and 128 != 0) Modifier else modifier, default and 256 == 0 && alternative,
            if (default and 512 != 0) null else showAuthors, default and 1024 == 0 && disableScrollingText, composer
        )
        composer.endRestartGroup()?.updateScope(
            AlbumItemExternalSyntheticLambda6(
                thumbnailUrl, title, authors, year, isYoutubeAlbum, thumbnailSizePx, thumbnailSizeDp, modifier, alternative,
                showAuthors, disableScrollingText, changed, changed1, default
            )
        )
    }

    /**
     * Album item for a stored Album, using its title, authorsText and year. Mask bits 8, 16, 32
     * and 128 cover modifier, alternative, showAuthors and disableScrollingText. A left-out
     * showAuthors becomes true here, not null, and both show the authors.
     */
    @JvmStatic
    fun AlbumItem_UR9CgXA(
        album: Album,
        thumbnailSizePx: Int,
        thumbnailSizeDp: Float,
        modifier: Modifier,
        alternative: Boolean,
        showAuthors: Boolean,
        isYoutubeAlbum: Boolean,
        disableScrollingText: Boolean,
        composer: ComposerImpl,
        changed: Int,
        default: Int
    ) {
        composer.startRestartGroup(-1062462778)
        albumItem(
            album.title, album.authorsText, album.year, thumbnailSizeDp, if (default and 8 != 0) Modifier else modifier,
            default and 16 == 0 && alternative, default and 32 != 0 || showAuthors, default and 128 == 0 && disableScrollingText, composer
        )
        composer.endRestartGroup()?.updateScope(
            AlbumItemExternalSyntheticLambda3(
                album, thumbnailSizePx, thumbnailSizeDp, modifier, alternative, showAuthors, isYoutubeAlbum, disableScrollingText, changed, default
            )
        )
    }

    @JvmStatic
    fun AlbumItem_UR9CgXA_2(
        album: Innertube.AlbumItem,
        thumbnailSizePx: Int,
        thumbnailSizeDp: Float,
        modifier: Modifier,
        alternative: Boolean,
        showAuthors: Boolean?,
        isYoutubeAlbum: Boolean?,
        disableScrollingText: Boolean,
        composer: ComposerImpl,
        changed: Int,
        default: Int
    ) {
        composer.startRestartGroup(-1062462779)
        // Authors are joined with the default ", " separator, and a nameless author adds an empty
        // entry: names "A" and null give "A, ". A null authors list drops that line.
        albumItem(
            album.info?.name, album.authors?.joinToString { it.name ?: "" }, album.year, thumbnailSizeDp,
            if (default and 8 != 0) Modifier else modifier, default and 16 == 0 && alternative, if (default and 32 != 0) null else showAuthors,
            default and 128 == 0 && disableScrollingText, composer
        )
        composer.endRestartGroup()?.updateScope(
            AlbumItemExternalSyntheticLambda2(
                album, thumbnailSizePx, thumbnailSizeDp, modifier, alternative, showAuthors, isYoutubeAlbum, disableScrollingText, changed, default
            )
        )
    }

    /**
     * Album placeholder. Default value 2 gives a bare Modifier, and value 4 forces the row layout.
     */
    @JvmStatic
    fun AlbumItemPlaceholder_Kz89ssw(thumbnailSizeDp: Float, modifier: Modifier, alternative: Boolean, composer: ComposerImpl, changed: Int, default: Int) {
        composer.startRestartGroup(2006398410)
        UStringsKt.placeholder(thumbnailSizeDp, if (default and 2 != 0) Modifier else modifier, default and 4 == 0 && alternative, composer)
        composer.endRestartGroup()?.updateScope(AlbumItemExternalSyntheticLambda0(thumbnailSizeDp, modifier, alternative, changed, default))
    }
}
