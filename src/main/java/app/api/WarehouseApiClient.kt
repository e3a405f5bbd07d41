/*
 * Provides CRUD access to warehouses by plugging a resource URL and Warehouse-typed response
 * parsing into BaseCrudApiClient.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.Warehouse
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

/**
 * API Client for Warehouse module
 */
class WarehouseApiClient(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<Warehouse>(
    httpClient = httpClient,
    baseUrl = baseUrl
) {
    
    /**
     * Resource path is the base URL followed by /api/v1/warehouses.
     */
    private val warehousesUrl = "$baseUrl/api/v1/warehouses"
    
    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<Warehouse> {
        return response.body()
    }
    
    /**
     * Reads the body as a BackendSingleResponse of Warehouse and returns only its data field.
     */
    override suspend fun parseError(response: HttpResponse): Warehouse {
        val backendResponse: BackendSingleResponse<Warehouse> = response.body()
        return backendResponse.data
    }
    
    override fun getResourcePath(): String = warehousesUrl
}
