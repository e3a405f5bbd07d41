/*
 * Binds the generic CRUD client to the stock batch endpoint under baseUrl. List responses decode
 * as a paginated envelope of StockBatch, and parseError unwraps the data of a single-item
 * envelope.
 */
package app.api

import app.http.BaseCrudApiClient
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.model.StockBatch
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class StockBatchApi(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<StockBatch>(httpClient, baseUrl) {

    /**
     * Computed once from the constructor's baseUrl, so getResourcePath returns the same string on
     * every call.
     */
    val url = "$baseUrl/api/v1/stock_batches"
    override fun getResourcePath(): String = url

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<StockBatch> {
        return response.body()
    }

    override suspend fun parseError(response: HttpResponse): StockBatch {
        return response.body<BackendSingleResponse<StockBatch>>().data
    }
}
