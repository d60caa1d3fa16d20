package it.eltavan.rimusic.ui.screens.searchresult

import it.eltavan.innertube.Innertube

/** The list key of a song of a search result page. */
object ItemsPageKeyGetter {
    fun get(item: Any?): Any? = (item as Innertube.SongItem).key
}
