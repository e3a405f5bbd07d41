/*
 * Lists stock adjustment items from the /api/v1/stock_adjustment_items endpoint under baseUrl. It
 * supplies BaseCrudApiClient with the resource path and with the decoders for paginated and
 * single-item response bodies.
 */
package app.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import app.api.util.UrlUtils
import app.http.BaseCrudApiClient
import app.model.StockAdjustmentItem
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse

/**
 * Client for StockAdjustmentItem CRUD operations.
 */
class StockAdjustmentItemClient(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<StockAdjustmentItem>(httpClient, baseUrl) {
    
    /**
     * Built once at construction by joining baseUrl and the resource path, and returned unchanged
     * by getResourcePath.
     */
    private val endpointUrl = UrlUtils.plusPaths(baseUrl, "/api/v1/stock_adjustment_items")
    
    override fun getResourcePath(): String = endpointUrl
    
    /**
     * Decodes the whole body as a paginated envelope, so page metadata is kept together with the
     * items.
     */
    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<StockAdjustmentItem> {
        return response.body<BackendPaginatedResponse<StockAdjustmentItem>>()
    }
    
    // Decodes a single-item response and returns its payload
    override suspend fun parseError(response: HttpResponse): StockAdjustmentItem {
        // Only the data field of the single-item envelope is returned, and the rest of the
        // envelope is dropped.
        return response.body<BackendSingleResponse<StockAdjustmentItem>>().data
    }
}
