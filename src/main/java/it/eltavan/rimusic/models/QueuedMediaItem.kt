package it.eltavan.rimusic.models

import androidx.media3.common.MediaItem

// id 0 lets the database assign one; the media item is stored as a parcelled Bundle.
data class QueuedMediaItem(val id: Long, val mediaItem: MediaItem, val position: Long?)
