// Stand-in for the Compose runtime (see README): the changed flags of a restart.
package androidx.compose.runtime

/**
 * The changed flags for re-running a composable with the arguments it captured: bit 0 (force) is
 * kept, and each parameter's three bits (from bit 1 on) that said "different" now say "same", as
 * the captured value is the one the last composition saw.
 */
fun updateChangedFlags(flags: Int): Int {
    var result = flags and 1
    var shift = 1
    while (shift < 31) {
        val bits = (flags ushr shift) and 0b111
        result = result or ((if (bits and 0b011 == 0b010) (bits and 0b100) or 0b001 else bits) shl shift)
        shift += 3
    }
    return result
}

/** The name under which Java callers reach [updateChangedFlags]. */
object AnchoredGroupPath {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
