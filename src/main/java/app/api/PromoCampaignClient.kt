/*
 * Points BaseCrudApiClient at the promo campaign endpoint and decodes paginated list bodies and
 * single-item envelopes of PromoCampaign.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.PromoCampaign
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class PromoCampaignClient(httpClient: HttpClient, baseUrl: String) :
    BaseCrudApiClient<PromoCampaign>(httpClient, baseUrl) {

    /**
     * Built once from baseUrl when the client is constructed.
     */
    private val promoCampaignsUrl = "${baseUrl}/api/v1/promo_campaigns"

    override fun getResourcePath() = promoCampaignsUrl

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<PromoCampaign> {
        return response.call.body<BackendPaginatedResponse<PromoCampaign>>()
    }

    /**
     * Decodes the body as a single-item envelope and returns its data, which may be null.
     */
    override suspend fun parseError(response: HttpResponse): PromoCampaign? {
        return response.call.body<BackendSingleResponse<PromoCampaign>>().data
    }
}
