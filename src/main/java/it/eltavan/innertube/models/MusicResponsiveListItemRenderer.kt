/*
 * Declares an empty model class; it holds no state or behaviour.
 */
package it.eltavan.innertube.models

class MusicResponsiveListItemRenderer
