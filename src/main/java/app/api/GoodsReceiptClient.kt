package app.api

import app.http.BaseCrudApiClient
import app.model.GoodsReceipt
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

/**
 * API client for goods receipts.
 */
class GoodsReceiptClient(httpClient: HttpClient, baseUrl: String) : BaseCrudApiClient<GoodsReceipt>(httpClient, baseUrl) {

    private val goodsReceiptsUrl = "$baseUrl/api/v1/goods_receipts"

    val endpoint: String get() = goodsReceiptsUrl
    override fun getResourcePath(): String = endpoint

    /**
     * Reads a paginated list of goods receipts from the response body.
     */
    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<GoodsReceipt> =
        response.body<BackendPaginatedResponse<GoodsReceipt>>()

    /**
     * Reads a single goods receipt from the response body.
     */
    override suspend fun parseError(response: HttpResponse): GoodsReceipt =
        response.body<BackendSingleResponse<GoodsReceipt>>().data

}
