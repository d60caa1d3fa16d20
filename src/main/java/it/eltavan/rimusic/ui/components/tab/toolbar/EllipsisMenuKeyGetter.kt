package it.eltavan.rimusic.ui.components.tab.toolbar

import it.eltavan.rimusic.models.Song

/** The list key of a song that the toolbar's ellipsis menu acts on. */
object EllipsisMenuKeyGetter {
    fun invoke(item: Any?): Any? = (item as Song).id
}
