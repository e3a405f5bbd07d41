package app.api

import app.http.BaseCrudApiClient
import app.model.ReconciliationItem
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

// Reconciliation items API client: the book and bank-statement lines of one reconciliation
class AuthenticatedUserApi(httpClient: HttpClient, baseUrl: String) :
    BaseCrudApiClient<ReconciliationItem>(httpClient, baseUrl) {

    private val path = "$baseUrl/api/v1/reconciliation_items"

    override fun getResourcePath() = path

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<ReconciliationItem> =
        response.body<BackendPaginatedResponse<ReconciliationItem>>()

    override suspend fun parseError(response: HttpResponse): ReconciliationItem? =
        response.body<BackendSingleResponse<ReconciliationItem>>().data
}
