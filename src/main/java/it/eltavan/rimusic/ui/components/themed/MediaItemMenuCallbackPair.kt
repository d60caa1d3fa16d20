/*
 * Runs action, then passes value to callback. Both classId branches do the same thing, so classId
 * does not change the result.
 */
package it.eltavan.rimusic.ui.components.themed

class MediaItemMenuCallbackPair(
    private val action: () -> Unit,
    private val callback: (String) -> Unit,
    private val value: String, private val classId: Int
) : () -> Unit {
    override fun invoke() = when (classId) {
        1 -> { action(); callback(value) }
        else -> { action(); callback(value) }
    }
}
