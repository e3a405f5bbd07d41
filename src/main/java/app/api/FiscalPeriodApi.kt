/*
 * Points the shared CRUD client base at the fiscal period resource, with decoders for paginated
 * and single-item response wrappers.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.FiscalPeriod
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class FiscalPeriodApi(httpClient: HttpClient, baseUrl: String) :
    BaseCrudApiClient<FiscalPeriod>(httpClient, baseUrl) {
    /**
     * Computed once from baseUrl, so getResourcePath returns the same string on each call.
     */
    private val endpointPath = "$baseUrl/api/v1/fiscal_periods"

    override fun getResourcePath() = endpointPath

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<FiscalPeriod> {
        return response.body<BackendPaginatedResponse<FiscalPeriod>>()
    }

    /**
     * Decodes the body as a single-item wrapper and returns only its data, not the wrapper.
     */
    override suspend fun parseError(response: HttpResponse): FiscalPeriod {
        return response.body<BackendSingleResponse<FiscalPeriod>>().data
    }
}
