/*
 * Builds a media item's menu as one composable. The first time it is composed for an item, it
 * creates states for the like time, the playlist count and the playlist previews, which start
 * empty and are filled later by async database transactions. It also keeps flags that open the
 * playlist list, the link list and the two rename dialogs. Every row goes through the private
 * entry helpers to CollectionsKt__CollectionsKt.MenuEntry. Rename rows pair a flag with a
 * RenameDialog, which InputTextDialog draws while that flag is set. Optional rows sit in replace
 * groups keyed by their flags, so the following rows keep their slots when those lists appear or
 * vanish.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.navigation.NavHostController
import com.music.downloader.sptfifst.R
import it.eltavan.rimusic.Database
import it.eltavan.rimusic.MainActivity
import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.Info
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.PlaylistPreview
import it.eltavan.rimusic.models.SongAlbumMap
import it.eltavan.rimusic.models.SongPlaylistMap
import it.eltavan.rimusic.ui.screens.player.QueueKtExternalSyntheticLambda5

/**
 * The media item's menu: its title, the caller's [topContent], then one entry each to like or
 * unlike it, rename its title or its artist (a text dialog), add it to a playlist (the playlists open
 * under the entry; a pick adds the song, closes the player and shows the playlist), listen to it
 * elsewhere (its links open under the entry; a pick pauses the player and opens the link), and the
 * caller's eleven actions, where a sleep timer of 15, 30 or 60 minutes can be started while none
 * runs, and one to remove the ads (the subscription screen). It is drawn on a grey ground of its
 * own. The title scrolls unless [disableScrollingText]. The album and artist
 * callbacks have no entry: an item here carries no album or artist to hand them.
 */
