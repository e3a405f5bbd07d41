/*
 * Binds the generic CRUD client to the stocks endpoint under the given base URL and decodes
 * response bodies as Stock envelopes: list bodies as paginated responses, and single-entity bodies
 * by unwrapping their data.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.Stock
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

/**
 * Stock API Client - extends BaseCrudApiClient
 * Endpoint: /api/v1/stocks
 */
class StockApiClient(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<Stock>(httpClient, baseUrl) {

    /**
     * Built once at construction, so a baseUrl of "x" gives "x/api/v1/stocks", and a trailing
     * slash on baseUrl produces a doubled slash.
     */
    private val stocksUrl = "$baseUrl/api/v1/stocks"

    override fun getResourcePath(): String {
        return stocksUrl
    }

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<Stock> {
        return response.body()
    }

    // Reads a single-entity envelope and returns its payload
    override suspend fun parseError(response: HttpResponse): Stock {
        return response.body<BackendSingleResponse<Stock>>().data
    }
}
