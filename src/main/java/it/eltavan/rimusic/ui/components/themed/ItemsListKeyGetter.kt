package it.eltavan.rimusic.ui.components.themed

import it.eltavan.innertube.Innertube

/** The list key of an album of an items list. */
object ItemsListKeyGetter {
    fun get(item: Any?): Any? = (item as Innertube.AlbumItem).key
}
