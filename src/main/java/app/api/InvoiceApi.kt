/*
 * Client for the invoices endpoint: it points the shared CRUD base class at baseUrl plus
 * /api/v1/invoices and decodes response bodies into the backend's paginated or single-item
 * envelope types.
 */
package app.api

import app.api.util.UrlUtils
import app.model.Invoice
import app.http.BaseCrudApiClient
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.typeInfo

public class InvoiceApi(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<Invoice>(httpClient, baseUrl) {

	private val invoicesUrl: String = UrlUtils.plusStrings(baseUrl, "/api/v1/invoices")

	override fun getResourcePath(): String = invoicesUrl

	override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<Invoice> = response.call.bodyNullable(typeInfo<BackendPaginatedResponse<Invoice>>()) as BackendPaginatedResponse<Invoice>

	/**
	 * Decodes the body as a single-item envelope and returns only its data field.
	 */
	override suspend fun parseError(response: HttpResponse): Invoice = (response.call.bodyNullable(typeInfo<BackendSingleResponse<Invoice>>()) as BackendSingleResponse<Invoice>).data

}
