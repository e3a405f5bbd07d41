/*
 * Points the shared CRUD client base at the ledgers resource, decoding list responses as paginated
 * Ledger pages and error bodies through a single-item envelope.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.Ledger
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class LedgerApiClient (
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<Ledger>(
    httpClient,
    baseUrl
) {

    /**
     * Fixed at construction from baseUrl; getResourcePath hands back this same string.
     */
    private val endpointUrl = "$baseUrl/api/v1/ledgers"

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<Ledger> {
        return response.body<BackendPaginatedResponse<Ledger>>()
    }

    override suspend fun parseError(response: HttpResponse): Ledger {
        // Decodes the whole body as a single-item envelope and returns only its data field.
        return response.body<BackendSingleResponse<Ledger>>().data
    }

    override fun getResourcePath(): String = endpointUrl
}
