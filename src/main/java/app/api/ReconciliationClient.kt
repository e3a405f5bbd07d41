/*
 * Binds the base CRUD client to the reconciliations endpoint, decoding list bodies as a paginated
 * envelope and single bodies as a one-item envelope of the finance Reconciliation type, imported
 * here as BankReconciliation. Only paging is exposed publicly, through list.
 */
package app.api

import app.http.BaseCrudApiClient
import finance.Reconciliation as BankReconciliation
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class ReconciliationClient(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<BankReconciliation>(httpClient, baseUrl) {

    private val reconciliationsUrl = baseUrl + "/api/v1/reconciliations"

    override fun getResourcePath(): String = reconciliationsUrl

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<BankReconciliation> {
        return response.body<BackendPaginatedResponse<BankReconciliation>>()
    }

    override suspend fun parseError(response: HttpResponse): BankReconciliation {
         // Returns the envelope's data, not the envelope itself.
         return response.body<BackendSingleResponse<BankReconciliation>>().data
    }

    /** One page of reconciliations, newest first. */
    suspend fun list(page: Int, perPage: Int) = fetchPage(page, perPage)

}
