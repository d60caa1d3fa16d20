// Stand-in for Compose Material 3 (see README): icons, coloured texts, progress indicators and
// sliders and switches drawn as ImageView, TextView, ProgressBar, SeekBar and Switch.
package androidx.compose.material3

import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.compose.foundation.image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyTo
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import kotlin.math.roundToInt

fun Icon(painter: Painter, modifier: Modifier, tint: Long, composer: Composer) = image(painter, modifier, tint, composer)

fun Text(text: String, modifier: Modifier, color: Long, composer: Composer) {
    (composer as ComposerImpl).node(5, { TextView(it) }, {
        modifier.applyTo(it)
        it.text = text
        Color.argb(color)?.let(it::setTextColor)
    }, null)
}

fun CircularProgressIndicator(modifier: Modifier, composer: Composer) {
    (composer as ComposerImpl).node(7, { ProgressBar(it).apply { isIndeterminate = true } }, { modifier.applyTo(it) }, null)
}

/** [progress] from 0 to 1. */
fun LinearProgressIndicator(progress: Float, modifier: Modifier, composer: Composer) {
    (composer as ComposerImpl).node(8, { ProgressBar(it, null, android.R.attr.progressBarStyleHorizontal).apply { max = 1000 } }, {
        modifier.applyTo(it)
        it.progress = (progress.coerceIn(0f, 1f) * 1000).roundToInt()
    }, null)
}

/** A slider over [valueRange]; with [steps] > 0 it stops at that many values between the ends. */
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    onValueChangeFinished: (() -> Unit)?,
    composer: Composer
) {
    val span = valueRange.endInclusive - valueRange.start
    (composer as ComposerImpl).node(9, { SeekBar(it) }, { bar ->
        modifier.applyTo(bar)
        // Without steps the bar moves in thousandths of the range, unlike the Compose Slider,
        // whose values are continuous.
        bar.max = if (steps > 0) steps + 1 else 1000
        bar.isEnabled = enabled
        bar.setOnSeekBarChangeListener(null)
        bar.progress = if (span == 0f) 0 else ((value - valueRange.start) / span * bar.max).roundToInt()
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) onValueChange(valueRange.start + span * progress / bar.max)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onValueChangeFinished?.invoke()
            }
        })
    }, null)
}

/** A switch that shows [checked] and runs [onCheckedChange] with the value that a tap gives. */
fun Switch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, composer: Composer) {
    (composer as ComposerImpl).node(10, { Switch(it) }, { switch ->
        modifier.applyTo(switch)
        switch.isClickable = true
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = checked
        // The view flips itself on a tap and keeps the new value even if the caller ignores it,
        // unlike the Compose Switch, which shows only checked.
        switch.setOnCheckedChangeListener { _, value -> onCheckedChange(value) }
    }, null)
}
