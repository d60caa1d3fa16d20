/*
 * Gathers ExoPlayer queue helpers and Compose screens for the player. shuffleQueue and
 * seamlessPlay both call keepOnlyCurrent to cut the queue down to the item now playing:
 * shuffleQueue then appends the rest in a new order, and seamlessPlay falls back to forcePlay,
 * which swaps in a single item from its start. Player reaches the player through the activity's
 * binder and draws nothing while that binder, its player or the current item is missing. Every
 * composable opens a restart group, emits its content, closes the group and registers an update
 * scope that reruns it with the same arguments.
 */
package okhttp3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavHostController
import com.music.downloader.sptfifst.R
import it.eltavan.rimusic.MainActivity
import it.eltavan.rimusic.ui.components.themed.CharsKt
import it.eltavan.rimusic.ui.components.themed.PrimaryButtonComposable
import it.eltavan.rimusic.ui.components.themed.TitleActionsLambda
import it.eltavan.rimusic.ui.screens.player.PlayerKtExternalSyntheticLambda36
import it.eltavan.rimusic.ui.screens.player.PlayerKtExternalSyntheticLambda51
import it.eltavan.rimusic.utils.playerState

/** App code that the shrinker put under this name: its companion holds the player helpers. */
class TlsVersion {
    companion object {
        /** Keeps the current item, now first, and puts the others after it in a random order. */
        fun shuffleQueue(player: ExoPlayer) {
            // Read before any removal, since keepOnlyCurrent shifts the indices.
            val current = player.currentMediaItemIndex
            // Example: for queue [A, B, C, D] with C current, A, B and D are taken in a random
            // order, say [D, A, B].
            val others = (0 until player.mediaItemCount).filter { it != current }.map(player::getMediaItemAt).shuffled()
            // The others must be collected first, because this call drops them from the player.
            keepOnlyCurrent(player)
            // Appends after the lone current item, so [C] becomes [C, D, A, B] and C sits at index
            // 0.
            player.addMediaItems(others)
        }

        /** Plays the item from its start, in place of the whole queue. */
        fun forcePlay(player: ExoPlayer, mediaItem: MediaItem) {
            // Replaces the whole playlist with this one item and resets the position to its
            // default.
            player.setMediaItem(mediaItem)
            // prepare makes the player load the new item, and play sets it to start once it is
            // ready.
            player.prepare()
            player.play()
        }

        /** Like forcePlay, but an item that is playing already goes on where it is. */
        fun seamlessPlay(player: ExoPlayer, mediaItem: MediaItem) {
            // The check goes by mediaId, so an equal item built anew still counts as playing; a
            // null current item never matches and takes the forcePlay path.
            if (player.currentMediaItem?.mediaId != mediaItem.mediaId) return forcePlay(player, mediaItem)
            // The queue is trimmed but the position stays, so playback goes on without a restart.
            keepOnlyCurrent(player)
            player.play()
        }

        /** Removes every item of the queue but the current one. */
        private fun keepOnlyCurrent(player: ExoPlayer) {
            // Removes everything after the current item; ExoPlayer treats a toIndex past the end
            // as the end of the playlist.
            player.removeMediaItems(player.currentMediaItemIndex + 1, Int.MAX_VALUE)
            // Reads the index again, so the items before it are removed and the current item ends
            // up at index 0. Example: five items with index 2 leave three after the first call and
            // one after this one.
            player.removeMediaItems(0, player.currentMediaItemIndex)
        }

        /**
         * The expanded player: the song the player service is on with its place in the queue,
         * play/pause, the song's menu and a close that runs [onDismiss]. [default] bit 1: no
         * [modifier].
         */
        fun Player(
            navController: NavHostController,
            modifier: Modifier?,
            onDismiss: () -> Unit,
            composer: Composer,
            changed: Int,
            default: Int
        ) {
            // The cast gives access to the composer's context and cache.
            val c = composer.startRestartGroup(-1956839186) as ComposerImpl
            // The cast assumes the composition runs inside MainActivity and throws otherwise.
            val activity = c.context as MainActivity
            // The binder is null until the service is bound, and then the screen stays empty.
            val binder = activity.binder
            val player = binder?.player
            val state = c.playerState(player)
            val mediaItem = state?.mediaItem?.value
            // Without a player or a current item only the restart group is closed, so the screen
            // comes back on a later recomposition.
            if (player != null && mediaItem != null) {
                // cache with false computes the state once and returns the same object on every
                // recomposition; the menu lambda receives it.
                val menuFlag = c.cache(false) { mutableStateOf<Any?>(false) }
                // Created once, starting at the current index; the page count is read from the
                // player on each request, so it follows the queue as it grows or shrinks.
                val pagerState = c.cache(false) { DefaultPagerState(player.currentMediaItemIndex) { player.mediaItemCount } }
                // Keeps the pager on the player's index whenever that index changes.
                LaunchedEffectScrollToPage(pagerState, player.currentMediaItemIndex, c, 0)
                val onMenu = PlayerKtExternalSyntheticLambda36(activity.menuState, navController, binder, mediaItem, onDismiss, menuFlag, 0)
                // Bit value 2 of default means no modifier was passed; if the bit is clear,
                // modifier must not be null, or the !! throws.
                Column(if (default and 2 != 0) Modifier else modifier!!, { _, cc, _ ->
                    BasicText(mediaItem.mediaMetadata.title?.toString() ?: "", Modifier, cc)
                    BasicText(mediaItem.mediaMetadata.artist?.toString() ?: "", Modifier, cc)
                    // One-based: page 0 of a three-item queue shows "1 / 3".
                    BasicText("${pagerState.currentPage + 1} / ${player.mediaItemCount}", Modifier, cc)
                    Row(Modifier, { _, rc, _ ->
                        val label = if (state.playWhenReady.value) R.string.pause else R.string.play
                        BasicText(activity.getString(label), Modifier.padding(8.dp).clickable {
                            // The tap reads the player directly, so it toggles correctly even
                            // before the state has recomposed.
                            if (player.playWhenReady) player.pause() else player.play()
                        }, rc)
                        BasicText(activity.getString(R.string.menu), Modifier.padding(8.dp).clickable { onMenu() }, rc)
                        BasicText(activity.getString(R.string.close), Modifier.padding(8.dp).clickable(onDismiss), rc)
                    }, cc)
                }, c)
            }
            // endRestartGroup returns null when nothing in the group needs a rerun; otherwise the
            // scope reruns Player with the same arguments and bit 0 set in the changed flags.
            c.endRestartGroup()?.updateScope { nc, _ ->
                Player(navController, modifier, onDismiss, nc, updateChangedFlags(changed or 1), default)
            }
        }

        /** Shows [page] once it changes, the way a LaunchedEffect keyed on it would. */
        fun LaunchedEffectScrollToPage(pagerState: DefaultPagerState, page: Int, composer: ComposerImpl, changed: Int) {
            // composer.changed stores page and returns true on the first composition and on each
            // new value. Example: moving from 3 to 4 scrolls to 4, while a later recomposition
            // that still passes 4 does not scroll.
            composer.startRestartGroup(-1120473405)
            if (composer.changed(page)) pagerState.scrollToPage(page)
            composer.endRestartGroup()?.updateScope(PlayerKtExternalSyntheticLambda51(page, changed, 0, pagerState))
        }

        // The player's state accessors.
        fun `Player$lambda$5`(state: MutableState<Any?>) = state.value as Boolean
        /**
         * Each getter casts the held value to Boolean, so a state holding anything else makes it
         * throw.
         */
        fun `Player$lambda$44`(state: MutableState<Any?>) = state.value as Boolean
        /**
         * Writing value notifies any composition that read this state, which then recomposes.
         */
        fun `Player$lambda$45`(state: MutableState<Any?>, value: Boolean) {
            state.value = value
        }
        fun `Player$lambda$46`(state: MutableState<Any?>) = state.value as Boolean
        fun `Player$lambda$48`(state: MutableState<Any?>) = state.value as Boolean
        fun `Player$lambda$49`(state: MutableState<Any?>, value: Boolean) {
            state.value = value
        }
        fun `Player$lambda$88`(state: MutableState<Any?>, value: Boolean) {
            state.value = value
        }
        fun `Player$lambda$108`(state: MutableState<Any?>) = state.value as Boolean
        fun `Player$lambda$131`(state: MutableState<Any?>) = state.value as Boolean
        fun `Player$lambda$226`(state: MutableState<Any?>) = state.value as Boolean
        fun `Player$lambda$231`(state: MutableState<Any?>, value: Boolean) {
            state.value = value
        }

        /** A smaller action beside the primary one: an icon on a grey ground. */
        fun SecondaryButton(onClick: () -> Unit, icon: Int, modifier: Modifier, enabled: Boolean, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-1446101998)
            // The background comes before the padding in the chain, so the grey also fills the 8
            // dp around the icon.
            CharsKt.iconButton(onClick, icon, Color.Unspecified, modifier.background(Color(0xFFBDBDBDL)).padding(8.dp), enabled, composer)
            composer.endRestartGroup()?.updateScope(PrimaryButtonComposable(onClick, icon, modifier, enabled, changed, 1))
        }

