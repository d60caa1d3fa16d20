// Stand-in for coil's Size, Dimension and Scale: a target size whose sides may be undefined, and how an image fits it.
package coil.size

enum class Scale { FILL, FIT }

sealed class Dimension {
    class Pixels(val px: Int) : Dimension()

    object Undefined : Dimension()
}

data class Size(val width: Dimension, val height: Dimension) {
    companion object {
        @JvmField
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
