/*
 * Plugs provider equipment into BaseCrudApiClient by supplying its resource URL and two body
 * decoders, one for a paginated list envelope and one for a single-item envelope.
 */
package app.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import app.http.BaseCrudApiClient
import app.model.ProviderEquipment
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse

/**
 * API client for provider equipment.
 */
class ProviderEquipmentClient(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<ProviderEquipment>(httpClient, baseUrl) {

    /**
     * Built by plain concatenation onto baseUrl, so a baseUrl ending in a slash yields a double
     * slash before api.
     */
    override fun getResourcePath(): String = "$baseUrl/api/v1/provider_equipments"

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<ProviderEquipment> {
        return response.body<BackendPaginatedResponse<ProviderEquipment>>()
    }

    override suspend fun parseError(response: HttpResponse): ProviderEquipment {
        // Reads the body as a single-item envelope and returns only its data value.
        val backendResponse = response.body<BackendSingleResponse<ProviderEquipment>>()
        return backendResponse.data
    }
}
