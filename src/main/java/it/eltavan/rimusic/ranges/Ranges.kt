/*
 * Gathers this package's top-level entry points: mutable fields shared by every caller, a few
 * Kotlin bodies, and many functions declared external, whose bodies are bound from native code on
 * first call, so calling one before its library is loaded throws UnsatisfiedLinkError. PlayerMenu
 * builds a media item grid menu from player actions on the binder, and MiniPlayerMenu puts it in a
 * restart group of its own. On recomposition, both rerun through the same PlayerMenuComposable.
 * The other bodies set a state, show a toast, add a default builder or fall back to a new object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package it.eltavan.rimusic.ranges

import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.media.audiofx.AudioEffect
import android.widget.Toast
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.navigation.NavHostController
import androidx.work.`JobListenableFuture$1`
import com.applovin.mediation.ads.MaxInterstitialAd
import it.eltavan.innertube.Innertube
import it.eltavan.innertube.models.MusicCarouselShelfRenderer
import it.eltavan.innertube.models.MusicResponsiveListItemRenderer
import it.eltavan.innertube.models.SectionListRenderer
import it.eltavan.rimusic.MainActivity
import it.eltavan.rimusic.enums.PopupType
import it.eltavan.rimusic.enums.QueueSwipeAction
import it.eltavan.rimusic.kang.FreeMusic
import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.PipedSession
import it.eltavan.rimusic.ui.components.themed.ClosedFloatRange
import it.eltavan.rimusic.ui.components.themed.MediaItemGridMenu
import it.eltavan.rimusic.ui.components.themed.MediaItemGridMenuCancelSleepTimerLambda
import it.eltavan.rimusic.ui.components.themed.MediaItemMenuCallbackSequence
import it.eltavan.rimusic.ui.components.themed.MediaItemMenuDownloadAction
import it.eltavan.rimusic.ui.components.themed.PlayerMenuBinderAction
import it.eltavan.rimusic.ui.components.themed.PlayerMenuCacheRemovalAction
import it.eltavan.rimusic.ui.components.themed.PlayerMenuComposable
import it.eltavan.rimusic.ui.components.themed.PlayerMenuRadioAction
import it.eltavan.rimusic.service.modern.`PlayerServiceModern$Binder` as Binder
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
import me.knighthat.piped.Piped
import np.manager.Protect
import okhttp3.Cache
import okio.Path

// Статическая инициализация класса через Protect
private val classesInit = Protect.classesInit0(4)

// Поля
@JvmField var adLoadListener: Path.Companion? = null
/**
 * Volatile, so a value written here by one thread is seen by getFreeMusic on any other. The other
 * fields have no such guarantee.
 */
@Volatile @JvmField var freeMusic: FreeMusic? = null
@JvmField var interstitialAd: MaxInterstitialAd? = null
@JvmField var isshow = false
@JvmField var mActivity: MainActivity? = null
@JvmField var showCode = false

// Вариант buildSerialDescriptor с построителем по умолчанию
fun `buildSerialDescriptor$default`(
    serialName: String,
    kind: Cache.Companion,
    typeParameters: Array<SerialDescriptor>
): SerialDescriptorImpl = buildSerialDescriptor(serialName, kind, typeParameters) { }

// Нативные методы
external fun AlbumDetails(
    navController: NavHostController,
    albumId: String,
    page: Innertube.PlaylistOrAlbumPage,
    header: ComposableLambdaImpl,
    content: ComposableLambdaImpl,
    isCompact: () -> Unit,
    onDismiss: () -> Unit,
    composer: ComposerImpl,
    changed: Int
)
external fun `AlbumDetails$lambda$20`(
    state: MutableState<Boolean>,
    value: Boolean
)
external fun AlbumsItemGridMenu(
    onDismiss: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onArtist: () -> Unit,
    onLike: () -> Unit,
    onRemove: () -> Unit,
    onMenu: () -> Unit,
    onShare: () -> Unit,
    album: Album,
    modifier: Modifier,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    text: (String) -> Unit,
    isSelected: Boolean,
    composer: ComposerImpl,
    changed: Int,
    changed1: Int
)
external fun <E> `Channel$default`(
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    onUndeliveredElement: `JobListenableFuture$1`?,
    defaults: Int
): BufferedChannel<E>
external fun DataSettings(changed: Int, composer: ComposerImpl)
external fun `DataSettings$lambda$72`(state: MutableState<Boolean>): Boolean
/**
 * Bound with a consumer bound, so any MutableState that accepts a Boolean can be passed. For
 * example, a MutableState<Any> takes the value as well.
 */
