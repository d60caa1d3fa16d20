package it.eltavan.innertube

object Innertube {
    open class Item
    class AlbumItem : Item()
    class PlaylistItem : Item() {
        companion object
    }
    class PlaylistOrAlbumPage
    class ChartsPage
}