        /**
         * Whether a tap on the thumbnail acts ([thumbnailTapEnabled], switched through
         * [onThumbnailTapEnabledChange]) and the thumbnail's offset, 0 to 50 dp ([thumbnailOffset], moved
         * through [onThumbnailOffsetChange]); OK runs [onConfirm], Cancel [onDismiss]. The values are read
         * through their functions, with Unit.
         */
        fun ThumbnailOffsetDialog(
            onConfirm: () -> Unit,
            onThumbnailTapEnabledChange: (Boolean) -> Unit,
            thumbnailTapEnabled: (Unit) -> Boolean,
            onThumbnailOffsetChange: (Float) -> Unit,
            thumbnailOffset: (Unit) -> Float,
            onDismiss: (Unit) -> Unit,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(1565390522)
            val context = composer.context
            Column(Modifier, { _, column, _ ->
                Row(Modifier, { _, row, _ ->
                    Text(context.getString(R.string.thumbnail_tap), Modifier, Color.Unspecified, row)
                    // The switch only shows what thumbnailTapEnabled returns and reports taps; it
                    // moves only after the caller's value changes.
                    Switch(thumbnailTapEnabled(Unit), onThumbnailTapEnabledChange, Modifier, row)
                }, column)
                Text(context.getString(R.string.thumbnail_offset), Modifier, Color.Unspecified, column)
                // The range is 0 to 50 with 0 steps, so the value is continuous; as with the
                // switch, the caller must store the new value for the thumb to move.
                Slider(thumbnailOffset(Unit), onThumbnailOffsetChange, Modifier, true, 0f..50f, 0, null, column)
                Row(Modifier, { _, row, _ ->
                    Text(context.getString(R.string.cancel), Modifier.padding(8.dp).clickable { onDismiss(Unit) }, Color.Unspecified, row)
                    // The OK label comes from the platform's android.R.string.ok, not from app
                    // resources.
                    Text(context.getString(android.R.string.ok), Modifier.padding(8.dp).clickable(onConfirm), Color.Unspecified, row)
                }, column)
            }, composer)
            composer.endRestartGroup()?.updateScope(
                TitleActionsLambda(onConfirm, onThumbnailTapEnabledChange, thumbnailTapEnabled, onThumbnailOffsetChange, thumbnailOffset, onDismiss, changed)
            )
        }
    }
}