fun `DataSettings$lambda$73`(
    state: MutableState<in Boolean>,
    value: Boolean
) {
    // Writing a Compose state schedules recomposition of whatever read it, even when the new value
    // equals the old one for policies that compare by reference.
    state.value = value
}
external fun HomeLibrary(
    onOpenAlbum: (String) -> Unit,
    onOpenPlaylist: () -> Unit,
    onOpenArtist: () -> Unit,
    composer: ComposerImpl,
    changed: Int
)
/** The mini player's menu: the player's menu, in a restart group of its own. */
fun MiniPlayerMenu(
    navController: NavHostController,
    binder: Binder?,
    mediaItem: MediaItem,
    onDismiss: () -> Unit,
    isShowAlbum: () -> Unit,
    isShowArtist: Boolean,
    composer: ComposerImpl,
    changed: Int
) {
    // The key must stay constant and distinct from PlayerMenu's, so the runtime can match this
    // group across recompositions.
    composer.startRestartGroup(1064219373)
    // Passes 0 as changed, so PlayerMenu treats every argument as uncertain and compares nothing
    // as already known.
    PlayerMenu(navController, binder, mediaItem, onDismiss, isShowAlbum, isShowArtist, composer, 0)
    // endRestartGroup returns null when nothing in the group read state. Otherwise the lambda lets
    // the runtime rerun this call alone with the same arguments and the caller's changed value.
    composer.endRestartGroup()?.updateScope { c, _ ->
        PlayerMenuComposable(navController, binder, mediaItem, onDismiss, isShowAlbum, isShowArtist, changed, 0).invoke(c, 0)
    }
}
external fun MusicAnimation_MJSPsJg(
    color: Long,
    modifier: Modifier,
    playIcon: Float,
    numberOfBars: Float,
    activeColor: Boolean,
    composer: ComposerImpl,
    changed: Int
)
external fun NewreleasesScreen(
    navController: NavHostController,
    onOpenAlbum: (String, String) -> Unit,
    composer: ComposerImpl,
    changed: Int
)
/**
 * The player's menu of [mediaItem]: the media item menu with the player's actions on [binder], each
 * closing the menu. [onDismiss] closes the menu, [isShowAlbum] the player; [isShowArtist] is
 * handed on to the media item menu.
 */
