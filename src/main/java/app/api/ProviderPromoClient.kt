/*
 * Binds the generic CRUD client to provider promos and adds operations named for promos on top of
 * it. Listing sends a GET with page, limit and status as query strings, decodes the body with
 * parseResponse and turns it into a page with toPageResult. Reads and deletes go through
 * base-class calls keyed by the promo id, while create and update pass this client to
 * ProviderPromoRequests.
 */
package app.api

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.typeInfo

import app.http.ApiRequest
import app.http.BaseCrudApiClient
import app.model.ProviderPromo
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.pagination.PaginatedApiResponse
import app.result.Result2

class ProviderPromoClient(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<ProviderPromo>(httpClient, baseUrl) {

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<ProviderPromo> {
        return response.call.bodyNullable(typeInfo<BackendPaginatedResponse<ProviderPromo>>()) as BackendPaginatedResponse<ProviderPromo>
    }

    /**
     * Decodes a single-item envelope and returns its data, the same way the inventory client does.
     */
    override suspend fun parseError(response: HttpResponse): ProviderPromo {
        return (response.call.bodyNullable(typeInfo<BackendSingleResponse<ProviderPromo>>()) as BackendSingleResponse<ProviderPromo>).data
    }

    /**
     * Collection URL that listPromos sends its requests to.
     */
    override fun getResourcePath(): String = "${baseUrl}/api/v1/provider_promos"

    /** One page of the provider's promos with this status ("active", "draft", ...). */
    suspend fun listPromos(page: Int, limit: Int, status: String): Result2<PaginatedApiResponse<ProviderPromo>> =
        httpClient.send(ApiRequest.Get<PaginatedApiResponse<ProviderPromo>>(
            endpoint = getResourcePath(),
            queryParams = mapOf("page" to "$page", "limit" to "$limit", "status" to status),
            timeoutMillis = timeoutMillis,
            requestId = generateRequestId(),
        )) { parseResponse(it).toPageResult() }

    /**
     * Passes the promo id straight to the base-class fetchByKey, with no checks of its own.
     */
    suspend fun getPromo(promoId: String) = fetchByKey(promoId)

    suspend fun createPromo(request: CreateProviderPromoRequest) = ProviderPromoRequests.createProviderPromo(this, request)

    /**
     * Passes the id and the update body, together with this client, to the shared request helper.
     */
    suspend fun updatePromo(promoId: String, request: UpdateProviderPromoRequest) =
        ProviderPromoRequests.updateProviderPromo(this, promoId, request)

    /**
     * Forwards the id to requestById; nothing in this method chooses the HTTP method.
     */
    suspend fun deletePromo(promoId: String) = requestById(promoId)
}
