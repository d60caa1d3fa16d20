@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.brotli.dec

import android.content.Context

import androidx.compose.runtime.SnapshotMutationPolicy

import io.ktor.client.engine.okhttp.StreamAdapterIOException
import io.ktor.client.plugins.ConnectTimeoutException
import io.ktor.client.request.HttpRequestData

import `j$`.util.concurrent.ConcurrentHashMap

import java.io.IOException
import java.net.SocketTimeoutException

import it.eltavan.rimusic.ui.components.themed.MapsKt__MapsKt
import kotlin.reflect.KClass

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.CacheEntry
import kotlinx.serialization.internal.SerializerCache

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.connection.RealCall

class IntReader : Callback, SnapshotMutationPolicy<Any?>, SerializerCache<Any> {
    @JvmField
    var byteBuffer: Any? = null

    @JvmField
    var intBuffer: Any? = null

    constructor(byteBuffer: (KClass<Any>) -> KSerializer<Any>?) {
        this.byteBuffer = byteBuffer
        intBuffer = ConcurrentHashMap<Class<out Any>, CacheEntry<Any>>()
    }

    constructor()

    // A differing new value is stored as an int under the key held in intBuffer.
    override fun equivalent(a: Any?, b: Any?): Boolean {
        val areEqual = a == b
        if (!areEqual) {
            val intValue = (b as Number).toInt()
            val editor = MapsKt__MapsKt.getPreferences(byteBuffer as Context).edit()
            editor.putInt(intBuffer as String, intValue)
            editor.apply()
        }
        return areEqual
    }

    override fun get(kc: KClass<Any>): KSerializer<Any>? {
        val cache = intBuffer as ConcurrentHashMap<Class<out Any>, CacheEntry<Any>>
        val key = kc.java
        var cacheEntry: CacheEntry<Any>? = cache.get(key)
        if (cacheEntry == null) {
            cacheEntry = CacheEntry((byteBuffer as (KClass<Any>) -> KSerializer<Any>?)(kc))
            val previous = cache.putIfAbsent(key, cacheEntry)
            if (previous != null) {
                cacheEntry = previous
            }
        }
        return (cacheEntry as CacheEntry<Any>).serializer
    }

    override fun onFailure(call: Call, e: IOException) {
        var normCause: Throwable = e
        val cont = this.intBuffer as CancellableContinuationImpl<Response>
        if (cont.isCancelled) {
            return
        }
        if (e is StreamAdapterIOException) {
            normCause = e.cause ?: e
        } else if (e is SocketTimeoutException) {
            val message = e.message
            val request = byteBuffer as HttpRequestData
            if (message != null && message.contains("connect", true)) {
                normCause = ConnectTimeoutException(request, e)
            } else {
                normCause = io.ktor.client.plugins.SocketTimeoutException(request, e)
            }
        }
        cont.resumeWith(Result.failure<Response>(normCause))
    }

    override fun onResponse(call: Call, response: Response) {
        if (!(call as RealCall).isCanceled()) {
            val cont = this.intBuffer as CancellableContinuationImpl<Response>
            cont.resumeWith(Result.success(response))
        }
    }
}
