/*
 * The choice of five, ten or twenty recommendations.
 */
package it.eltavan.rimusic.enums

enum class RecommendationsNumber {
    Five,
    Ten,
    Twenty
}
