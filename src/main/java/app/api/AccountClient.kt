package app.api

import app.http.BaseCrudApiClient
import finance.Account
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

/**
 * Client for accounts API operations.
 * Extends BaseCrudApiClient to inherit common CRUD operations.
 */
class AccountClient(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<Account>(
    httpClient = httpClient,
    baseUrl = baseUrl
) {
    /**
     * Built once from baseUrl; a trailing slash on baseUrl gives a double slash here.
     */
    private val accountsUrl = "$baseUrl/api/v1/accounts"

    /**
     * Parse paginated response for accounts
     */
    override suspend fun parseResponse(response: io.ktor.client.statement.HttpResponse): BackendPaginatedResponse<Account> {
        // The paginated envelope is returned whole, not unwrapped like single items.
        return response.body<BackendPaginatedResponse<Account>>()
    }

    /**
     * Parse single item response and unwrap its data
     */
    override suspend fun parseError(response: io.ktor.client.statement.HttpResponse): Account {
        // Single-item responses arrive wrapped in a BackendSingleResponse envelope; callers get
        // only its data.
        val singleResponse = response.body<BackendSingleResponse<Account>>()
        return singleResponse.data
    }

    /**
     * Get base URL for accounts endpoint (overrides abstract method)
     */
    override fun getResourcePath(): String = accountsUrl
}
