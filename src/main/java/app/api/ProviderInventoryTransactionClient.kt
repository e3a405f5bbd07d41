/*
 * Typed CRUD client for provider inventory transactions. It fixes the resource path under /api/v1
 * and tells the base class how to decode responses, reading list bodies as a paginated envelope.
 */
package app.api

import app.http.BaseCrudApiClient
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.model.ProviderInventoryTransaction
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class ProviderInventoryTransactionClient(
    httpClient: HttpClient,
    baseUrl: String,
) : BaseCrudApiClient<ProviderInventoryTransaction>(httpClient, baseUrl) {

    val endpointUrl: String = baseUrl + "/api/v1/provider_inventory_transactions"
    override fun getResourcePath(): String = endpointUrl


    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<ProviderInventoryTransaction> {
        return response.body<BackendPaginatedResponse<ProviderInventoryTransaction>>()
    }

    /**
     * Reads the body as a single-item envelope and returns only its data, so any other envelope
     * fields are dropped.
     */
    override suspend fun parseError(response: HttpResponse): ProviderInventoryTransaction {
        return response.body<BackendSingleResponse<ProviderInventoryTransaction>>().data
    }
}
