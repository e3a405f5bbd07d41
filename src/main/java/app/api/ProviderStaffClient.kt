/*
 * Points BaseCrudApiClient at the provider staff endpoint and decodes paginated list bodies and
 * single-item envelopes of ProviderStaff.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.ProviderStaff
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class ProviderStaffClient(httpClient: HttpClient, baseUrl: String) :
    BaseCrudApiClient<ProviderStaff>(httpClient, baseUrl) {

    /**
     * Built once from baseUrl when the client is constructed.
     */
    private val providerStaffUrl = "${baseUrl}/api/v1/provider_staff"

    override fun getResourcePath() = providerStaffUrl

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<ProviderStaff> {
        return response.call.body<BackendPaginatedResponse<ProviderStaff>>()
    }

    /**
     * Decodes the body as a single-item envelope and returns its data, which may be null.
     */
    override suspend fun parseError(response: HttpResponse): ProviderStaff? {
        return response.call.body<BackendSingleResponse<ProviderStaff>>().data
    }
}
