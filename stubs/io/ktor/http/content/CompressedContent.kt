// Stand-in for ktor-http's compressed responses, private there: content encoded on the fly. Same constructors, so ktor's own compressed() makes these.
package io.ktor.http.content

import database.MusicDatabaseImplLambda
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.util.ContentEncoder
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope

class CompressedReadChannelResponse(
    val original: OutgoingContent,
    val delegateChannel: () -> ByteReadChannel,
    val encoder: ContentEncoder,
    val coroutineContext: CoroutineContext,
) : OutgoingContent.ReadChannelContent() {
    override val headers: Headers by lazy(LazyThreadSafetyMode.NONE) { MusicDatabaseImplLambda(this, 6)() as Headers }
    override val contentType: ContentType? get() = original.contentType
    override val status: HttpStatusCode? get() = original.status

    override fun readFrom(): ByteReadChannel = encoder.encode(delegateChannel(), coroutineContext)
}

class CompressedWriteChannelResponse(
    val original: WriteChannelContent,
    val encoder: ContentEncoder,
    val coroutineContext: CoroutineContext,
) : OutgoingContent.WriteChannelContent() {
    override val headers: Headers by lazy(LazyThreadSafetyMode.NONE) { MusicDatabaseImplLambda(this, 7)() as Headers }
    override val contentType: ContentType? get() = original.contentType
    override val status: HttpStatusCode? get() = original.status

    override suspend fun writeTo(channel: ByteWriteChannel) = coroutineScope {
        val encoded = encoder.encode(channel, coroutineContext)
        original.writeTo(encoded)
        encoded.flushAndClose()
    }
}
