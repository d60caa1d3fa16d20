package it.eltavan.rimusic.utils

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import it.eltavan.innertube.Innertube

/** The song as the player's item: its video id, title, authors, and its playlist and length in the extras. */
val Innertube.SongItem.asMediaItem: MediaItem
    get() = MediaItem(
        key,
        MediaMetadata(
            info?.name,
            authors?.joinToString("") { it.name ?: "" },
            null,
            Bundle().apply {
                putString("videoId", key)
                putString("playlistId", info?.endpoint?.playlistId)
                putString("durationText", durationText)
            }
        )
    )
