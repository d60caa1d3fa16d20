/*
 * An empty model class: no fields, methods or state of its own.
 */
package it.eltavan.innertube.models

class SectionListRenderer
