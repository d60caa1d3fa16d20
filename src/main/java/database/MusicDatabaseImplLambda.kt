/*
 * Bundles many small zero-argument actions into one callable: the object stores a receiver and an
 * integer selector, and each invoke picks one branch by the selector, casts the receiver to the
 * type that branch needs and returns that branch's result (Unit for pure side effects). The
 * branches are independent: Coil bitmap decoding with EXIF orientation and sampling, Ktor header
 * rebuilding and socket checks, Compose state writes, player and service control, navigation and
 * kotlinx.serialization descriptors. No state is kept between calls beyond what the receiver
 * holds. The file-level suppression lets the code reference library members that Kotlin visibility
 * would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.unit.Dp
import androidx.core.app.NotificationCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Lifecycle
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavHostController
import coil.compose.AsyncImagePainter
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.ExifData
import coil.decode.ExifInterfaceInputStream
import coil.decode.ExifOrientationPolicy
import coil.decode.ExifUtils
import coil.decode.RESPECT_PERFORMANCE_MIME_TYPES
import coil.decode.ResourceMetadata
import coil.size.Scale
import coil.size.Size
import coil.util.isHardware
import coil.util.toPx
import com.music.downloader.sptfifst.R
import io.ktor.client.plugins.internal.ByteChannelReplay
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.content.CompressedReadChannelResponse
import io.ktor.http.content.CompressedWriteChannelResponse
import io.ktor.network.sockets.SocketBase
import io.ktor.network.sockets.SocketImpl
import io.ktor.util.appendFiltered
import io.ktor.utils.io.ByteReadChannel
import it.eltavan.rimusic.Database
import it.eltavan.rimusic.DatabaseInitializer_Impl
import it.eltavan.rimusic.Database_Impl
import it.eltavan.rimusic.MainActivity
import it.eltavan.rimusic.enums.BuiltInPlaylist
import it.eltavan.rimusic.extensions.games.pacman.models.GameStatsModel
import it.eltavan.rimusic.extensions.pip.PipHandler
import it.eltavan.rimusic.service.PlayerService
import it.eltavan.rimusic.service.modern.PlayerServiceModern
import it.eltavan.rimusic.ui.screens.home.HomeAlbumsRandomizer
import kotlinx.coroutines.JobImpl
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl
import kotlinx.serialization.internal.ObjectSerializer
import okhttp3.ConnectionPool
import okhttp3.`Cache$CacheResponseBody$1`
import okio.buffer
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlin.system.exitProcess

// Runs one of several merged lambdas, selected by [classId], on the captured [receiver].
class MusicDatabaseImplLambda(
    val receiver: Any?,
    val classId: Int,
) : () -> Any? {

    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (classId) {
        0 -> {
            // The cast only checks the receiver's type; its value is not used to build the result.
            receiver as MusicDatabase_Impl
            MusicDatabaseDao_Impl(0)
        }
        1 -> (receiver as AsyncImagePainter).request
        2 -> {
            val options = BitmapFactory.Options()
            val decoder = receiver as BitmapFactoryDecoder
            val source = decoder.source
            // Reads go through this wrapper so that any failure it records can be rethrown after
            // each BitmapFactory pass, since those passes can end without throwing it themselves.
            val safeSource = `Cache$CacheResponseBody$1`(source.source())
            val bufferedSource = safeSource.buffer()

            // Decode the image bounds only.
            options.inJustDecodeBounds = true
            // peek() reads ahead without consuming the buffered source, so the later full decode
            // still starts at the first byte of the image.
            BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
            safeSource.exception?.let { throw it }
            options.inJustDecodeBounds = false

            val originalWidth = options.outWidth
            val originalHeight = options.outHeight
            val mimeType = options.outMimeType

            fun readExifData(): ExifData {
                val exif = ExifInterface(ExifInterfaceInputStream(bufferedSource.peek().inputStream()))
                // Flip orientations mirror the image before any turn; TRANSPOSE yields flipped
                // with 270 degrees and TRANSVERSE yields flipped with 90, so both fields must be
                // checked later.
                val isFlipped = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    ExifInterface.ORIENTATION_FLIP_HORIZONTAL,
                    ExifInterface.ORIENTATION_FLIP_VERTICAL,
                    ExifInterface.ORIENTATION_TRANSPOSE,
                    ExifInterface.ORIENTATION_TRANSVERSE -> true
                    else -> false
                }
                val rotationDegrees = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSVERSE -> 90
                    ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
                    ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSPOSE -> 270
                    else -> 0
                }

                return ExifData(isFlipped, rotationDegrees)
            }

            // Only RESPECT_ALL always reads EXIF; RESPECT_PERFORMANCE reads it only for the listed
            // MIME types, and a null MIME type from the bounds pass counts as unlisted.
            val exifData = when (decoder.exifOrientationPolicy) {
                ExifOrientationPolicy.IGNORE -> ExifData.NONE
                ExifOrientationPolicy.RESPECT_PERFORMANCE ->
                    if (mimeType != null && RESPECT_PERFORMANCE_MIME_TYPES.contains(mimeType)) readExifData() else ExifData.NONE
                ExifOrientationPolicy.RESPECT_ALL -> readExifData()
            }

            safeSource.exception?.let { throw it }

            options.inMutable = false
            val decodeOptions = decoder.options
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decodeOptions.colorSpace?.let { options.inPreferredColorSpace = it }
            }
            options.inPremultiplied = decodeOptions.premultipliedAlpha

            var config = decodeOptions.config
            // Converts a hardware bitmap to a software bitmap as we will draw it before returning.
            if ((exifData.isFlipped || exifData.rotationDegrees > 0)
                && (config == null || config.isHardware)) {
                config = Bitmap.Config.ARGB_8888
            }
            // Decode JPEGs at RGB_565 when allowed.
            if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888
                && options.outMimeType.let { it == "image/jpeg" }
            ) {
                config = Bitmap.Config.RGB_565
            }
            // If the image is 16-bit float, decode it at 16-bit float if possible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                options.outConfig == Bitmap.Config.RGBA_F16 &&
                config != Bitmap.Config.HARDWARE) {
                config = Bitmap.Config.RGBA_F16
            }
            options.inPreferredConfig = config

            val metadata = source.metadata
            val context = decodeOptions.context
            val size = decodeOptions.size
            // Calculate the image's density.
            if (metadata is ResourceMetadata && size == Size.ORIGINAL) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.density
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else if (originalWidth > 0 && originalHeight > 0) {
                // A 90 or 270 degree turn swaps the axes, so the stored width is matched against
                // the target height and vice versa.
                val srcWidth = if (exifData.rotationDegrees == 90 || exifData.rotationDegrees == 270) {
                    originalHeight
                } else {
                    originalWidth
                }
                val srcHeight = if (exifData.rotationDegrees == 90 || exifData.rotationDegrees == 270) {
                    originalWidth
                } else {
                    originalHeight
                }
                val scale = decodeOptions.scale
                val dstWidth = if (size == Size.ORIGINAL) srcWidth else size.width.toPx(scale)
                val dstHeight = if (size == Size.ORIGINAL) srcHeight else size.height.toPx(scale)
                // Integer division then highestOneBit gives a power-of-two step; if the target is
                // larger than the source the ratio is 0, highestOneBit(0) is 0 and the
                // coerceAtLeast(1) below keeps sampling off.
                val widthInSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                val heightInSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                // Example: a 4000x3000 source into 1000x1000 gives 4 and 2; FIT takes 4 so the
                // image fits inside, FILL takes 2 so it covers the target.
                options.inSampleSize = when (scale) {
                    Scale.FILL -> min(widthInSampleSize, heightInSampleSize)
                    Scale.FIT -> max(widthInSampleSize, heightInSampleSize)
                }.coerceAtLeast(1)
                // Finishes what sampling left over: FIT at sample 4 gives min(1.0, 1.33) = 1.0 and
                // no scaling, while FILL at sample 2 gives max(0.5, 0.67) = 0.67.
                val scaleFactor = options.inSampleSize.toDouble().let {
                    val xScale = dstWidth / (srcWidth / it)
                    val yScale = dstHeight / (srcHeight / it)
                    when (scale) {
                        Scale.FILL -> max(xScale, yScale)
                        Scale.FIT -> min(xScale, yScale)
                    }
                }.let {
                    // With inexact sizes allowed, the decode may shrink but never enlarge past the
                    // sampled size.
                    if (decodeOptions.allowInexactSize) it.coerceAtMost(1.0) else it
                }
                // Apply the remaining scale through the density ratio.
                options.inScaled = scaleFactor != 1.0
                if (options.inScaled) {
                    if (scaleFactor > 1) {
                        // BitmapFactory scales by inTargetDensity / inDensity; keeping one side at
                        // Int.MAX_VALUE gives the ratio the most integer precision, e.g. 0.67
                        // becomes MAX_VALUE over about 0.67 times MAX_VALUE.
                        options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                    }
                }
            } else {
                // Without known bounds no sampling or scaling target can be derived, so the image
                // is decoded as stored.
                options.inSampleSize = 1
                options.inScaled = false
            }

            // Decode the bitmap.
            var bitmap: Bitmap? = bufferedSource.use {
                BitmapFactory.decodeStream(it.inputStream(), null, options)
            }
            // Checked before the null test so that a recorded read failure is reported instead of
            // the generic null-bitmap error.
            safeSource.exception?.let { throw it }

            if (bitmap == null) {
                error(
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not" +
                            " decode the image data read from the input source (e.g. network, disk, or" +
                            " memory) as it's not encoded as a valid image format."
                )
            }
            // Density is set to the screen's value so the drawable is not scaled again for density
            // when drawn.
            bitmap.density = context.resources.displayMetrics.densityDpi
            if (exifData.isFlipped || exifData.rotationDegrees > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2f
                val centerY = bitmap.height / 2f
                if (exifData.isFlipped) {
                    // The flip is applied first and the rotation after it, both about the centre,
                    // matching the EXIF order of mirror then turn.
                    matrix.postScale(-1f, 1f, centerX, centerY)
                }
                if (exifData.rotationDegrees > 0) {
                    matrix.postRotate(exifData.rotationDegrees.toFloat(), centerX, centerY)
                }
                val inputWidth = bitmap.width
                val inputHeight = bitmap.height
                val transformedBounds = RectF(0f, 0f, inputWidth.toFloat(), inputHeight.toFloat())
                // Turning about the centre can push the bounds negative; e.g. a 100x50 bitmap
                // turned 90 degrees maps to x 25..75 and y -25..75, so the translation by (-25,
                // 25) brings it back to the origin of a 50x100 output.
                matrix.mapRect(transformedBounds)
                if (transformedBounds.left != 0f || transformedBounds.top != 0f) {
                    matrix.postTranslate(-transformedBounds.left, -transformedBounds.top)
                }
                val outputWidth: Int
                val outputHeight: Int
                if (exifData.rotationDegrees == 90 || exifData.rotationDegrees == 270) {
                    // Swap the width and height.
                    outputWidth = inputHeight
                    outputHeight = inputWidth
                } else {
                    outputWidth = inputWidth
                    outputHeight = inputHeight
                }
                val transformed = Bitmap.createBitmap(
                    outputWidth,
                    outputHeight,
                    bitmap.config ?: Bitmap.Config.ARGB_8888
                )
                Canvas(transformed).drawBitmap(bitmap, matrix, ExifUtils.PAINT)
                // The source bitmap is recycled once drawn, since only the transformed copy is
                // returned.
                bitmap.recycle()
                bitmap = transformed
            }
            val resource = BitmapDrawable(context.resources, bitmap)
            // The flag reports whether the result is smaller or larger than the stored image, true
            // when sampled or density-scaled.
            DecodeResult(
                resource,
                options.inSampleSize > 1 || options.inScaled
            )

        }
        3 -> {
            (receiver as JobImpl).complete()
            Unit
        }
        // Returns whatever replay() gives for the captured channel replay.
        4 -> (receiver as ByteChannelReplay).replay()
        5 -> receiver as ByteReadChannel
        6 -> {
            HeadersBuilder().apply {
                appendFiltered(
                    (receiver as CompressedReadChannelResponse).original.headers
                ) { name, _ -> !name.equals(HttpHeaders.ContentLength, ignoreCase = true) }
                // Every header of the original but Content-Length, the uncompressed size, is carried
                // over, and Content-Encoding is then set to the encoder's name.
                append(HttpHeaders.ContentEncoding, receiver.encoder.name)
            }.build()
        }
        // Same header rebuild as the read-channel branch, for a write-channel compressed response.
        7 -> {
            HeadersBuilder().apply {
                appendFiltered(
                    (receiver as CompressedWriteChannelResponse).original.headers
                ) { name, _ -> !name.equals(HttpHeaders.ContentLength, ignoreCase = true) }
                append(HttpHeaders.ContentEncoding, receiver.encoder.name)
            }.build()
        }
        8 -> {
            // Reflection reaches checkChannels declared on SocketBase and calls it on this
            // SocketImpl; isAccessible lifts the Java access check, and the call's result is
            // discarded.
            SocketBase::class.java.getDeclaredMethod("checkChannels").apply { isAccessible = true }.invoke(receiver as SocketImpl<*>)
            Unit
        }
        9 -> Database_Impl(receiver as DatabaseInitializer_Impl)
        10 -> (receiver as MainActivity).binder
        11 -> {
            val gameStats = receiver as GameStatsModel
            // Each call flips the started flag, so two calls restore the previous value.
            gameStats.isGameStarted.value = !gameStats.isGameStarted.value
            Unit
        }
        12 -> {
            (receiver as MutableState<Boolean>).value = false
            Unit
        }
        13 -> (receiver as PlayerService.NotificationActionReceiver).player.pause()
        14 -> {
            (receiver as PlayerServiceModern).apply {
                val sleepTimerNotification =
                    NotificationCompat.Builder(this, "sleep_timer_channel_id")
                        .setContentTitle(getString(R.string.sleep_timer_ended))
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setAutoCancel(true)
                        .setOnlyAlertOnce(true)
                        .setShowWhen(true)
                        .setSmallIcon(R.drawable.app_icon)
                        .build()

                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).run {
                    // From API 26 a notification posts only through a registered channel, so the
                    // channel is created before notify; creating it again with the same id leaves
                    // it registered.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel(NotificationChannel("sleep_timer_channel_id", getString(R.string.sleep_timer_ended), NotificationManager.IMPORTANCE_DEFAULT))
                    notify(1, sleepTimerNotification)
                }
                // exitProcess ends the whole process right after the service stops, so the
                // notification must be posted first and nothing after this line runs.
                stopSelf()
                exitProcess(0)
            }
        }
        15 -> (receiver as PlayerService.NotificationActionReceiver).player.pause()
        // Builds a new Dp from the animation state's current value, which must itself be a Dp.
        16 -> Dp(((receiver as Transition<*>.TransitionAnimationState<*, *>).value as Dp).value)
        17 -> {
            (receiver as PipHandler).enterPip.invoke() == true
            Unit
        }
        18 -> {
            val pool = receiver as ConnectionPool
            val currentEntry = (pool.delegate as NavHostController)
                .currentBackStackEntry
            // Pops only when the current destination is resumed, so a null entry or one still
            // starting or stopping leaves the back stack alone.
            val isLifecycleResumed = currentEntry?._lifecycle?.currentState == Lifecycle.State.RESUMED
            if (isLifecycleResumed) {
                (pool.delegate as NavHostController).popBackStack()
            }
            Unit
        }
        19 -> {
            val randomizer = receiver as HomeAlbumsRandomizer
            val size = randomizer.items.size
            // Random.nextInt(0, size) throws IllegalArgumentException when items is empty; the
            // random index is then used on itemsOnDisplay, not on items.
            val i = Random(System.currentTimeMillis()).nextInt(0, size)
            when (randomizer.classId) {
                0 -> {
                    val album = randomizer.itemsOnDisplay.value[i]
                    randomizer.onAlbumClick.invoke(album)
                }
                else -> {
                    val album = randomizer.itemsOnDisplay.value[i]
                    randomizer.onAlbumClick.invoke(album)
                }
            }
            Unit
        }
        // A null receiver throws NullPointerException here instead of returning null.
        20 -> (receiver as Float?)!!
        21 -> {
            // Ordinals 1 to 5 shift down by one, while ordinal 0 and any above 5 map to 5; e.g.
            // ordinal 3 gives 2.
            val i = when ((receiver as BuiltInPlaylist).ordinal) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                else -> 5
            }
            // neverEqualPolicy makes every later write notify readers even when the same index is
            // written again.
            mutableStateOf( i, neverEqualPolicy<Int>() )
        }
        // Reports the playback position in milliseconds pushed 50 ms ahead.
        22 -> (receiver as ExoPlayer).currentPosition + 50L

        23 -> {
            // The lambda passed to insert returns its argument unchanged.
            Database.insert((receiver as Timeline.Window).mediaItem) { it }
            Unit
        }
        // Any numeric animation value is widened or narrowed to Float.
        24 -> ((receiver as Animatable<*, *>).value as Number).toFloat()
        25 -> {
            val serializer = receiver as PolymorphicSerializer<*>
            // The descriptor has two elements, a string "type" and a contextual "value" named
            // after the base class, e.g. kotlinx.serialization.Polymorphic<Song> for a base class
            // with simple name Song.
            val descriptor = buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN
            ) {
                element("type", String.serializer().descriptor)
                element(
                    "value",
                    buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + '>', SerialKind.CONTEXTUAL),
                )
            }
            // Wrapping in ContextDescriptor ties the descriptor to the serializer's base class.
            ContextDescriptor(descriptor, serializer.baseClass)
        }
        26 ->{
            (receiver as SerialDescriptorImpl).let { it.hashCodeImpl(SerialDescriptorImpl::class.java.getDeclaredField("typeParametersDescriptors").apply { isAccessible = true }.get(it) as Array<SerialDescriptor>) }
        }
        else ->{
            val serializer = receiver as ObjectSerializer<*>
            // Builds an OBJECT descriptor with a single element whose nested descriptor embeds the
            // receiver's own serial name.
            buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT) {
                element("kotlinx.serialization.internal.OBJECT::Class", buildSerialDescriptor(
                    "kotlinx.serialization.internal.OBJECT<" + serializer.descriptor.serialName + '>', StructureKind.OBJECT)
                )
            }
        }
    }

}
