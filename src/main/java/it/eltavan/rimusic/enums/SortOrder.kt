/*
 * Sort direction; the not operator flips it, so !Ascending gives Descending.
 */
package it.eltavan.rimusic.enums

enum class SortOrder {
    Ascending,
    Descending;

    /** The other order. */
    operator fun not() = when (this) {
        Ascending -> Descending
        Descending -> Ascending
    }
}