fun PlayerMenu(
    navController: NavHostController,
    binder: Binder?,
    mediaItem: MediaItem,
    onDismiss: () -> Unit,
    isShowAlbum: () -> Unit,
    isShowArtist: Boolean,
    composer: ComposerImpl,
    changed: Int
) {
    // Opens the group that the endRestartGroup call below closes. Any early return between them
    // would unbalance the composer.
    composer.startRestartGroup(-1262434066)
    val context = composer.context
    // Computed on every read rather than stored. A null binder, service, cache or key set all give
    // false, so the download action sees "not downloaded" until the cache is reachable.
    val downloaded = object : State<Boolean> {
        override val value: Boolean get() = binder?.service?.downloadCache?.keys?.contains(mediaItem.mediaId) == true
    }
    // Pairs an action with onDismiss in a MediaItemMenuCallbackSequence, so each menu entry built
    // through it both acts and closes the menu.
    fun closing(action: () -> Any?) = MediaItemMenuCallbackSequence({ action() }, onDismiss, 2)
    // Arguments are positional. Each slot's meaning comes from MediaItemGridMenu's parameter
    // order, so swapping two actions here swaps the menu entries they back.
    MediaItemGridMenu(
        navController, onDismiss, mediaItem, Modifier,
        closing(PlayerMenuRadioAction(binder, mediaItem, 0)),
        closing(PlayerMenuRadioAction(binder, mediaItem, 1)),
        closing(PlayerMenuRadioAction(binder, mediaItem, 9)),
        closing(PlayerMenuBinderAction(binder, 1)),
        closing(PlayerMenuBinderAction(binder, 2)),
        closing(MediaItemMenuDownloadAction(binder, mediaItem, context, false, downloaded, 0)),
        PlayerMenuCacheRemovalAction(onDismiss, binder, mediaItem, 0) as () -> Unit,
        closing(PlayerMenuBinderAction(binder, 4)),
        MediaItemGridMenuCancelSleepTimerLambda(binder, onDismiss) as () -> Unit,
        closing {
            // The session id comes from invoking PlayerMenuBinderAction with 0, and the cast
            // requires that call to return an Int. The intent names the audio session whose
            // effects panel is opened.
            context.startActivity(Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
                .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, PlayerMenuBinderAction(binder, 0).invoke() as Int))
        },
        closing(isShowAlbum),
        { c, _ -> BasicText(mediaItem.mediaMetadata.artist?.toString() ?: "", Modifier, c!!) },
        {}, {}, {}, {},
        isShowArtist, composer, 0, 0, 0, 0
    )
    // Mirrors MiniPlayerMenu's scope, but passes 1 as the final argument where MiniPlayerMenu
    // passes 0. The rerun is thus told apart from the mini player's.
    composer.endRestartGroup()?.updateScope { c, _ ->
        PlayerMenuComposable(navController, binder, mediaItem, onDismiss, isShowAlbum, isShowArtist, changed, 1).invoke(c, 0)
    }
}
external fun PrimitiveSerialDescriptor(serialName: String): PrimitiveSerialDescriptor
external fun SearchYoutubeEntity_g6T0hcw(
    navController: NavHostController,
    searchQuery: () -> Unit,
    search: String,
    setSearch: String,
    suggestionList: Boolean,
    composer: ComposerImpl,
    changed: Int
)
/**
 * The type argument is never read. Only message, isDuration, context and bit 2 of defaults shape
 * the toast.
 */
