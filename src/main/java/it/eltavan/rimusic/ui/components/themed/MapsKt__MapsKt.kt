package it.eltavan.rimusic.ui.components.themed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.media3.exoplayer.ExoPlayer
import com.music.downloader.sptfifst.R
import it.eltavan.rimusic.utils.currentMediaItem

object MapsKt__MapsKt {
    /** The app's preferences. */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    /**
     * The download button of an item: while its [downloadState] is queued (0) or downloading (2), as
     * media3's Download states go, a progress indicator whose tap runs [onCancelButtonClicked];
     * otherwise the icon button.
     */
    @JvmStatic
    fun DownloadStateIconButton_8r3B23s(
        onClick: () -> Unit,
        onCancelButtonClicked: () -> Unit,
        icon: Int,
        color: Long,
        modifier: Modifier,
        enabled: Boolean,
        indication: Indication?,
        downloadState: Int,
        composer: ComposerImpl,
        changed: Int
    ) {
        composer.startRestartGroup(-1213398634)
        if (downloadState == 0 || downloadState == 2) {
            CircularProgressIndicator(modifier.clickable(onCancelButtonClicked), composer)
        } else {
            CharsKt.iconButton(onClick, icon, color, modifier, enabled, composer)
        }
        composer.endRestartGroup()?.updateScope(
            IconButtonLambda0(onClick, onCancelButtonClicked, icon, color, modifier, enabled, indication, downloadState, changed)
        )
    }

    /** Shows, [size] big (18 dp when left out), that the song of [mediaId] is the one the player is on. */
    @JvmStatic
    fun NowPlayingSongIndicator_6a0pyJM(mediaId: String, player: ExoPlayer?, size: Float, composer: ComposerImpl, changed: Int, default: Int) {
        composer.startRestartGroup(1395810490)
        if (composer.currentMediaItem(player)?.mediaId == mediaId) {
            Icon(painterResource(R.drawable.now_playing), Modifier.size(Dp(if (default and 4 != 0) 18f else size)), Color.Unspecified, composer)
        }
        composer.endRestartGroup()?.updateScope(NowPlayingLambda(mediaId, player, size, changed, default, 0))
    }

    /**
     * [content] with the value, then a slider over [range] that runs [onValueChange] while it moves
     * and [onDragStopped] when let go; [steps] values between the ends, none when 0. It moves only
     * while [enabled] and [isClickable].
     */
    @JvmStatic
    fun SliderControl(
        value: Float,
        range: ClosedFloatRange,
        modifier: Modifier,
        onValueChange: (Float) -> Unit,
        onDragStopped: () -> Unit,
        content: ((Float, Composer, Int) -> Unit)?,
        steps: Int,
        enabled: Boolean,
        isPlaying: Boolean,
        isClickable: Boolean,
        composer: ComposerImpl,
        changed: Int,
        default: Int
    ) {
        composer.startRestartGroup(-1681813222)
        Column(if (default and 4 != 0) Modifier else modifier, { _, column, _ ->
            if (default and 32 == 0) content?.invoke(value, column, 0)
            Slider(value, onValueChange, Modifier, (default and 128 != 0 || enabled) && (default and 512 != 0 || isClickable), range, if (default and 64 != 0) 0 else steps, onDragStopped, column)
        }, composer)
        composer.endRestartGroup()?.updateScope(
            SliderControlComposable(value, range, modifier, onValueChange, onDragStopped, content, steps, enabled, isPlaying, isClickable, changed, default)
        )
    }
}
