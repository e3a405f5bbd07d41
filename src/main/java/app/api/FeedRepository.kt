/*
 * Client for provider services built on BaseCrudApiClient. It points the base client at the
 * provider_services endpoint under the given base URL and decodes every response with Ktor's
 * body(). parseResponse reads a paginated envelope, while parseError reads a single-item envelope
 * and returns its data.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.ProviderService
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class FeedRepository(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<ProviderService>(httpClient, baseUrl) {
    val providerServicesUrl: String = baseUrl + "/api/v1/provider_services"
    override fun getResourcePath(): String = providerServicesUrl

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<ProviderService> {
        return response.body<BackendPaginatedResponse<ProviderService>>()
    }

    override suspend fun parseError(response: HttpResponse): ProviderService {
        return response.body<BackendSingleResponse<ProviderService>>().data
    }
}

/** The name the catalog, ServiceCache and the Koin definitions give the provider-services client. */
typealias ProviderServiceApi = FeedRepository