@OptIn(ExperimentalFoundationApi::class)
fun MediaItemGridMenu(
    navController: NavHostController,
    onDismiss: () -> Unit,
    mediaItem: MediaItem,
    modifier: Modifier,
    onStartRadio: () -> Unit,
    onStartPlaylistRadio: () -> Unit,
    onPlay: () -> Unit,
    onShuffle: () -> Unit,
    onPause: () -> Unit,
    onDownload: () -> Unit,
    onRemoveFromCache: () -> Unit,
    onClearCache: () -> Unit,
    onCancelSleepTimer: () -> Unit,
    onEqualizer: () -> Unit,
    onClosePlayer: () -> Unit,
    topContent: Function2<Composer?, Int?, Unit?>,
    onGoToAlbum: Function1<Album?, Unit?>,
    onGoToArtist: Function1<Artist?, Unit?>,
    onHideFromAlbum: () -> Unit,
    onAddToAlbum: Function1<SongAlbumMap?, Unit?>,
    disableScrollingText: Boolean,
    composer: ComposerImpl,
    changed: Int,
    changed1: Int,
    changed2: Int,
    default: Int
) {
    // The restart group must be opened before any cache call, so that the remembered states belong
    // to this function's group.
    val c = composer.startRestartGroup(-1627384510) as ComposerImpl
    // The composer's context must be a MainActivity or this cast throws. The binder it gives may
    // be null, and each use below goes through ?. for that reason.
    val binder = (c.context as MainActivity).binder
    // This is true when the item differs from the one in the last composition. Every cache below
    // is keyed on it, so a new item resets the flags and reloads its database values.
    val newItem = c.changed(mediaItem)
    val metadata = mediaItem.mediaMetadata
    // A missing title becomes an empty string, which is both the header text and the text the
    // rename dialog starts with.
    val title = metadata.title?.toString() ?: ""
    // The like time is null until the transaction answers, so the row first reads like and may
    // switch to unlike a moment later.
    val likedAt = c.cache(newItem) {
        mutableStateOf<Any?>(null).also { state ->
            Database.asyncTransaction { db -> state.value = db.likedAt(mediaItem.mediaId) }
        }
    }
    // The count starts at 0 and must stay an Int, because the add-to-playlist row below casts it
    // to fill in its secondary text.
    val usedInPlaylists = c.cache(newItem) { mutableStateOf<Any?>(0).also { Database.asyncTransaction(MediaItemMenuTransaction(mediaItem, it, 1)) } }
    val playlists = c.cache(newItem) {
        // The list is empty until the transaction returns, so opening the playlists early shows no
        // rows.
        mutableStateOf(emptyList<PlaylistPreview>()).also { state -> Database.asyncTransaction { state.value = it.playlistPreviewsByNameAsc() } }
    }
    val showPlaylists = c.cache(newItem) { mutableStateOf(false) }
    val showLinks = c.cache(newItem) { mutableStateOf(false) }
    val renameTitle = c.cache(newItem) { mutableStateOf(false) }
    val renameArtist = c.cache(newItem) { mutableStateOf(false) }
    // Both rename dialogs share this text, so each rename row sets it before its dialog opens.
    val renameText = c.cache(newItem) { mutableStateOf("") }
    // The song is inserted first, with its values passed through unchanged, and then the row
    // linking it to the chosen playlist is inserted. The Int? argument is ignored.
    val addToPlaylist = { playlist: Playlist, _: Int? ->
        Database.asyncTransaction {
            it.insert(mediaItem) { song -> song }
            it.insert(SongPlaylistMap(mediaItem.mediaId, playlist.id))
        }
    }
    // The menu draws its own fixed grey ground with 8 dp of padding rather than taking a theme
    // colour.
    Column(modifier.background(Color(0xFFE0E0E0L)).padding(8.dp), { _, cc, _ ->
        val col = cc as ComposerImpl
        // basicMarquee with Int.MAX_VALUE iterations keeps the title scrolling without stopping.
        BasicText(title, if (disableScrollingText) Modifier else Modifier.basicMarquee(Int.MAX_VALUE), col)
        topContent(col, 0)
        // Any non-null like time counts as liked, so the row shows unlike; null shows like.
        val liked = likedAt.value != null
        entry(col, if (liked) R.string.unlike else R.string.like, MediaItemMenuCallbackSequence(MediaItemLikeAction(mediaItem, likedAt, 0), onDismiss, 2))
        // The row gets the setter of renameText and the current title, so the dialog can open on
        // the text that is being renamed.
        entry(col, R.string.rename_title, MediaItemMenuCallbackPair(PlayerMenuStateSetter(renameTitle, 4) as () -> Unit, { renameText.value = it }, title, 1))
        // InputTextDialog reads the dialog's value only once, when it opens (the cache at 616).
        // renameText therefore has to hold the title before the flag turns on.
        InputTextDialog(RenameDialog(R.string.rename_title, renameText, renameTitle, mediaItem, 0), col)
        entry(col, R.string.rename_artist, MediaItemMenuCallbackPair(PlayerMenuStateSetter(renameArtist, 9) as () -> Unit, { renameText.value = it },
            metadata.artist?.toString() ?: "", 1))
        // Class id 2 sends the typed text to the artist instead of the title.
        InputTextDialog(RenameDialog(R.string.rename_artist, renameText, renameArtist, mediaItem, 2), col)
        entry(col, R.string.add_to_playlist, PlayerMenuStateSetter(showPlaylists, if (showPlaylists.value) 1 else 5),
            col.context.getString(R.string.in_playlists, usedInPlaylists.value as Int))
        // The group key follows the flag, so showing or hiding the playlist rows swaps a whole
        // group instead of shifting the slots of the rows after it.
        col.startReplaceGroup(if (showPlaylists.value) 1 else 0)
        if (showPlaylists.value) for (preview in playlists.value) {
            val add = MediaItemMenuPlaylistCallback(PlayerMenuStateSetter(showPlaylists, 1) as () -> Unit, addToPlaylist, preview, 1)
            val show = MediaItemPlaylistNavigation({ onClosePlayer() }, preview, onDismiss, navController, 1)
            // Each playlist row shows its song count as text, so a playlist of 12 songs reads 12
            // under its name.
            entry(col, preview.playlist.name, MediaItemMenuCallbackSequence(add, show, 3), preview.songCount.toString())
        }
        col.endReplaceGroup()
        entry(col, R.string.listen_on, PlayerMenuStateSetter(showLinks, if (showLinks.value) 2 else 10))
        col.startReplaceGroup(if (showLinks.value) 1 else 0)
        // The link list is rebuilt from the media id on each composition while it is open.
        if (showLinks.value) for (info in links(mediaItem.mediaId)) {
            // A new AndroidUriHandler is made for each link row from the composer's context.
            entry(col, info.name, MediaItemGridMenuSelectorDialogLambda(onDismiss, info, binder, AndroidUriHandler(col.context), showLinks))
        }
        col.endReplaceGroup()
        // These eight rows hand the tap straight to the caller's callbacks; the menu does not
        // dismiss itself for them.
        entry(col, R.string.info_start_radio, onStartRadio)
        entry(col, R.string.start_playlist_radio, onStartPlaylistRadio)
        entry(col, R.string.play_from_start, onPlay)
        entry(col, R.string.shuffle_queue, onShuffle)
        entry(col, R.string.pause_playback, onPause)
        entry(col, R.string.download, onDownload)
        entry(col, R.string.remove_from_cache, onRemoveFromCache)
        entry(col, R.string.clear_cache, onClearCache)
        // The cancel row shows only when the service reports a running timer. A null binder or
        // service gives the three timer rows instead.
        if (binder?.service?.sleepTimerRunning == true) entry(col, R.string.cancel_sleep_timer, onCancelSleepTimer)
        else for (minutes in listOf(15, 30, 60)) {
            // Minutes become milliseconds as a Long, so 15 gives 900000 and 60 gives 3600000.
            entry(col, col.context.getString(R.string.sleep_timer, minutes), MediaItemMenuCallbackSequence({ binder?.startSleepTimer(minutes * 60_000L) }, onDismiss, 2))
        }
        entry(col, R.string.equalizer, onEqualizer)
        entry(col, R.string.close_player, onClosePlayer)
        // The remove-ads row uses the composer's context, and its sequence also takes onDismiss.
        entry(col, R.string.remove_ads, MediaItemMenuCallbackSequence({ QueueKtExternalSyntheticLambda5(col.context, 25)() }, onDismiss, 2))
    }, c)
    // On recomposition, the whole menu is called again with every captured argument and mask.
    c.endRestartGroup()?.updateScope { nc, _ ->
        MediaItemGridMenuLambda13(navController, onDismiss, mediaItem, modifier, onStartRadio, onStartPlaylistRadio, onPlay, onShuffle,
            onPause, onDownload, onRemoveFromCache, onClearCache, onCancelSleepTimer, onEqualizer, onClosePlayer, topContent, onGoToAlbum,
            onGoToArtist, onHideFromAlbum, onAddToAlbum, disableScrollingText, changed, changed1, changed2, default).invoke(nc, 0)
    }
}

