package it.eltavan.rimusic.ui.components.themed

/** A closed range of floats, as the slider components take it. */
class ClosedFloatRange(
    override val start: Float,
    override val endInclusive: Float
) : ClosedFloatingPointRange<Float> {
    override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b
}
