/*
 * Gives BaseCrudApiClient the customer loyalty accounts endpoint and two ways to read response
 * bodies: one as a single-record envelope and one as a paginated envelope. It also adds readAll,
 * which requests only the first page with a limit of 1000.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.CustomerLoyaltyAccount
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.api.util.UrlUtils
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class CustomerLoyaltyAccountClient(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<CustomerLoyaltyAccount>(httpClient, baseUrl) {
    
    /**
     * The endpoint URL is joined once, at construction, from baseUrl and the fixed path.
     * getResourcePath then returns this same string on every call.
     */
    private val endpointUrl = UrlUtils.plusStrings(baseUrl, "/api/v1/customer_loyalty_accounts")
    override fun getResourcePath(): String = endpointUrl
    
    /**
     * Reads the body as a single-record envelope and returns only its data, so callers receive a
     * CustomerLoyaltyAccount rather than the envelope.
     */
    override suspend fun parseError(response: HttpResponse): CustomerLoyaltyAccount {
        val apiResponse: BackendSingleResponse<CustomerLoyaltyAccount> = 
            response.body<BackendSingleResponse<CustomerLoyaltyAccount>>()
        return apiResponse.data
    }
    
    /**
     * Returns the decoded page envelope as is, keeping whatever paging information it carries.
     */
    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<CustomerLoyaltyAccount> {
        val apiResponse: BackendPaginatedResponse<CustomerLoyaltyAccount> = 
            response.body<BackendPaginatedResponse<CustomerLoyaltyAccount>>()
        return apiResponse
    }

    /** The provider's loyalty accounts (the loyalty program's members), up to the backend's page limit. */
    suspend fun readAll() = fetchPage(page = 1, limit = 1000)
}
