/*
 * Gives BaseCrudApiClient a stock-adjustment resource by supplying its URL and body decoding. List
 * responses decode to a paginated wrapper, and parseError unwraps the `data` of a single-item
 * wrapper.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.StockAdjustment
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.typeInfo

@Suppress("DEPRECATION")
class StockAdjustmentApi(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<StockAdjustment>(httpClient, baseUrl) {
    
    /**
     * Built once from `baseUrl`, so every request targets `/api/v1/stock_adjustments` under it.
     */
    private val stockAdjustmentsUrl = "$baseUrl/api/v1/stock_adjustments"

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<StockAdjustment> {
        // The body is read through `bodyNullable` with explicit type info, and a null body makes
        // the non-null cast throw.
        return response.call.bodyNullable(typeInfo<BackendPaginatedResponse<StockAdjustment>>()) as BackendPaginatedResponse<StockAdjustment>
    }

    override suspend fun parseError(response: HttpResponse): StockAdjustment {
        // Decodes the single-item envelope and returns only its `data` payload.
        return (response.call.bodyNullable(typeInfo<BackendSingleResponse<StockAdjustment>>()) as BackendSingleResponse<StockAdjustment>).data
    }

    override fun getResourcePath(): String {
        return stockAdjustmentsUrl
    }
}