fun `SmartMessage_YJ7xMek$default`(
    message: String,
    type: PopupType?,
    isDuration: Boolean,
    context: Context,
    defaults: Int
) {
    // Bit 2 of defaults: the message is shown for the short time.
    val long = defaults and 4 == 0 && isDuration
    // Example: defaults 0 with isDuration true gives LENGTH_LONG; defaults 4 with isDuration true
    // gives LENGTH_SHORT. Infix and binds tighter than == in Kotlin, so the mask is taken before
    // the comparison.
    Toast.makeText(context, message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
external fun SwipeableAlbumItem(
    item: Innertube.AlbumItem,
    isSelected: () -> Unit,
    onLongClick: () -> Unit,
    onDelete: () -> Unit,
    content: ComposableLambdaImpl,
    composer: ComposerImpl,
    changed: Int
)
external fun SwipeableContent(
    onSwipedLeftIcon: Int?,
    onSwipedRightIcon: Int?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier,
    content: ComposableLambdaImpl,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int
)
external fun SwipeablePlaylistItem(
    mediaItem: MediaItem,
    isDeleting: () -> Unit,
    onLongClick: () -> Unit,
    onPlayNext: () -> Unit,
    content: ComposableLambdaImpl,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int
)
external fun SwipeableQueueItem(
    mediaItem: MediaItem,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onMenuClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
    content: ComposableLambdaImpl,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int
)
external fun `SwipeableQueueItem$getActionCallback`(
    mediaItem: () -> Unit,
    mediaItem2: () -> Unit,
    setOnRemove: () -> Unit,
    currentMediaItemIndex: () -> Unit,
    getOnRemove: () -> Unit,
    action: QueueSwipeAction
): () -> Unit
external fun YoutubePlayer(
    videoId: String,
    playerUiState: LifecycleOwner,
    retryAction: Boolean,
    onBack: (Boolean) -> Unit,
    label: () -> Unit,
    composer: ComposerImpl,
    changed: Int
)

// Вспомогательные методы
external fun animateBrushRotation_bGhzSjQ(
    color: LinearGradient,
    targetValue: Long,
    durationMillis: Int,
    easing: Boolean,
    composer: ComposerImpl
): State<Float>
external fun buildClassSerialDescriptor(
    serialName: String,
    typeParameters: Array<SerialDescriptor>,
    builderAction: (Any?) -> Unit
): SerialDescriptorImpl
/**
 * buildSerialDescriptor$default calls this with an empty builder, so descriptors from that path
 * carry no elements added by a builder.
 */
external fun buildSerialDescriptor(
    serialName: String,
    kind: Cache.Companion,
    typeParameters: Array<SerialDescriptor>,
    builderAction: (Any?) -> Unit
): SerialDescriptorImpl
/**
 * Returns Any? and takes a ContinuationImpl, the shape of a suspending call. A caller must handle
 * either a result or a suspension marker.
 */
external fun chartsPageComplete(
    innertube: Innertube,
    browseId: String,
    continuation: ContinuationImpl
): Any?
external fun checkWindowSizeStep(value:Int, Deflater:Int)
external fun coerceAtLeast(minimumValue: Long, deflated: Long): Long
external fun coerceAtLeast(minimumValue: Float, gzipped: Float): Float
external fun coerceAtMost(maximumValue: Float, gzipped: Float): Float
/**
 * These overloads take the value as a first argument, not as a receiver. A plain call coerceIn(a,
 * b, c) in this package resolves here and not to the Kotlin standard library extensions.
 */
external fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int
external fun coerceIn(value: Long, minimumValue: Long, maximumValue: Long): Long
external fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float
external fun coerceIn(value: Double, minimumValue: Double, maximumValue: Double): Double
external fun coerceIn(value: Long, range: LongRange): Long
external fun <T : Comparable<T>> coerceIn(value: T, range: ClosedFloatRange): T
/**
 * Unlike the other overloads, this one accepts nulls for every bound and returns Comparable<Int>?
 * rather than Int.
 */
external fun coerceIn(value: Int?, minimumValue: Int?, maximumValue: Int?): Comparable<Int>?
external fun CharsetEncoder.encodeToByteArray(string: CharSequence, s: Int, size: Int): ByteArray
external fun Innertube.PlaylistItem.Companion.fromComplete(renderer: MusicCarouselShelfRenderer): Innertube.PlaylistItem
external fun fromMusicResponsiveListItemRenderer(info: MusicResponsiveListItemRenderer): Innertube.Item
external fun getBitmapFromUrl(context: Context, url: String, continuation: ContinuationImpl): Any?
fun getFreeMusic(): FreeMusic = freeMusic ?: FreeMusic()
external fun getName(charset: Charset): String
external fun getPipedSession(): PipedSession
/**
 * Takes the range as an argument rather than as a receiver, unlike the standard reversed
 * extension.
 */
external fun reversed(other: IntRange): IntProgression
external fun init()
external fun SectionListRenderer.parseChart(): Innertube.ChartsPage
external fun String.permitsRequestBody(): Boolean
external fun Piped.player(continuation: ContinuationImpl): Result<Any?>?
external fun sendDiscordPresence(
    title: String,
    mediaItem: MediaItem,
    playbackPosition: Long,
    duration: Long
)
external fun showAd()
external fun showAds()
/**
 * Declared in this package, so inside it a call such as range.step(2) resolves here before the
 * default import from kotlin.ranges.
 */
external fun IntRange.step(step: Int): IntProgression
/**
 * Same-package declarations outrank default imports. Every a until b written in this package
 * therefore calls this external function, not the standard one.
 */
external infix fun Int.until(to:Int): IntRange
