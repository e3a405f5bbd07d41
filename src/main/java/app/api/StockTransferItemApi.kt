/*
 * Plugs stock transfer items into the shared CRUD client by giving it the resource URL and two
 * decoders, one for paginated list bodies and one for single-item envelopes.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.StockTransferItem
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class StockTransferItemApi(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<StockTransferItem>(
    httpClient = httpClient,
    baseUrl = baseUrl
) {
    private val endpointUrl = "$baseUrl/api/v1/stock_transfer_items"

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<StockTransferItem> {
        return response.body()
    }

    override suspend fun parseError(response: HttpResponse): StockTransferItem {
        // Decodes the body as a single-item envelope and returns the item inside it, not the
        // wrapper.
        return response.body<BackendSingleResponse<StockTransferItem>>().data
    }

    override fun getResourcePath(): String {
        return endpointUrl
    }
}
