// Stand-in for the Innertube server: serves its "next" endpoint (what plays after a video, its
// radio) on this machine, from a data file of songs and playlists.
package innertube.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class NextServer(dataFile: File) {
    private class Song(val videoId: String, val title: String, val artist: String, val length: String)

    private val data = Json.parseToJsonElement(dataFile.readText()).jsonObject
    private val songs = data.getValue("songs").jsonArray.map {
        val song = it.jsonObject
        fun text(key: String) = song.getValue(key).jsonPrimitive.content
        Song(text("videoId"), text("title"), text("artist"), text("length"))
    }
    private val playlists = data.getValue("playlists").jsonObject.mapValues { (_, ids) ->
        ids.jsonArray.map { id -> songs.first { it.videoId == id.jsonPrimitive.content } }
    }
    /**
     * Binds to the loopback address on a free port and serves plain HTTP, where the real Innertube
     * is reached over HTTPS.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Where the app reaches this server: its Innertube base URL setting takes this. */
    val baseUrl: String get() = "http://localhost:${server.address.port}"

    init {
        server.createContext("/youtubei/v1/next", ::next)
    }

    fun start(): NextServer = apply { server.start() }

    fun stop() = server.stop(0)

    /**
     * The video first, then the rest of the playlist it is played from, or else (no known playlist)
     * the other songs, those of the same artist first.
     */
    private fun radio(seed: Song, playlistId: String?): List<Song> {
        val others = playlists[playlistId] ?: songs.sortedByDescending { it.artist == seed.artist }
        return listOf(seed) + others.filter { it !== seed }
    }

    private fun next(exchange: HttpExchange) {
        // Only videoId and playlistId are read from the body; the client context that the real
        // endpoint expects in each request is not checked here.
        val request = runCatching { Json.parseToJsonElement(exchange.requestBody.reader().readText()).jsonObject }.getOrNull()
        val playlistId = request?.get("playlistId")?.jsonPrimitive?.contentOrNull
        val seed = request?.get("videoId")?.jsonPrimitive?.contentOrNull?.let { id -> songs.find { it.videoId == id } }
        val (status, body) = when {
            exchange.requestMethod != "POST" -> 405 to error("POST only")
            seed == null -> 404 to error("no such video")
            else -> 200 to answer(radio(seed, playlistId), playlistId ?: "RDAMVM${seed.videoId}")
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun error(message: String) = buildJsonObject { putJsonObject("error") { put("message", message) } }

    private fun answer(queue: List<Song>, playlistId: String) = buildJsonObject {
        putJsonObject("contents") {
            putJsonObject("playlistPanelRenderer") {
                put("playlistId", playlistId)
                putJsonArray("contents") {
                    queue.forEach { song ->
                        addJsonObject {
                            putJsonObject("playlistPanelVideoRenderer") {
                                put("videoId", song.videoId)
                                runs("title", song.title)
                                runs("longBylineText", song.artist)
                                runs("lengthText", song.length)
                                putJsonObject("navigationEndpoint") {
                                    putJsonObject("watchEndpoint") {
                                        put("videoId", song.videoId)
                                        put("playlistId", playlistId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun kotlinx.serialization.json.JsonObjectBuilder.runs(key: String, text: String) =
        putJsonObject(key) { putJsonArray("runs") { addJsonObject { put("text", text) } } }
}
