// Stand-in for Compose UI graphics (see README): a colour as Compose packs it into a Long (the
// ARGB of an sRGB colour in its top 32 bits), the form in which the app's code passes colours.
package androidx.compose.ui.graphics

fun Color(argb: Long): Long = (argb and 0xFFFFFFFFL) shl 32

object Color {
    /** No colour given: the view keeps its own. */
    const val Unspecified = 16L

    internal fun argb(color: Long): Int? = if (color == Unspecified) null else (color ushr 32).toInt()
}
