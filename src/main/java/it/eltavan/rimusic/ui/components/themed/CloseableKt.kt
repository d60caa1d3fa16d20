package it.eltavan.rimusic.ui.components.themed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Slider
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.music.downloader.sptfifst.R
import it.eltavan.rimusic.models.Folder
import it.eltavan.rimusic.ui.items.FolderItemLambda
import it.eltavan.rimusic.ui.items.UStringsKt

/** The colour picker's saturation and value panel, and the folder item. [default] bit i: parameter i is left out. */
object CloseableKt {
    /**
     * The colour of [hue] at the saturation and value that its two sliders pick (both 1 at first);
     * each move runs [setSatVal] with them.
     */
    @JvmStatic
    fun SatValPanel(hue: Float, setSatVal: (Float, Float) -> Unit, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1146226710)
        val saturation = composer.cache(false) { mutableStateOf(1f) }
        val value = composer.cache(false) { mutableStateOf(1f) }
        Column(Modifier, { _, column, _ ->
            val argb = android.graphics.Color.HSVToColor(floatArrayOf(hue, saturation.value, value.value))
            Spacer(Modifier.size(48.dp).background(Color(argb.toLong())), column)
            Slider(saturation.value, { saturation.value = it; setSatVal(it, value.value) }, Modifier, true, 0f..1f, 0, null, column)
            Slider(value.value, { value.value = it; setSatVal(saturation.value, it) }, Modifier, true, 0f..1f, 0, null, column)
        }, composer)
        composer.endRestartGroup()?.updateScope(LoaderLambda(hue, setSatVal, changed, 1))
    }

    /** A folder of the device's songs: its [icon] (a placeholder when left out) and its name. */
    @JvmStatic
    fun FolderItem_EUb7tLY(
        folder: Folder,
        thumbnailSizeDp: Float,
        modifier: Modifier,
        icon: Int,
        disableScrollingText: Boolean,
        composer: ComposerImpl,
        changed: Int,
        default: Int
    ) {
        composer.startRestartGroup(-1595870230)
        UStringsKt.item(
            painterResource(if (default and 8 != 0) R.drawable.thumbnail else icon), thumbnailSizeDp,
            if (default and 4 != 0) Modifier else modifier, false, listOf(folder.name), default and 16 == 0 && disableScrollingText, composer
        )
        composer.endRestartGroup()?.updateScope(FolderItemLambda(folder, thumbnailSizeDp, modifier, icon, disableScrollingText, changed, default))
    }
}
