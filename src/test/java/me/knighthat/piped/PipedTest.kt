/*
 * Exercises the Piped client over real loopback sockets. A local HTTP server echoes the request
 * headers back in loose JSON. That checks what the client asks for, that it parses unquoted
 * strings and unknown keys, and that it logs bodies. A listener with a full accept queue checks
 * that a connect gives up after one second.
 */
package me.knighthat.piped

import com.sun.net.httpserver.HttpServer
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.request.get
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PipedTest {
    private val piped = Piped()

    @Test
    fun asksForJsonAndReadsALenientAnswerWithUnknownKeys() {
        // Port 0 lets the system choose a free port, read back through server.address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/healthcheck") { exchange ->
            val asked = exchange.requestHeaders
            // Unquoted strings and a key the answer's type doesn't have.
            val answer = "{first: ${asked.getFirst("Accept")}, second: ${asked.getFirst("Content-Type")}, version: 1}"
            exchange.responseHeaders.add("Content-Type", "application/json")
            // answer.length counts chars, which equals the byte count here because the text is
            // ASCII.
            exchange.sendResponseHeaders(200, answer.length.toLong())
            exchange.responseBody.use { it.write(answer.toByteArray()) }
        }
        server.start()
        try {
            val answer = runBlocking {
                // The server put the Accept and Content-Type headers into first and second, so a
                // pair of application/json means the client sent both.
                piped.client.get("http://127.0.0.1:${server.address.port}/healthcheck").body<Pair<String, String>>()
            }
            assertEquals("application/json" to "application/json", answer)
            // The logging interceptor logs whole bodies.
            assertTrue(ShadowLog.getLogsForTag("OkHttp").any { it.msg.contains("version: 1") })
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun aConnectLongerThanOneSecondFails() {
        // A listener that accepts nothing: once its queue is full, a connect waits unanswered.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { listener ->
            val queued = mutableListOf<Socket>()
            // With backlog 1 and no accept, each connect that fits in the queue succeeds. Up to
            // ten are tried, and the first one that fails within 300 ms shows the queue is full.
            for (i in 0 until 10) {
                val socket = Socket()
                if (runCatching { socket.connect(listener.localSocketAddress, 300) }.isFailure) break
                queued += socket
            }
            // runCatching around runBlocking keeps the thrown exception for the checks below
            // instead of failing the test.
            val failure = runCatching { runBlocking { piped.client.get("http://127.0.0.1:${listener.localPort}/") } }.exceptionOrNull()
            assertTrue("$failure", failure is ConnectTimeoutException)
            // The exception names the timeout that ran out: the client's, not the engine's default.
            assertTrue("$failure", "connect_timeout=1000 ms" in failure!!.message!!)
            queued.forEach { it.close() }
        }
    }
}
