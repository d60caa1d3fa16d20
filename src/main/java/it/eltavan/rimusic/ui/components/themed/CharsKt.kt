/*
 * Each composable opens a restart group, resolves left-out parameters from the default mask, and
 * draws. When the group closes, it registers a lambda holding all its original arguments, so
 * Compose can rerun it alone. Both icon buttons share iconButton for tint, fading and taps, and
 * the header one adds a size. CacheSpaceIndicator picks the player's cache through the main
 * activity's binder, or the shared download cache, and shows its used bytes as a bar and a short
 * size text.
 */
package it.eltavan.rimusic.ui.components.themed

import android.text.format.Formatter
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import it.eltavan.rimusic.MainActivity
import it.eltavan.rimusic.enums.CacheType
import it.eltavan.rimusic.service.MyDownloadHelper
import it.eltavan.rimusic.ui.items.AlbumItemExternalSyntheticLambda0

/** Icon buttons, the text placeholder and the cache space indicator. [default] bit i: parameter i is left out. */
object CharsKt {
    /**
     * Used by TextPlaceholder when its color is left out (mask bit 2).
     */
    internal val placeholderColor = Color(0xFF9E9E9EL)
    internal val accentColor = Color(0xFF1E88E5L)

    /** The icon, tinted with [color]; a tap runs [onClick] while [enabled], and a disabled one shows faded. */
    internal fun iconButton(onClick: () -> Unit, icon: Int, color: Long, modifier: Modifier, enabled: Boolean, composer: Composer) {
        // A disabled icon draws at 40% opacity, an enabled one at full.
        val faded = modifier.alpha(if (enabled) 1f else 0.4f)
        // Only the enabled icon gets clickable, so a disabled one ignores taps.
        Icon(painterResource(icon), if (enabled) faded.clickable(onClick) else faded, color, composer)
    }

    @JvmStatic
    fun IconButton_FU0evQE(
        onClick: () -> Unit,
        icon: Int,
        color: Long,
        modifier: Modifier,
        enabled: Boolean,
        indication: Indication?,
        composer: ComposerImpl,
        changed: Int,
        default: Int
    ) {
        composer.startRestartGroup(-1605963394)
        // Mask bit 8 replaces the modifier with a plain Modifier, and bit 16 forces enabled on.
        // For example, default 24 gives an enabled icon with no caller modifier.
        iconButton(onClick, icon, color, if (default and 8 != 0) Modifier else modifier, default and 16 != 0 || enabled, composer)
        // The rerun lambda keeps the raw arguments and mask, so a rerun resolves the defaults the
        // same way.
        composer.endRestartGroup()?.updateScope(IconButtonLambda1(onClick, icon, color, modifier, enabled, indication, changed, default))
    }

    /** An icon button of the screen's header, [iconSize] big (18 dp when left out). */
    @JvmStatic
    fun HeaderIconButton_zhfIE5w(
        onClick: () -> Unit,
        icon: Int,
        color: Long,
        modifier: Modifier,
        enabled: Boolean,
        indication: Indication?,
        iconSize: Dp,
        composer: ComposerImpl,
        changed: Int,
        default: Int
    ) {
        composer.startRestartGroup(1196183422)
        // Mask bit 64 picks 18 dp over iconSize. For example, default 72 (8 + 64) gives a plain 18
        // dp icon.
        val m = (if (default and 8 != 0) Modifier else modifier).size(if (default and 64 != 0) 18.dp else iconSize)
        iconButton(onClick, icon, color, m, default and 16 != 0 || enabled, composer)
        composer.endRestartGroup()?.updateScope(IconButtonLambda0(onClick, icon, color, modifier, enabled, indication, iconSize, changed, default))
    }

    /** A bar in place of a text that is still loading. */
    @JvmStatic
    fun TextPlaceholder_iJQMabo(modifier: Modifier, color: Long, composer: ComposerImpl, changed: Int, default: Int) {
        composer.startRestartGroup(-1472545030)
        // Bit 2 swaps in placeholderColor; the 120 by 16 dp bar comes before the caller's modifier
        // in the chain.
        val bar = Modifier.width(120.dp).height(16.dp).background(if (default and 2 != 0) placeholderColor else color)
        // Bit 1 drops the caller's modifier.
        Spacer(bar then (if (default and 1 != 0) Modifier else modifier), composer)
        composer.endRestartGroup()?.updateScope(TextPlaceholderComposable(modifier, color, changed, default))
    }

    /**
     * The space that the cache of [cacheType] takes: a bar [width] wide of its share of the storage
     * it lives on, and its size, side by side when [horizontal].
     */
    @JvmStatic
    fun CacheSpaceIndicator_6a0pyJM(
        cacheType: CacheType,
        horizontal: Boolean,
        width: Float,
        composer: ComposerImpl,
        changed: Int,
        default: Int
    ) {
        composer.startRestartGroup(-1068932102)
        val context = composer.context
        val cache = when (cacheType) {
            // This cache exists only while the activity is bound. Otherwise, or from another
            // context, it is null and the size reads as zero.
            CacheType.CachedSongs -> (context as? MainActivity)?.binder?.cache
            CacheType.DownloadedSongs -> MyDownloadHelper.getDownloadCache(context)
        }
        val used = cache?.cacheSpace ?: 0L
        // The bar's fraction is used bytes over the total space of the volume holding cacheDir;
        // for example, 512 MiB of 64 GiB gives about 0.0078. Mask bit 4 leaves the bar without a
        // set width.
        val content: (Any, Composer, Int) -> Unit = { _, c, _ ->
            val bar = if (default and 4 != 0) Modifier else Modifier.width(Dp(width))
            LinearProgressIndicator(used.toFloat() / context.cacheDir.totalSpace, bar, c)
            Text(Formatter.formatShortFileSize(context, used), Modifier, Color.Unspecified, c)
        }
        // When horizontal is left out (bit 2), a column is used; only an explicit true lays bar
        // and text in a row.
        if (default and 2 == 0 && horizontal) Row(Modifier, content, composer) else Column(Modifier, content, composer)
        // The rerun lambda gets the same arguments and mask, so reruns pick the same cache and
        // layout.
        composer.endRestartGroup()?.updateScope(AlbumItemExternalSyntheticLambda0(cacheType, horizontal, width, changed, default, 1))
    }
}
