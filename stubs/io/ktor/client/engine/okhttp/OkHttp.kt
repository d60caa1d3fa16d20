// Stand-in for ktor-client-okhttp: the OkHttp engine runs each request through its OkHttp client's interceptors, and its last interceptor hands the request to ktor's CIO engine.
@file:OptIn(InternalAPI::class)

package io.ktor.client.engine.okhttp

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineBase
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.callContext
import io.ktor.client.engine.cio.CIO
import io.ktor.client.engine.mergeHeaders
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.client.utils.EmptyContent
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.content.OutgoingContent
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.toByteArray
import io.ktor.utils.io.writer
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.brotli.dec.IntReader
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class OkHttpConfig : HttpClientEngineConfig() {
    internal var config: OkHttpClient.Builder.() -> Unit = {}

    // Each block runs after the ones given before it.
    fun config(block: OkHttpClient.Builder.() -> Unit) {
        val before = config
        config = { before(); block() }
    }
}

class StreamAdapterIOException(cause: Throwable) : IOException(cause)

data object OkHttp : HttpClientEngineFactory<OkHttpConfig> {
    override fun create(block: OkHttpConfig.() -> Unit): HttpClientEngine = OkHttpEngine(OkHttpConfig().apply(block))
}

class OkHttpEngine(override val config: OkHttpConfig) : HttpClientEngineBase("ktor-okhttp") {
    override val supportedCapabilities = setOf(HttpTimeoutCapability)

    private val network = CIO.create()

    private val client = OkHttpClient.Builder().apply(config.config).addInterceptor { send(it.request()) }.build()

    // What the last interceptor needs to hand a request on: the ktor request and the engine's call context.
    private class Sending(val data: HttpRequestData, val context: CoroutineContext)

    override suspend fun execute(data: HttpRequestData): HttpResponseData {
        val callContext = callContext()
        val headers = mutableListOf<Pair<String, String>>()
        mergeHeaders(data.headers, data.body) { name, value ->
            if (name != HttpHeaders.ContentLength) headers += name to value
        }
        // The whole request body is read into memory before the call starts, where ktor's OkHttp
        // engine streams it to OkHttp.
        val request = Request(data.method.value, data.url.toString(), headers, data.body.bytes(), Sending(data, currentCoroutineContext()))
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val call = client.newCall(request)
            // IntReader is the engine's callback, which R8 put under that name.
            call.enqueue(IntReader().apply { byteBuffer = data; intBuffer = continuation })
            continuation.invokeOnCancellation { call.cancel() }
        }
        // The protocol is always reported as HTTP/1.1, where ktor's OkHttp engine takes it from
        // OkHttp's response.
        return HttpResponseData(
            HttpStatusCode(response.code, response.message),
            GMTDate(),
            Headers.build { response.headers.forEach { (name, value) -> append(name, value) } },
            HttpProtocolVersion.HTTP_1_1,
            ByteReadChannel(response.body),
            callContext,
        )
    }

    private fun send(request: Request): Response {
        val sending = request.tag as Sending
        val data = HttpRequestData(
            Url(request.url),
            HttpMethod.parse(request.method),
            Headers.build { request.headers.forEach { (name, value) -> append(name, value) } },
            request.body?.let { ByteArrayContent(it) } ?: EmptyContent,
            sending.data.executionContext,
            sending.data.attributes,
        )
        return runBlocking(sending.context) {
            val answer = network.execute(data)
            // The CIO response body is read to its end before the interceptors get it, so
            // responses arrive buffered whole rather than streamed as in ktor's engine.
            val body = (answer.body as ByteReadChannel).toByteArray()
            Response(request, answer.statusCode.value, answer.statusCode.description, answer.headers.entries().flatMap { (name, values) -> values.map { name to it } }, body)
        }
    }

    private suspend fun OutgoingContent.bytes(): ByteArray? = when (this) {
        is OutgoingContent.ByteArrayContent -> bytes()
        is OutgoingContent.ReadChannelContent -> readFrom().toByteArray()
        is OutgoingContent.WriteChannelContent -> coroutineScope { writer { writeTo(channel) }.channel.toByteArray() }
        else -> null
    }

    override fun close() {
        super.close()
        network.close()
    }
}
