package app.http

import io.ktor.http.HttpMethod

/**
 * What BaseCrudApiClient asks for: a request to [Get.endpoint] with query parameters (sent with
 * [Get.method], GET unless a delete), or a [Post] with a body.
 */
sealed class HttpRequestSpec {
    class Get(
        val endpoint: String,
        val queryParams: Map<String, String> = emptyMap(),
        val method: HttpMethod = HttpMethod.Get,
    ) : HttpRequestSpec()

    class Post(val endpoint: String, val body: Any) : HttpRequestSpec()
}
