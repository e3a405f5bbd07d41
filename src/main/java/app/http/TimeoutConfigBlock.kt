package app.http

import io.ktor.client.plugins.HttpTimeoutConfig

/** The timeout block of a CRUD client's request: the request may take up to the client's [BaseCrudApiClient.timeoutMillis]. */
class TimeoutConfigBlock(private val client: BaseCrudApiClient<*>) : (HttpTimeoutConfig) -> Unit {
    override fun invoke(config: HttpTimeoutConfig) = client.configureTimeout(config)
}
