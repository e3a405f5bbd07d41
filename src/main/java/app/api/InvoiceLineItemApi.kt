/*
 * Points the generic CRUD client at the invoice line items resource. The base class gets its path
 * and two decoders from these overrides: one reads a paginated page of line items, the other a
 * single-item envelope whose data field it returns.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.InvoiceLineItem
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class InvoiceLineItemApi(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<InvoiceLineItem>(
    httpClient = httpClient,
    baseUrl = baseUrl
) {
    /**
     * Fixed at construction from baseUrl. The path segment is written with underscores, not
     * hyphens.
     */
    val invoiceLineItemsUrl: String = "$baseUrl/api/v1/invoice_line_items"

    override fun getResourcePath(): String = invoiceLineItemsUrl

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<InvoiceLineItem> {
        return response.body()
    }

    // Reads a single-item response body and returns its payload
    override suspend fun parseError(response: HttpResponse): InvoiceLineItem? {
        val errorResponse = response.body<BackendSingleResponse<InvoiceLineItem>>()
        return errorResponse.data
    }
}
