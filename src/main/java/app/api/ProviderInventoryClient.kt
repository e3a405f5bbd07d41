/*
 * Binds the generic CRUD client to provider inventory records by giving it the collection URL and
 * two body decoders. Lists are read from a paginated envelope, and single items from an envelope
 * whose data field is returned.
 */
package app.api

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.typeInfo

import app.http.BaseCrudApiClient
import app.model.ProviderInventory
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse

class ProviderInventoryClient(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<ProviderInventory>(httpClient, baseUrl) {

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<ProviderInventory> {
        return response.call.bodyNullable(typeInfo<BackendPaginatedResponse<ProviderInventory>>()) as BackendPaginatedResponse<ProviderInventory>
    }

    /**
     * Reads the body as a single-item envelope and returns only its data item; a null body makes
     * the cast throw.
     */
    override suspend fun parseError(response: HttpResponse): ProviderInventory {
        return (response.call.bodyNullable(typeInfo<BackendSingleResponse<ProviderInventory>>()) as BackendSingleResponse<ProviderInventory>).data
    }

    override fun getResourcePath(): String = "${baseUrl}/api/v1/provider_inventory"
}
