/*
 * Adapts BaseCrudApiClient to goods receipt items: getResourcePath returns the endpoint under the
 * base URL, list responses decode as a paginated body of GoodsReceiptItem, and parseError decodes
 * a single-item envelope and returns its data.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.GoodsReceiptItem
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.api.util.UrlUtils as CommonUtils
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

// Goods Receipt Items API Client
class GoodsReceiptItemsApi(httpClient: HttpClient, baseUrl: String) :
    BaseCrudApiClient<GoodsReceiptItem>(httpClient, baseUrl) {

    /**
     * Built once at construction by CommonUtils.plusStrings from baseUrl and the endpoint, so
     * later calls reuse this string.
     */
    private val path = CommonUtils.plusStrings(baseUrl,"/api/v1/goods_receipt_items")

    override fun getResourcePath() = path

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<GoodsReceiptItem> {
        return response.body<BackendPaginatedResponse<GoodsReceiptItem>>()
    }

    /**
     * Returns null whenever the decoded envelope carries no data.
     */
    override suspend fun parseError(response: HttpResponse): GoodsReceiptItem? = response.body<BackendSingleResponse<GoodsReceiptItem>>().data

}
