/*
 * Declares an empty model class that has no fields or methods.
 */
package it.eltavan.innertube.models

class MusicCarouselShelfRenderer
