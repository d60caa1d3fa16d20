// Stand-in for okhttp's logging-interceptor: logs each request and response to android.util.Log under the tag "OkHttp".
package okhttp3.logging

import android.util.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HttpLoggingInterceptor : Interceptor {
    @Volatile
    var level = Level.NONE

    /**
     * okhttp's interceptor also has the BASIC and HEADERS levels, which are missing here.
     */
    enum class Level { NONE, BODY }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)
        log("--> ${request.method} ${request.url}")
        request.headers.forEach { (name, value) -> log("$name: $value") }
        request.body?.let { log(String(it)) }
        log("--> END ${request.method} (${request.body?.size ?: 0}-byte body)")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            log("<-- HTTP FAILED: $e")
            throw e
        }
        log("<-- ${response.code} ${response.message} ${request.url} (${(System.nanoTime() - start) / 1_000_000}ms)")
        response.headers.forEach { (name, value) -> log("$name: $value") }
        // Bodies are printed as text even when binary; okhttp's interceptor omits bodies it judges
        // binary.
        log(String(response.body))
        log("<-- END HTTP (${response.body.size}-byte body)")
        return response
    }

    private fun log(message: String) {
        Log.i("OkHttp", message)
    }
}
