package it.eltavan.rimusic.ui.screens.home

import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.Song

/** The list keys of the home screen's albums, artists and quick picks. */
object HomeAlbumKeyGetter {
    fun get(item: Any?): Any? = (item as Album).id
}

object HomeArtistKeyGetter {
    fun get(item: Any?): Any? = (item as Artist).id
}

object QuickPickKeyGetter {
    fun get(item: Any?): Any? = (item as Song).id
}
