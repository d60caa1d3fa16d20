// Stand-in for coil's exception-catching source, which R8 put under this okhttp name: it keeps the exception that a read threw.
package okhttp3

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class `Cache$CacheResponseBody$1`(delegate: Source) : ForwardingSource(delegate) {
    @JvmField
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        throw e
    }
}
