package it.eltavan.rimusic.ui.components.themed

import android.app.ActivityThread
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import it.eltavan.rimusic.Database
import it.eltavan.rimusic.models.Song

/** The application, for the menu actions that run outside composition. */
fun context(): Context = ActivityThread.currentApplication()

/** The like timestamp after a like toggle: a liked song (non-null [likedAt]) is unliked, any other liked now. */
fun setLikeState(likedAt: Long?): Long? = if (likedAt == null) System.currentTimeMillis() else null

/** When the song of [songId] was liked, null while it isn't. */
internal fun Database.likedAt(songId: String): Long? = likedSongs().firstOrNull { it.id == songId }?.likedAt

/** Toggles the song's like in the database, inserting it liked when it isn't there yet. */
fun mediaItemToggleLike(mediaItem: MediaItem) = Database.asyncTransaction { database ->
    MediaItemMenuTransaction(mediaItem, mutableStateOf(database.likedAt(mediaItem.mediaId)), 0).invoke(database)
}

/** A song liked while it is inserted: liking a song that isn't in the database yet stores it liked. */
object MediaItemMenuInsertCallback : (Song) -> Song {
    override fun invoke(song: Song) = song.copy(likedAt = System.currentTimeMillis())
}
