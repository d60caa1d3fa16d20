package me.knighthat.piped

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import it.eltavan.piped.PipedExternalSyntheticLambda5
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * The Piped client: one HttpClient on the OkHttp engine, set up by the merged lambdas of
 * PipedExternalSyntheticLambda5: 0 the timeouts, 1 body logging, 2 JSON requests, 3 lenient JSON.
 */
@Suppress("UNCHECKED_CAST")
class Piped {
    val client = HttpClient(OkHttp) {
        install(HttpTimeout, PipedExternalSyntheticLambda5(0) as HttpTimeoutConfig.() -> Unit)
        engine(PipedExternalSyntheticLambda5(1) as OkHttpConfig.() -> Unit)
        defaultRequest(PipedExternalSyntheticLambda5(2) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
        install(ContentNegotiation) { json(Json(builderAction = PipedExternalSyntheticLambda5(3) as JsonBuilder.() -> Unit)) }
    }
}
