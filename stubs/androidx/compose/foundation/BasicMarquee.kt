// Stand-in for Compose foundation (see README): a text that does not fit scrolls sideways.
package androidx.compose.foundation

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.compose.ui.Modifier

@RequiresOptIn
annotation class ExperimentalFoundationApi

private class MarqueeElement(val iterations: Int) : Modifier.Element {
    override fun update(view: View) {
        // Only a TextView scrolls here; Compose's basicMarquee scrolls any content.
        if (view !is TextView) return
        view.isSingleLine = true
        view.ellipsize = TextUtils.TruncateAt.MARQUEE
        view.marqueeRepeatLimit = if (iterations == Int.MAX_VALUE) -1 else iterations
        view.isSelected = true
    }
}

@ExperimentalFoundationApi
fun Modifier.basicMarquee(iterations: Int = 3): Modifier = then(MarqueeElement(iterations))
