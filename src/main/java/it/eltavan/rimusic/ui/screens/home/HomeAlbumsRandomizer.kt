package it.eltavan.rimusic.ui.screens.home

import androidx.compose.runtime.State

/** Opens a random album of the home screen's [items], from the ones it shows, with [onAlbumClick]. */
class HomeAlbumsRandomizer(
    val items: List<*>,
    val itemsOnDisplay: State<List<*>>,
    val onAlbumClick: (Any?) -> Unit,
    val classId: Int
)
