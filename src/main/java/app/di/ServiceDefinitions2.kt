@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.di

import app.api.ProviderServiceApi
import app.auth.ApiConfig
import app.auth.ConnectivityMonitor
import app.cache2.CityCache
import app.cache2.CountryCache
import app.cache2.ProvinceCache
import app.config.EntityCacheStore
import io.ktor.client.HttpClient
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The meaning of both arguments depends on kind, and a wrong pair fails with ClassCastException.
 * Kinds 4 to 28 and the else branch (restarts of composables that stand nowhere in the lowered
 * form they call), which nothing in the tree constructs, stand in [ServiceDefinitions2Rest].
 */
class ServiceDefinitions2(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The first argument is discarded, and only kind is kept.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    // Koin definitions
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? = when (kind) {
        // Kinds 0 to 2 take the same three dependencies. The untyped first get resolves to
        // whatever the constructor's first parameter type is.
        0 -> {
            val scope = first as Scope
            CountryCache(
                scope.get(),
                scope.get<EntityCacheStore>(),
                scope.get<ConnectivityMonitor>(),
            )
        }

        1 -> {
            val scope = first as Scope
            ProvinceCache(
                scope.get(),
                scope.get<EntityCacheStore>(),
                scope.get<ConnectivityMonitor>(),
            )
        }

        2 -> {
            val scope = first as Scope
            CityCache(
                scope.get(),
                scope.get<EntityCacheStore>(),
                scope.get<ConnectivityMonitor>(),
            )
        }

        3 -> {
            val scope = first as Scope
            // Only the HttpClient bound under the "authenticated" qualifier is used here.
            // ApiConfig.baseUrl is read once, when this instance is built.
            ProviderServiceApi(
                httpClient = scope.get<HttpClient>(named("authenticated")),
                baseUrl = ApiConfig.baseUrl,
            )
        }

        else -> throw IllegalArgumentException("ServiceDefinitions2 kind $kind")
    }
}
