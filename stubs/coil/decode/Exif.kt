// Stand-in for coil's EXIF helpers: the orientation policy, the orientation read from a source, the paint that redraws a rotated bitmap.
package coil.decode

import android.graphics.Paint
import java.io.InputStream

enum class ExifOrientationPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

class ExifData(val isFlipped: Boolean, val rotationDegrees: Int) {
    companion object {
        @JvmField
        val NONE = ExifData(isFlipped = false, rotationDegrees = 0)
    }
}

// The MIME types whose orientation is read under RESPECT_PERFORMANCE: those that carry EXIF at their start.
val RESPECT_PERFORMANCE_MIME_TYPES = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")

object ExifUtils {
    @JvmField
    val PAINT = Paint(Paint.FILTER_BITMAP_FLAG)
}

// The stream ExifInterface reads the source through.
class ExifInterfaceInputStream(private val delegate: InputStream) : InputStream() {
    override fun read() = delegate.read()

    override fun read(b: ByteArray, off: Int, len: Int) = delegate.read(b, off, len)

    override fun close() = delegate.close()
}
