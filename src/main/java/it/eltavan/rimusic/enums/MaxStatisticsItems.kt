/*
 * The choice of ten, twenty-five or fifty entries for statistics.
 */
package it.eltavan.rimusic.enums

enum class MaxStatisticsItems {
    Ten,
    TwentyFive,
    Fifty
}
