package app.api

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.typeInfo

import app.http.BaseCrudApiClient
import app.model.ProviderPromo
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse

class ProviderPromoClient(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<ProviderPromo>(httpClient, baseUrl) {

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<ProviderPromo> {
        // A null body from bodyNullable fails this non-null cast and throws.
        return response.call.bodyNullable(typeInfo<BackendPaginatedResponse<ProviderPromo>>()) as BackendPaginatedResponse<ProviderPromo>
    }

    override suspend fun parseError(response: HttpResponse): ProviderPromo {
        // The error payload is decoded as a single-item envelope, and only its data is returned.
        return (response.call.bodyNullable(typeInfo<BackendSingleResponse<ProviderPromo>>()) as BackendSingleResponse<ProviderPromo>).data
    }

    /**
     * Fixed when the client is built. A baseUrl ending in a slash doubles it.
     */
    override fun getResourcePath(): String = "${baseUrl}/api/v1/provider_promos"
}
