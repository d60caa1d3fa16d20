// Stand-in for okhttp's RealCall: runs the client's interceptor chain on its own thread and reports to the callback.
package okhttp3.internal.connection

import java.io.IOException
import kotlin.concurrent.thread
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class RealCall(val client: OkHttpClient, val originalRequest: Request) : Call {
    @Volatile
    private var canceled = false

    @Volatile
    private var worker: Thread? = null

    fun isCanceled(): Boolean = canceled

    override fun cancel() {
        canceled = true
        worker?.interrupt()
    }

    override fun enqueue(responseCallback: Callback) {
        // Each enqueue gets a new daemon thread, and enqueuing twice is allowed; okhttp runs calls
        // on its Dispatcher's pool and throws IllegalStateException on a second enqueue.
        worker = thread(name = "OkHttp ${originalRequest.url}", isDaemon = true) {
            val response = try {
                if (canceled) throw IOException("Canceled")
                Chain(0, originalRequest).proceed(originalRequest)
            } catch (e: IOException) {
                return@thread responseCallback.onFailure(this, e)
            } catch (e: Exception) {
                return@thread responseCallback.onFailure(this, IOException("canceled due to $e", e))
            }
            responseCallback.onResponse(this, response)
        }
    }

    private inner class Chain(private val index: Int, private val request: Request) : Interceptor.Chain {
        override fun request() = request

        override fun proceed(request: Request): Response {
            val interceptor = client.interceptors.getOrNull(index)
                ?: throw IOException("No interceptor answered ${request.url}")
            return interceptor.intercept(Chain(index + 1, request))
        }
    }
}
