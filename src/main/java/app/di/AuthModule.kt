/*
 * Registers Koin singletons for an ApiClient, built from the instance qualified "authenticated"
 * and ApiConfig's base URL, and for a TokenManager.
 */
package app.di

import app.api.ApiClient
import app.auth.ApiConfig
import org.koin.core.qualifier.named

/**
 * Auth-related Koin module.
 */
object AuthModule {
    val authModule = org.koin.dsl.module {
        single { ApiClient(get(named("authenticated")), ApiConfig.baseUrl) }
        single { TokenManager(get()) }
    }
}
