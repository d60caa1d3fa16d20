// Stand-in for ktor's ByteChannelReplay, absent from the served ktor: replays a channel's bytes to each reader.
package io.ktor.client.plugins.internal

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.toByteArray
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.completeWith

class ByteChannelReplay(private val origin: ByteReadChannel) {
    private val read = AtomicBoolean(false)
    private val content = CompletableDeferred<ByteArray>()

    // The first reader reads the origin, and every reader gets its bytes.
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun replay(): ByteReadChannel {
        val first = read.compareAndSet(false, true)
        return GlobalScope.writer(Dispatchers.Unconfined) {
            if (first) content.completeWith(runCatching { origin.toByteArray() })
            channel.writeFully(content.await())
        }.channel
    }
}
