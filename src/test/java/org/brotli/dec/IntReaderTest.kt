/*
 * Checks IntReader in two roles. As an OkHttp callback, set up with the request data in byteBuffer
 * and a continuation in intBuffer, it resumes the suspended coroutine. It resumes with the
 * response, or with a failure turned into one of Ktor's exceptions. Built from a function, it is a
 * cache of serializers per class. The outcome helper suspends, hands the reader to a test's lambda
 * and returns what the coroutine resumed with.
 */
package org.brotli.dec

import io.ktor.client.engine.okhttp.StreamAdapterIOException
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntReaderTest {
    /**
     * Port 1 on loopback: nothing connects there, and the URL only shows up in the timeout
     * message.
     */
    private val requestData = HttpRequestBuilder().apply { url("http://127.0.0.1:1/streams") }.build()
    private val request = Request("GET", "http://127.0.0.1:1/streams", emptyList(), null)
    /**
     * Never executed; canceling it changes how onResponse acts.
     */
    private val call = RealCall(OkHttpClient.Builder().build(), request)

    // Runs the callback as the OkHttp engine sets it up, and gives what the coroutine resumed with.
    private fun outcome(report: (IntReader, CancellableContinuation<Response>) -> Unit): Result<Response> = runBlocking {
        // runCatching turns a coroutine failure into a Result, so the tests can inspect the
        // exception rather than have it thrown.
        runCatching {
            suspendCancellableCoroutine { continuation ->
                report(IntReader().apply { byteBuffer = requestData; intBuffer = continuation }, continuation)
            }
        }
    }

    @Test
    fun resumesWithTheResponseUnlessTheCallIsCanceled() {
        val response = Response(request, 200, "OK", emptyList(), ByteArray(0))
        // On a live call, onResponse resumes the coroutine with the very Response it got.
        assertSame(response, outcome { reader, _ -> reader.onResponse(call, response) }.getOrThrow())

        // Once the call is canceled, onResponse leaves the continuation suspended. The test then
        // cancels the continuation itself, so the outcome ends in CancellationException rather
        // than hanging.
        call.cancel()
        val left = outcome { reader, continuation ->
            reader.onResponse(call, response)
            assertTrue(continuation.isActive)
            continuation.cancel()
        }
        assertTrue(left.exceptionOrNull() is kotlinx.coroutines.CancellationException)
    }

    @Test
    fun failuresBecomeKtorsExceptions() {
        val connect = SocketTimeoutException("Connect timed out")
        // A timeout whose message is "Connect timed out" becomes ConnectTimeoutException, with the
        // original as its cause.
        val connectFailure = outcome { reader, _ -> reader.onFailure(call, connect) }.exceptionOrNull()
        assertTrue("$connectFailure", connectFailure is ConnectTimeoutException)
        assertSame(connect, connectFailure!!.cause)

        val read = SocketTimeoutException("Read timed out")
        // Any other timeout stays a SocketTimeoutException, but a new one whose message carries
        // the request URL and whose cause is the original.
        val readFailure = outcome { reader, _ -> reader.onFailure(call, read) }.exceptionOrNull()
        assertTrue("$readFailure", readFailure is SocketTimeoutException && readFailure !is ConnectTimeoutException)
        assertTrue(readFailure!!.message!!.contains("http://127.0.0.1:1/streams"))
        assertSame(read, readFailure.cause)

        // Coroutines may hand on a copy of the exception, so the kind and message are compared.
        val bodyFailure = outcome { reader, _ -> reader.onFailure(call, StreamAdapterIOException(IllegalStateException("body channel failed"))) }
        // StreamAdapterIOException is unwrapped: the coroutine fails with the exception inside it.
        assertEquals("body channel failed", (bodyFailure.exceptionOrNull() as IllegalStateException).message)

        // A plain IOException comes through with its message unchanged.
        val other = outcome { reader, _ -> reader.onFailure(call, IOException("reset")) }
        assertEquals("reset", (other.exceptionOrNull() as IOException).message)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theSerializerCacheComputesOncePerClass() {
        val computed = mutableListOf<KClass<*>>()
        // Built from a function from class to serializer; this one records every class it is asked
        // for and gives a serializer only for String.
        val cache = IntReader { kc -> computed += kc; (if (kc == String::class) String.serializer() else null) as KSerializer<Any>? }
        val string = String::class as KClass<Any>
        val thread = Thread::class as KClass<Any>
        // Repeated gets for String return the same serializer object.
        assertSame(cache.get(string), cache.get(string))
        assertNull(cache.get(thread))
        assertNull(cache.get(thread))
        // Each class is computed once, and a null answer is kept too, so the second Thread lookup
        // does not call the function again.
        assertEquals(listOf(String::class, Thread::class), computed)
    }
}
