/*
 * Sends requests to the Innertube server through one shared Ktor client and turns the JSON answers
 * into the item types declared here. next posts a small JSON body, checks the status, then walks
 * the answer with path and maps each queue entry through toSongItem, which reads its text fields
 * with runs. Every failure along the way, from an HTTP status to a missing key, throws inside
 * runCatching, so callers get a failed Result and never an exception.
 */
package it.eltavan.innertube

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import it.eltavan.innertube.models.`NavigationEndpoint$Endpoint$Watch`
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object Innertube {
    /** The setting that holds the base URL of the Innertube server. */
    const val BASE_URL_KEY = "innertubeBaseUrl"
    const val DEFAULT_BASE_URL = "https://music.youtube.com"

    // The one place that picks the HTTP engine.
    private val client = HttpClient(OkHttp)

    /**
     * Base of the result items below; SongItem, AlbumItem, ArtistItem and PlaylistItem all extend
     * it.
     */
    open class Item
    class Info(val name: String?, val endpoint: `NavigationEndpoint$Endpoint$Watch`?)
    class SongItem(val info: Info?, val authors: List<Info>?, val durationText: String?) : Item() {
        /**
         * Falls back to an empty key when info, its endpoint or its videoId is null.
         */
        val key: String get() = info?.endpoint?.videoId ?: ""
    }
    class AlbumItem(val key: String, val info: Info?, val authors: List<Info>?, val year: String?) : Item()
    class ArtistItem(val key: String, val info: Info?) : Item()
    class PlaylistItem : Item() {
        companion object
    }
    class PlaylistOrAlbumPage
    class ChartsPage

    /**
     * Asks the "next" endpoint what plays after the endpoint's video: with radio params, its radio.
     * The songs come from the queue panel of the answer, each with its own watch endpoint.
     */
    suspend fun next(baseUrl: String, endpoint: `NavigationEndpoint$Endpoint$Watch`, params: String?): Result<List<SongItem>> =
        runCatching {
            val response = client.post("$baseUrl/youtubei/v1/next") {
                contentType(ContentType.Application.Json)
                setBody(buildJsonObject {
                    put("videoId", endpoint.videoId)
                    // put with a null string writes a JSON null, so all three keys are always
                    // present in the body.
                    put("playlistId", endpoint.playlistId)
                    put("params", params)
                }.toString())
            }
            // A non-2xx status throws IllegalStateException with this message, which runCatching
            // returns as Result.failure.
            check(response.status.isSuccess()) { "next ${endpoint.videoId}: HTTP ${response.status}" }
            Json.parseToJsonElement(response.bodyAsText()).jsonObject.path("contents", "playlistPanelRenderer")
                .getValue("contents").jsonArray.map { it.jsonObject.path("playlistPanelVideoRenderer").toSongItem() }
        }

    /**
     * Folds keys left to right, e.g. path("a", "b") yields this["a"]["b"]; a missing key or a node
     * that is not an object throws.
     */
    private fun JsonObject.path(vararg keys: String): JsonObject =
        keys.fold(this) { node, key -> node.getValue(key).jsonObject }

    /**
     * A missing key or runs array gives an empty list, and runs without a text string are dropped.
     */
    private fun JsonObject.runs(key: String): List<String> =
        this[key]?.jsonObject?.get("runs")?.jsonArray?.mapNotNull { it.jsonObject["text"]?.jsonPrimitive?.contentOrNull }
            ?: emptyList()

    private fun JsonObject.toSongItem(): SongItem {
        val watch = path("navigationEndpoint", "watchEndpoint")
        // The playlist id comes from the watch endpoint and the video id from the renderer itself;
        // mask 0 keeps both.
        val endpoint = `NavigationEndpoint$Endpoint$Watch`(
            watch["playlistId"]?.jsonPrimitive?.contentOrNull,
            getValue("videoId").jsonPrimitive.content,
            0
        )
        return SongItem(
            info = Info(runs("title").firstOrNull(), endpoint),
            authors = runs("longBylineText").map { Info(it, null) },
            durationText = runs("lengthText").firstOrNull()
        )
    }
}
