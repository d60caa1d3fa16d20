/*
 * Exercises MusicDatabaseImplLambda, one callable whose behaviour is chosen by the integer classId
 * passed beside its receiver. Each test builds it with a receiver and a classId, invokes it, and
 * compares the result with what the receiving library itself gives. ClassId 2 decodes images
 * through Coil's BitmapFactoryDecoder, and 6 and 7 derive the headers of gzip-compressed Ktor
 * content. ClassIds 25, 26 and -1 work on kotlinx.serialization descriptors, 12, 16, 20, 21 and 24
 * read or change Compose state, and 0 rejects an Application receiver. The file-wide suppression
 * lets the tests reach internal members such as SerialDescriptorImpl and ComposerImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.FrameLayout
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.request.Options
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import io.ktor.http.Headers
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.compressed
import io.ktor.http.headersOf
import io.ktor.util.GZipEncoder
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import it.eltavan.rimusic.enums.BuiltInPlaylist
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.ObjectSerializer
import okio.Buffer
import okio.Source
import okio.Timeout
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The native graphics mode makes Bitmap, Canvas, JPEG compression and BitmapFactory decoding do
 * real pixel work under Robolectric, which the size and getPixel checks rely on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MusicDatabaseImplLambdaTest {
    /**
     * The Robolectric application, used as the context of every Coil Options and of the
     * ComposerImpl in the state test.
     */
    private val context = RuntimeEnvironment.getApplication()

    // A 400x200 JPEG, red with a blue left quarter; with an orientation, an EXIF segment that says so.
    private fun jpeg(orientation: Int? = null): ByteArray {
        val bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.RED)
            drawRect(0f, 0f, 100f, 200f, Paint().apply { color = Color.BLUE })
        }
        // Quality 95 keeps compression error small, but colors still shift slightly, which is why
        // the rotation test checks them against loose limits.
        val plain = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
        // Without an orientation the plain compressed bytes are returned, so the decoder finds no
        // EXIF segment at all.
        if (orientation == null) return plain
        // Big-endian TIFF header, one IFD with one SHORT entry (the orientation), no next IFD.
        val tiff = ByteBuffer.allocate(26).putShort(0x4D4D).putShort(42).putInt(8).putShort(1)
            .putShort(0x0112).putShort(3).putInt(1).putShort(orientation.toShort()).putShort(0).putInt(0).array()
        // The TIFF block is 26 bytes: 8 of header, 2 for the entry count, 12 for the one entry and
        // 4 for the zero next-IFD offset. The APP1 length counts itself, the six-byte Exif prefix
        // and the TIFF block but not the two-byte marker, so it is 8 + 26 = 34 and the whole
        // segment 10 + 26 = 36 bytes.
        val app1 = ByteBuffer.allocate(10 + tiff.size).putShort(0xFFE1.toShort()).putShort((8 + tiff.size).toShort())
            .put("Exif\u0000\u0000".toByteArray()).put(tiff).array()
        // The segment goes right after the two-byte JPEG start-of-image marker, ahead of the image
        // data where EXIF is looked for; the rest of the compressed file follows unchanged.
        return plain.copyOfRange(0, 2) + app1 + plain.copyOfRange(2, plain.size)
    }

    /**
     * Wraps the Coil decoder with classId 2 and casts what invoke returns to DecodeResult, so any
     * other result type fails with ClassCastException. RESPECT_ALL is the default, so each image
     * test applies the EXIF tag unless it passes IGNORE.
     */
    private fun decode(source: ImageSource, options: Options, policy: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_ALL) =
        MusicDatabaseImplLambda(BitmapFactoryDecoder(source, options, policy), 2).invoke() as DecodeResult

    /**
     * Copies the bytes into a new okio Buffer, so each call gets its own unread ImageSource.
     */
    private fun decode(bytes: ByteArray, options: Options, policy: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_ALL) =
        decode(ImageSource(Buffer().write(bytes)), options, policy)

    /**
     * Fails with ClassCastException if the decoded drawable is not a BitmapDrawable.
     */
    private val DecodeResult.bitmap get() = (drawable as BitmapDrawable).bitmap

    /**
     * A square pixel target; the scale decides whether the decode may stay larger than the target
     * (FILL) or must fit inside it (FIT).
     */
    private fun square(side: Int, scale: Scale) = Options(context, size = Size(Dimension.Pixels(side), Dimension.Pixels(side)), scale = scale)

    @Test
    fun samplesToTheTargetSize() {
        // 400x200 into 100x100: FILL keeps both sides at least 100 (sample 2), FIT fits both inside (sample 4).
        val fill = decode(jpeg(), square(100, Scale.FILL))
        // Sampling by 4 under FILL would give 100x50, whose height falls short of 100, so 2 is the
        // largest sample FILL can take; isSampled is true because the bitmap is smaller than the
        // source.
        assertEquals(200 to 100, fill.bitmap.width to fill.bitmap.height)
        assertTrue(fill.isSampled)
        val fit = decode(jpeg(), square(100, Scale.FIT))
        assertEquals(100 to 50, fit.bitmap.width to fit.bitmap.height)

        // Options without a size leave the image at its 400x200 source size, unsampled.
        val original = decode(jpeg(), Options(context))
        assertEquals(400 to 200, original.bitmap.width to original.bitmap.height)
        assertFalse(original.isSampled)
        assertEquals(Bitmap.Config.ARGB_8888, original.bitmap.config)
        // With allowRgb565 the JPEG, which has no alpha, decodes into RGB_565 instead of the
        // ARGB_8888 checked just above.
        assertEquals(Bitmap.Config.RGB_565, decode(jpeg(), Options(context, allowRgb565 = true)).bitmap.config)
    }

    @Test
    fun exifRotationTurnsTheImage() {
        // ROTATE_90 turns 400x200 into 200x400, the blue left quarter to the top.
        val turned = decode(jpeg(orientation = 6), Options(context)).bitmap
        assertEquals(200 to 400, turned.width to turned.height)
        // The sample points lie in the top and bottom quarters of the turned 200x400 image; the
        // limits (blue above 200 with red below 60, red above 200) tolerate JPEG color error
        // instead of expecting pure colors.
        assertTrue(Color.blue(turned.getPixel(100, 20)) > 200 && Color.red(turned.getPixel(100, 20)) < 60)
        assertTrue(Color.red(turned.getPixel(100, 380)) > 200)
        // The rotation counts for sampling too: 200x400 into 100x100 with FIT samples by 4.
        val sampled = decode(jpeg(orientation = 6), square(100, Scale.FIT)).bitmap
        assertEquals(50 to 100, sampled.width to sampled.height)
        // Ignored, the tag changes nothing.
        assertEquals(400, decode(jpeg(orientation = 6), Options(context), ExifOrientationPolicy.IGNORE).bitmap.width)
    }

    @Test
    fun aSourceThatThrowsIsRethrown() {
        // An okio Source that fails on its first read; buffer() wraps it as the BufferedSource
        // that ImageSource takes, so the failure surfaces while the decoder reads.
        val failing = object : Source {
            override fun read(sink: Buffer, byteCount: Long): Long = throw IOException("disk gone")
            override fun timeout() = Timeout.NONE
            override fun close() {}
        }
        // The same IOException type and message must reach the caller, so the error is neither
        // swallowed nor wrapped in another exception.
        val thrown = assertThrows(IOException::class.java) { decode(ImageSource(failing.buffer()), Options(context)) }
        assertEquals("disk gone", thrown.message)
    }

    @Test
    fun compressedContentDropsOnlyTheUncompressedLengthAndNamesItsEncoding() {
        // Content-Length 4 matches the four bytes of "song"; the gzip body has a different length,
        // so this is the one header that must go.
        val original = headersOf("Content-Language" to listOf("en"), "Cache-Control" to listOf("no-cache"),
            "Content-Length" to listOf("4"))
        val read = object : OutgoingContent.ReadChannelContent() {
            override val headers = original
            override fun readFrom() = ByteReadChannel("song")
        }
        val write = object : OutgoingContent.WriteChannelContent() {
            override val headers = original
            override suspend fun writeTo(channel: ByteWriteChannel) {}
        }
        // Runs the same check on both kinds of content, the read-channel one with classId 6 and
        // the write-channel one with 7.
        for ((content, classId) in listOf(read to 6, write to 7)) {
            val headers = MusicDatabaseImplLambda(content.compressed(GZipEncoder), classId).invoke() as Headers
            // Comparing the whole name set proves that both unrelated headers are kept and that
            // nothing besides Content-Encoding is added.
            assertEquals(setOf("Content-Language", "Cache-Control", "Content-Encoding"), headers.names())
            assertEquals("gzip", headers["Content-Encoding"])
        }
    }

    @Test
    fun descriptorsMatchTheLibrarys() {
        val polymorphic = PolymorphicSerializer(Number::class)
        // ClassId 25 must give a descriptor equal to the serializer's own; its serial name joins
        // the Polymorphic prefix and the base class name, Number.
        assertEquals(polymorphic.descriptor, MusicDatabaseImplLambda(polymorphic, 25).invoke())
        assertEquals("kotlinx.serialization.Polymorphic<Number>", (MusicDatabaseImplLambda(polymorphic, 25).invoke() as SerialDescriptor).serialName)

        val impl = PairSerializer(String.serializer(), Int.serializer()).descriptor as SerialDescriptorImpl
        // For a SerialDescriptorImpl, here the one behind a String-to-Int pair, classId 26 must
        // return the same value as the descriptor's own hashCode.
        assertEquals(impl.hashCode(), MusicDatabaseImplLambda(impl, 26).invoke())

        val unit = MusicDatabaseImplLambda(ObjectSerializer("Ping", Unit), -1).invoke() as SerialDescriptor
        assertEquals(StructureKind.OBJECT, unit.kind)
        assertEquals("kotlinx.serialization.internal.OBJECT<Ping>", unit.getElementDescriptor(0).serialName)
    }

    @Test
    fun settingsStates_tabIndexAnimatedValuesAndAFloat() {
        val flag = mutableStateOf(true)
        // ClassId 12 flips the boolean state, so true becomes false.
        MusicDatabaseImplLambda(flag, 12)()
        assertFalse(flag.value)

        @Suppress("UNCHECKED_CAST")
        val tab = MusicDatabaseImplLambda(BuiltInPlaylist.OnDevice, 21)() as MutableState<Int>
        assertEquals(4, tab.value)
        assertEquals(5, (MusicDatabaseImplLambda(BuiltInPlaylist.All, 21)() as MutableState<*>).value)
        // Writing the same index again still recomposes a reader.
        var compositions = 0
        // The content reads tab.value and so subscribes to it; its first composition makes
        // compositions 1.
        ComposerImpl(context, FrameLayout(context)).setContent { _, _ -> tab.value; compositions++ }
        tab.value = 4
        // Recomposition is scheduled on the main looper, so idling it lets the write reach the
        // reader; 2 is the first composition plus one after writing the equal value 4, so this
        // state does not skip equal writes.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, compositions)

        // ClassId 16 returns the current value of a TransitionAnimationState, here the Dp(8f) it
        // was built with.
        assertEquals(Dp(8f), MusicDatabaseImplLambda(Transition<Boolean>().TransitionAnimationState<Dp, Any>(Dp(8f)), 16)())
        // ClassId 24 returns an Animatable's value as a Float, so the Int 3 comes back as 3f.
        assertEquals(3f, MusicDatabaseImplLambda(Animatable<Int, Any>(3), 24)())
        // A null receiver with classId 20 ends in NullPointerException rather than a default
        // value.
        assertThrows(NullPointerException::class.java) { MusicDatabaseImplLambda(null, 20)() }
    }

    @Test
    fun daoOnlyForTheMusicDatabase() {
        // ClassId 0 casts its receiver to a type an Application is not, so the call fails with
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { MusicDatabaseImplLambda(context, 0)() }
    }
}
