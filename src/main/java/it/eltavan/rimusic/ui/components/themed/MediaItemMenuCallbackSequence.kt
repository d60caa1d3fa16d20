/*
 * Runs first and then second, always in that order.
 */
package it.eltavan.rimusic.ui.components.themed

class MediaItemMenuCallbackSequence(
    private val first: () -> Unit, private val second: () -> Unit, private val classId: Int
) : () -> Unit {
    override fun invoke() = when (classId) {
        // The listed ids and the else branch run identical code, so any classId gives the same
        // sequence.
        2, 3, 4, 5, 7, 8, 10, 11, 13, 14, 19, 20, 21, 22, 23, 24, 25, 26,
        27, 28 -> {
            first(); second()
        }
        else -> {
            first(); second()
        }
    }
}
