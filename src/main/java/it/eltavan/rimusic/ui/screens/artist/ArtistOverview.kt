package it.eltavan.rimusic.ui.screens.artist

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.media3.exoplayer.ExoPlayer
import it.eltavan.innertube.Innertube
import it.eltavan.rimusic.ui.components.themed.MapsKt__MapsKt

/** The list keys of an artist's songs, albums and related artists. */
object ArtistOverviewKeyGetter5 {
    fun get(item: Any?): Any? = (item as Innertube.SongItem).key
}

object ArtistOverviewKeyGetter6 {
    fun get(item: Any?): Any? = (item as Innertube.AlbumItem).key
}

object ArtistOverviewKeyGetter7 {
    fun get(item: Any?): Any? = (item as Innertube.ArtistItem).key
}

/** The now-playing indicator, at its default size, in the composition being composed. */
fun NowPlayingSongIndicator(mediaId: String, player: ExoPlayer?) =
    MapsKt__MapsKt.NowPlayingSongIndicator_6a0pyJM(mediaId, player, 0f, currentComposer as ComposerImpl, 0, 4)