/** The places the item can be listened to: its video id on YouTube Music and on YouTube. */
private fun links(videoId: String) = listOf(
    Info("https://music.youtube.com/watch?v=$videoId", "YouTube Music"),
    Info("https://www.youtube.com/watch?v=$videoId", "YouTube")
)

/**
 * This overload resolves the string resource through the composer's context and then goes through
 * the String overload.
 */
private fun entry(composer: ComposerImpl, text: Int, onClick: () -> Any?, secondaryText: String? = null) =
    entry(composer, composer.context.getString(text), onClick, secondaryText)

private fun entry(composer: ComposerImpl, text: String, onClick: () -> Any?, secondaryText: String? = null) =
    CollectionsKt__CollectionsKt.MenuEntry(R.drawable.menu_entry, text, { onClick() }, secondaryText, true, null, composer, 0, 0)

/** Renames the item's title (classId 0) or artist (2) in the database; [active] shows the dialog. */
private class RenameDialog(
    private val titleId: Int,
    private val text: MutableState<String>,
    private val active: MutableState<Boolean>,
    private val mediaItem: MediaItem,
    private val classId: Int
) : IDialog {
    // The dialog title is the same string resource as the row that opened it.
    override fun getDialogTitle(composerImpl: ComposerImpl): String = composerImpl.context.getString(titleId)

    // The placeholder ignores its Int argument and always shows the rename_placeholder text.
    override fun getPlaceholder(i: Int, composerImpl: ComposerImpl) =
        BasicText(composerImpl.context.getString(R.string.rename_placeholder), Modifier, composerImpl)

    // This is read once, when the dialog opens; later edits live in the dialog's own text state.
    override fun getValue() = text.value

    // InputTextDialog checks this both to key its group and to decide whether to draw anything.
    override fun isActive() = active.value

    override fun onDismiss() {
        PlayerMenuStateSetter(active, 6).invoke()
    }

    // The typed text and the class id go to the database in a transaction that runs after the tap
    // returns.
    override fun onSet(value: String) = Database.asyncTransaction(MediaItemMenuDatabaseUpdate(mediaItem, value, classId))
}

/**
 * A text dialog, while it is active: its title, a field that starts at its value (a placeholder
 * while empty), Cancel and Done (sets the text).
 */
fun InputTextDialog(dialog: IDialog, composer: ComposerImpl) {
    // Keying the group on the flag makes the runtime drop the old group when the dialog closes, so
    // the cached text below is thrown away with it.
    composer.startReplaceGroup(if (dialog.isActive) 1 else 0)
    if (dialog.isActive) {
        // cache(false) is never invalidated while the group lives. Because the group is dropped on
        // close, each new opening reads dialog.value afresh.
        val text = composer.cache(false) { mutableStateOf(dialog.value) }
        Column(Modifier, { _, cc, _ ->
            val c = cc as ComposerImpl
            BasicText(dialog.getDialogTitle(c), Modifier, c)
            // An empty KeyboardActions gives the keyboard's action key nothing to run, so only
            // Done below saves the text.
            BasicTextField(text.value, { text.value = it }, Modifier, KeyboardActions(), c)
            // The placeholder sits in its own keyed group, so its appearing or vanishing does not
            // shift the buttons' slots.
            c.startReplaceGroup(if (text.value.isEmpty()) 1 else 0)
            if (text.value.isEmpty()) dialog.getPlaceholder(0, c)
            c.endReplaceGroup()
            Row(Modifier, { _, rc, _ ->
                BasicText(c.context.getString(R.string.cancel), Modifier.clickable(dialog::onDismiss), rc)
                BasicText(c.context.getString(R.string.done), Modifier.clickable {
                    // The text is saved before the dialog closes. Cancel only closes it, leaving
                    // the database unchanged.
                    dialog.onSet(text.value)
                    dialog.onDismiss()
                }, rc)
            }, c)
        }, composer)
    }
    // This closes the replace group whether or not the dialog was drawn, so the start and end
    // calls always pair.
    composer.endReplaceGroup()
}
