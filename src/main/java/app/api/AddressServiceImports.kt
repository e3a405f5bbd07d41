package app.api

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.patch as ktorPatch
import io.ktor.client.statement.HttpResponse

/**
 * PATCH request on [url], configured by [block].
 */
internal suspend inline fun HttpClient.patch(
    url: String,
    block: HttpRequestBuilder.() -> Unit
): HttpResponse = ktorPatch(url, block)
