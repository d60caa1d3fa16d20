/*
 * Holds the music library's database: createAllTables lays out twelve tables, database builds the
 * DAO on first use, and Instance creates the database once per process from the current
 * application context. The companion of Database reads Instance.database, and that is how the rest
 * of the app reaches this class.
 */
package it.eltavan.rimusic

import android.app.ActivityThread
import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import database.MusicDatabaseImplLambda

// The app's music library, kept in the file data.db; Instance is the one the app opens.
class DatabaseInitializer_Impl(context: Context) : RoomDatabase(context, "data.db", 1) {
    /**
     * Built on first read rather than in the constructor; the value from
     * MusicDatabaseImplLambda(this, 9) is cast to Database.
     */
    val database: Database by lazy { MusicDatabaseImplLambda(this, 9)() as Database }

    /**
     * IF NOT EXISTS makes each statement skip a table that is already present, so running this
     * again keeps stored rows but never changes the columns of an existing table.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Song` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `artistsText` TEXT, `durationText` TEXT, `thumbnailUrl` TEXT, `likedAt` INTEGER, `totalPlayTimeMs` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Album` (`id` TEXT NOT NULL, `title` TEXT, `thumbnailUrl` TEXT, `year` TEXT, `authorsText` TEXT, `shareUrl` TEXT, `timestamp` INTEGER, `bookmarkedAt` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Artist` (`id` TEXT NOT NULL, `name` TEXT, `thumbnailUrl` TEXT, `timestamp` INTEGER, `bookmarkedAt` INTEGER, PRIMARY KEY(`id`))")
        // AUTOINCREMENT ids are never reused; the inserts bind 0 through nullif as NULL to get a
        // fresh one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `browseId` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SongPlaylistMap` (`songId` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, PRIMARY KEY(`songId`, `playlistId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SongAlbumMap` (`songId` TEXT NOT NULL, `albumId` TEXT NOT NULL, `position` INTEGER, PRIMARY KEY(`songId`, `albumId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SongArtistMap` (`songId` TEXT NOT NULL, `artistId` TEXT NOT NULL, PRIMARY KEY(`songId`, `artistId`))")
        // No primary key, so repeated events for the same song are all kept.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`songId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `playTime` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Format` (`songId` TEXT NOT NULL, `contentLength` INTEGER, PRIMARY KEY(`songId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Lyrics` (`songId` TEXT NOT NULL, `fixed` TEXT, `synced` TEXT, PRIMARY KEY(`songId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SearchQuery` (`query` TEXT NOT NULL, PRIMARY KEY(`query`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `QueuedMediaItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaItem` BLOB NOT NULL, `position` INTEGER)")
    }

    companion object {
        /**
         * Built on first access, with the current application from ActivityThread as its context,
         * so callers never pass a Context.
         */
        val Instance: DatabaseInitializer_Impl by lazy { DatabaseInitializer_Impl(ActivityThread.currentApplication()) }
    }
}
