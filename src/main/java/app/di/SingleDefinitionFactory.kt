/*
 * Builds one dependency object per call, chosen by a fixed integer index given at construction.
 * Koin calls it as a definition function with a scope and parameters, and every dependency is
 * resolved lazily from that scope at call time. Most API clients share the HttpClient registered
 * under the "authenticated" qualifier plus ApiConfig.baseUrl. Index 6 builds an HttpClient itself,
 * and the caches and repositories each pull three dependencies from the scope. The holder
 * parameters are never read.
 */
package app.di

import app.api.AccountingPostClient
import app.api.AuthenticatedApiClient
import app.api.AuthenticatedMediaApi
import app.api.AuthenticatedUserApi
import app.api.CityApi
import app.api.DistrictApiClient
import app.api.FiscalPeriodApi
import app.api.ProviderStaffClient
import app.api.ProvinceClient
import app.api.ReconciliationClient
import app.api.ServiceCategoryClient
import app.api.ServiceTypeApi

import app.auth.ApiConfig
import app.auth.BearerAuthInterceptor
import app.auth.DefaultApiConfig
import app.auth.RefreshTokenProvider

import app.cache2.AddressRepository
import app.cache2.AgentRepository
import app.cache2.AgentTaskRepository
import app.cache2.DeliveryTierRepository
import app.cache2.OrderDeliveriesCache
import app.cache2.OrderStatusTimelineRepository
import app.cache2.OutletCache
import app.cache2.ServiceCache
import app.cache2.ServiceTypeRepository
import app.cache2.StaffCache

import app.auth4.SessionManager
import app.auth4.UserProfileCache

import app.events.EventBus
import app.ratelimit.SlidingWindowRateLimiter

import auth.dto.AuthApiClient2

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.plugin
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The index must match the position the definition was registered under, since it alone decides
 * which type invoke returns.
 */
internal class SingleDefinitionFactory(
  private val index: Int,
) : (Scope, ParametersHolder) -> Any? {
  override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
    // Any index not listed, including negative values or anything above 28, falls through to the
    // else branch and yields a SessionManager.
    return when (index) {
      // The qualified get infers its requested type from the constructor parameter, so an
      // HttpClient must be registered under "authenticated" or resolution fails here.
      0 -> FiscalPeriodApi(scope.get(qualifier = named("authenticated")), ApiConfig.baseUrl)
      1 -> ReconciliationClient(scope.get(qualifier = named("authenticated")), ApiConfig.baseUrl)
      2 -> AuthenticatedUserApi(scope.get(qualifier = named("authenticated")), ApiConfig.baseUrl)
      3 -> AccountingPostClient(scope.get(qualifier = named("authenticated")), ApiConfig.baseUrl)
      4 -> ProviderStaffClient(scope.get(qualifier = named("authenticated")), ApiConfig.baseUrl)
      5 -> AuthenticatedMediaApi(scope.get(qualifier = named("authenticated")), ApiConfig.baseUrl)
      6 -> {
        val tokenManager: TokenManager? = scope.get()
        // These two are resolved even when tokenManager is null, so they must be resolvable in
        // every scope that asks for index 6.
        val refreshTokenProvider: RefreshTokenProvider = scope.get()
        val eventBus: EventBus = scope.get()
        val client = HttpClient {
          // Non-2xx responses are returned to callers instead of thrown, so callers must check the
          // status themselves.
          expectSuccess = false

          install(ContentNegotiation) {
            json(Json {
              prettyPrint = true
              isLenient = true
              // Unknown response fields are skipped instead of failing decoding, and properties
              // left at their default values are still written into request bodies.
              ignoreUnknownKeys = true
              encodeDefaults = true
            })
          }

          install(Logging) {
            // Full bodies are formatted at this level even though the logger below drops every
            // message.
            level = LogLevel.BODY
            logger = object : Logger {
              override fun log(message: String) {
                // Log output is discarded
              }
            }
          }

          install(HttpTimeout) {
            // Each limit is 15,000 ms, applied to the whole request, the connection attempt and
            // socket inactivity.
            requestTimeoutMillis = 15_000
            connectTimeoutMillis = 15_000
            socketTimeoutMillis = 15_000
          }
        }
        // The auth interceptor is only attached when a token manager is available
        if (tokenManager != null) {
          // The interceptor is attached through HttpSend after the client is built, so it wraps
          // each send this client makes.
          client.plugin(HttpSend).intercept(BearerAuthInterceptor(tokenManager, refreshTokenProvider, eventBus)::intercept)
        }
        client
      }
      7 -> ProvinceClient(scope.get(qualifier = named("authenticated")), ApiConfig.baseUrl)
      8 -> CityApi(scope.get(qualifier = named("authenticated")), ApiConfig.baseUrl)

      9 -> DistrictApiClient(scope.get(qualifier = named("authenticated")), ApiConfig.baseUrl)
      10 -> AuthenticatedApiClient(scope.get(qualifier = named("authenticated")), ApiConfig.baseUrl)
      // Unlike its neighbours, this client receives no base URL.
      11 -> AuthApiClient2(scope.get(qualifier = named("authenticated")))
      12 -> ServiceCategoryClient(scope.get(qualifier = named("authenticated")), ApiConfig.baseUrl)
      13 -> ServiceTypeApi(scope.get(qualifier = named("authenticated")), ApiConfig.baseUrl)
      // Allows 5 requests per 60,000 ms window.
      14 -> SlidingWindowRateLimiter(maxRequests = 5, windowMillis = 1 * 60_000L)
      // Allows 3 requests per 5 × 60,000 = 300,000 ms window.
      15 -> SlidingWindowRateLimiter(maxRequests = 3, windowMillis = 5 * 60_000L)
      // Allows 3 requests per 60 × 60,000 = 3,600,000 ms window.
      16 -> SlidingWindowRateLimiter(maxRequests = 3, windowMillis = 60 * 60_000L)
      17 -> UserProfileCache(scope.get())
      18 -> OrderDeliveriesCache(scope.get(), scope.get(), scope.get())
      // Each get is typed by the matching constructor parameter, so the three lookups can resolve
      // different dependencies.
      19 -> OrderStatusTimelineRepository(scope.get(), scope.get(), scope.get())
      20 -> ServiceCache(scope.get(), scope.get(), scope.get())
      21 -> ServiceTypeRepository(scope.get(), scope.get(), scope.get())
      // Returns the object itself, so every resolution of this index shares that one instance.
      22 -> DefaultApiConfig
      23 -> DeliveryTierRepository(scope.get(), scope.get(), scope.get())
      24 -> AgentRepository(scope.get(), scope.get(), scope.get())
      25 -> AgentTaskRepository(scope.get(), scope.get(), scope.get())
      26 -> OutletCache(scope.get(), scope.get(), scope.get())
      27 -> StaffCache(scope.get(), scope.get(), scope.get())
      28 -> AddressRepository(scope.get(), scope.get(), scope.get())

      else -> SessionManager(scope.get())
    }
  }
}
