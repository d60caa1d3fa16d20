// Stand-in for coil's DecodeResult: the decoded drawable and whether it is smaller than the source.
package coil.decode

import android.graphics.drawable.Drawable

class DecodeResult(val drawable: Drawable, val isSampled: Boolean)
