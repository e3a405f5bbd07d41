/*
 * Points the shared CRUD client at the stock transfer collection and decodes its responses as
 * StockTransfer values; the base class drives the requests.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.StockTransfer
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

/**
 * REST client for StockTransfer API endpoints.
 */
class StockTransferApi(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<StockTransfer>(httpClient, baseUrl) {

    /**
     * Built once at construction from baseUrl, and returned by both endpointUrl and
     * getResourcePath.
     */
    private val stockTransfersUrl = "$baseUrl/api/v1/stock_transfers"

    val endpointUrl: String
        get() = stockTransfersUrl
    override fun getResourcePath(): String = endpointUrl

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<StockTransfer> =
        response.body<BackendPaginatedResponse<StockTransfer>>()

    /**
     * Decodes the body as a single-item envelope and returns its data, which may be null.
     */
    override suspend fun parseError(response: HttpResponse): StockTransfer? =
        response.body<BackendSingleResponse<StockTransfer>>().data

}
