// Stand-in for coil's bitmap and size helpers.
package coil.util

import android.graphics.Bitmap
import android.os.Build
import coil.size.Dimension
import coil.size.Scale

val Bitmap.Config.isHardware: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this == Bitmap.Config.HARDWARE

// An undefined side takes no part in the fit: FILL gives it the least value, FIT the greatest.
fun Dimension.toPx(scale: Scale): Int = when (this) {
    is Dimension.Pixels -> px
    Dimension.Undefined -> if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
}
