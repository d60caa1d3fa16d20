/*
 * Composes the album, artist, folder and placeholder item lambdas and checks their texts,
 * thumbnails, orientations and backgrounds. The last test calls AlbumItemExternalSyntheticLambda1
 * with different kind numbers and checks what each returns or does: naming an info, a marquee
 * modifier, a log line for a failed image, and navigation argument types. The cache-space test
 * writes a real file into the download cache before composing, so the shown size is not zero.
 */
package it.eltavan.rimusic.ui.items

import android.text.TextUtils
import android.text.format.Formatter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyTo
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import coil.compose.AsyncImagePainter
import coil.request.ErrorResult
import it.eltavan.innertube.Innertube
import it.eltavan.rimusic.enums.CacheType
import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.Folder
import it.eltavan.rimusic.service.MyDownloadHelper
import it.eltavan.rimusic.ui.components.themed.compose
import it.eltavan.rimusic.ui.components.themed.icon
import it.eltavan.rimusic.ui.components.themed.texts
import it.eltavan.rimusic.ui.components.themed.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

// The list items show their models, through the restart lambdas that rerun them.
@RunWith(RobolectricTestRunner::class)
class ItemsTest {
    /**
     * Two named infos; the first, "Band", is also reused on its own as an artist's info.
     */
    private val band = listOf(Innertube.Info("Band", null), Innertube.Info("Guest", null))

    @Test
    fun albumItems_showTitleAuthorsAndYear_inEachForm() {
        val album = Album("a1", "Stored", authorsText = "Band", year = "1999")
        // A stored album, a remote album and one built from loose values are composed into one
        // tree, in that order.
        val root = compose { c, _ ->
            AlbumItemExternalSyntheticLambda3(album, 96, 48f, Modifier, false, true, false, true, 0, 0).invoke(c, 0)
            AlbumItemExternalSyntheticLambda2(Innertube.AlbumItem("k", Innertube.Info("Live", null), band, "2001"), 96, 48f, Modifier, true, false, true, false, 0, 0).invoke(c, 0)
            AlbumItemExternalSyntheticLambda6(null, null, "Band", null, false, 96, 48f, Modifier, false, null, true, 0, 0, 0).invoke(c, 0)
        }
        // With these flags the remote album shows its title and year but not its authors, and the
        // third item's null title shows as an empty text.
        assertEquals(listOf("Stored", "Band", "1999", "Live", "2001", "", "Band"), root.texts())
        assertEquals(3, root.views().count { it.contentDescription == "thumbnail" })
        val layouts = root.views().filterIsInstance<LinearLayout>().filter { it.getChildAt(0).contentDescription == "thumbnail" }
        // Each form is found as the LinearLayout whose first child is a thumbnail. The second form
        // is vertical, and the other two are horizontal.
        assertEquals(listOf(LinearLayout.HORIZONTAL, LinearLayout.VERTICAL, LinearLayout.HORIZONTAL), layouts.map { it.orientation })
        val live = root.views().filterIsInstance<TextView>().single { it.text == "Live" }
        // Only the remote album's title is checked for marquee scrolling.
        assertEquals(TextUtils.TruncateAt.MARQUEE, live.ellipsize)
    }

    @Test
    fun artistAndFolderItems_showTheirNames() {
        // The item built from an id with a null name shows an empty text; the other three show
        // their model's name, and each of the four has one thumbnail.
        val root = compose { c, _ ->
            ArtistItemArtistLambda(Artist("ar1", "Stored artist"), 96, 48f, Modifier, false, false, false, 0).invoke(c, 0)
            ArtistItemInnertubeLambda(Innertube.ArtistItem("ar2", band[0]), 96, 48f, Modifier, true, false, 0, 0).invoke(c, 0)
            ArtistItemLambda("ar3", null, null, 96, 48f, Modifier, false, false, true, 0, 0).invoke(c, 0)
            FolderItemLambda(Folder("Music"), 48f, Modifier, 0, false, 0, 8).invoke(c, 0)
        }
        assertEquals(listOf("Stored artist", "Band", "", "Music"), root.texts())
        assertEquals(4, root.views().count { it.contentDescription == "thumbnail" })
    }

    @Test
    fun placeholders_andTheCacheSpace_show() {
        // The download cache is written to before composing, so the cache-space lambda has a
        // nonzero size to show.
        val context = RuntimeEnvironment.getApplication()
        val downloads = MyDownloadHelper.getDownloadCache(context)
        // startFile gives a file for the key, and commitFile adds its 2048 bytes, so cacheSpace is
        // at least 2048.
        downloads.commitFile(downloads.startFile("space", 0, 2048).apply { writeBytes(ByteArray(2048)) }, 2048)
        val root = compose { c, _ ->
            AlbumItemExternalSyntheticLambda0(48f, Modifier, false, 0, 0).invoke(c, 0)
            ArtistItemPlaceholderLambda(48f, Modifier, true, 0).invoke(c, 0)
            AlbumItemExternalSyntheticLambda0(CacheType.DownloadedSongs, true, 120f, 0, 0, 1).invoke(c, 0)
        }
        assertTrue(downloads.cacheSpace >= 2048)
        // The only text is the cache size, formatted the way the platform formats short file
        // sizes.
        assertEquals(listOf(Formatter.formatShortFileSize(context, downloads.cacheSpace)), root.texts())
        // The two placeholders and the cache-space item together make six views with backgrounds.
        assertEquals(6, root.views().count { it.background != null })
    }

    @Test
    fun itemCallbacks_nameInfos_scrollTexts_logFailures_andTypeNavigationArguments() {
        // Kinds 0 and 13 map an info to its name, and a null name gives an empty string.
        assertEquals("Band", AlbumItemExternalSyntheticLambda1(0).invoke(band[0]))
        assertEquals("", AlbumItemExternalSyntheticLambda1(13).invoke(Innertube.Info(null, null)))

        // Kind 1 returns a modifier; applied to a TextView, it sets an unlimited marquee repeat
        // (-1).
        val text = TextView(RuntimeEnvironment.getApplication())
        (AlbumItemExternalSyntheticLambda1(1).invoke(Modifier) as Modifier).applyTo(text)
        assertEquals(-1, text.marqueeRepeatLimit)

        // Kind 8 logs a failed image load, and the log line carries the cause's message.
        AlbumItemExternalSyntheticLambda1(8).invoke(AsyncImagePainter.State.Error(ErrorResult(IllegalStateException("no image"))))
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("Failed AsyncImage in PlaylistItem") && "no image" in it.msg })

        // Kinds 17, 20, 22 and 23 give a string, a string, an int and a long argument. Only kind
        // 20 sets a default, the empty string.
        val args = listOf(17, 20, 22, 23).map { kind -> NavArgumentBuilder().also { AlbumItemExternalSyntheticLambda1(kind).invoke(it) } }
        assertEquals(listOf(NavType.StringType, NavType.StringType, NavType.IntType, NavType.LongType), args.map { it.type })
        assertEquals(listOf(null, "", null, null), args.map { it.defaultValue })
        // Kind 27 ignores its argument and returns Unit.
        assertEquals(Unit, AlbumItemExternalSyntheticLambda1(27).invoke("ignored"))
    }
}
