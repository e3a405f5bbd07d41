/*
 * Binds the shared CRUD base class to the accounting_posts endpoint and supplies its decoding
 * hooks. List bodies decode into a paginated envelope, while parseError unwraps the data of a
 * single-item envelope.
 */
package app.api

import app.http.BaseCrudApiClient
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.model.AccountingPost
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class AccountingPostClient(
    httpClient: HttpClient,
    baseUrl: String,
) : BaseCrudApiClient<AccountingPost>(httpClient, baseUrl) {

    /**
     * Computed once at construction. baseUrl is joined as is, so a trailing slash on it appears
     * doubled in the path.
     */
    val endpointUrl: String = baseUrl + "/api/v1/accounting_posts"
    override fun getResourcePath(): String = endpointUrl


    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<AccountingPost> {
        return response.body<BackendPaginatedResponse<AccountingPost>>()
    }

    override suspend fun parseError(response: HttpResponse): AccountingPost {
        return response.body<BackendSingleResponse<AccountingPost>>().data
    }
}
