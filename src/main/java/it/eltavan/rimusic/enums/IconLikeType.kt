/*
 * The icon shape for liking something: a heart or a star.
 */
package it.eltavan.rimusic.enums

enum class IconLikeType {
    Heart,
    Star
}
