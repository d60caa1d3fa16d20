// Stand-in for okhttp's OkHttpClient, Request and Response: a client is its list of interceptors, the last of which answers.
package okhttp3

import okhttp3.internal.connection.RealCall

class OkHttpClient private constructor(builder: Builder) {
    val interceptors: List<Interceptor> = builder.interceptors.toList()

    fun newCall(request: Request): Call = RealCall(this, request)

    class Builder {
        internal val interceptors = mutableListOf<Interceptor>()

        fun addInterceptor(interceptor: Interceptor) = apply { interceptors += interceptor }

        fun build() = OkHttpClient(this)
    }
}

class Request(
    val method: String,
    val url: String,
    val headers: List<Pair<String, String>>,
    val body: ByteArray?,
    val tag: Any? = null,
)

class Response(
    val request: Request,
    val code: Int,
    val message: String,
    val headers: List<Pair<String, String>>,
    val body: ByteArray,
)
