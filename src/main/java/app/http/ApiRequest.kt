package app.http

import io.ktor.http.HttpMethod

/** One request BaseCrudApiClient sends, with its timeout and the request id every retry repeats. */
sealed class ApiRequest<R> {
    abstract val endpoint: String
    abstract val timeoutMillis: Long
    abstract val requestId: String

    class Get<R>(
        override val endpoint: String,
        val queryParams: Map<String, String> = emptyMap(),
        override val timeoutMillis: Long,
        override val requestId: String,
        val method: HttpMethod = HttpMethod.Get,
    ) : ApiRequest<R>()

    class Post<B, R>(
        override val endpoint: String,
        val body: B,
        override val timeoutMillis: Long,
        override val requestId: String,
    ) : ApiRequest<R>()
}
