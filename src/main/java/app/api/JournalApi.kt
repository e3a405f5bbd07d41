/*
 * Talks to the journals endpoint under the base URL through the shared CRUD client. fetchJournals
 * turns paging, sort and filter arguments into query parameters, sends a GET with a 30-second
 * timeout inside the retry wrapper, and maps the decoded paginated body into a page result. Error
 * bodies are decoded as a single-item wrapper whose data is returned.
 */
package app.api

import app.http.ApiRequest
import app.http.BaseCrudApiClient
import app.http.PagedResponse
import app.model.Journal
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.result.Result2
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class JournalApi(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<Journal>(httpClient, baseUrl) {

    private val journalsUrl = "$baseUrl/api/v1/journals"

    override fun getResourcePath(): String = journalsUrl

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<Journal> {
        return response.call.body<BackendPaginatedResponse<Journal>>()
    }

    override suspend fun parseError(response: HttpResponse): Journal {
        val wrapper = response.call.body<BackendSingleResponse<Journal>>()
        return wrapper.data
    }

    /**
     * A page of journals sorted by [sortBy] (descending unless told otherwise); a provider id and a
     * non-blank search text narrow the list when given.
     */
    suspend fun fetchJournals(page: Int, limit: Int, sortBy: String, descending: Boolean, providerId: String?, search: String?): Result2<PagedResponse<Journal>> {
        val query = buildMap {
            put("page", page.toString())
            put("limit", limit.toString())
            // Sort is sent as field and direction joined by a colon, e.g. sortBy "date" with
            // descending true gives "date:desc".
            put("sort", "$sortBy:${if (descending) "desc" else "asc"}")
            providerId?.let { put("provider_id", it) }
            // A null, empty or whitespace-only search such as "  " leaves the parameter out
            // entirely.
            search?.takeIf { it.isNotBlank() }?.let { put("search", it) }
        }
        // Created once per call, outside the retry block, so every retry attempt carries the same
        // id.
        val requestId = generateRequestId()
        return executeWithRetry {
            httpClient.send(ApiRequest.Get<PagedResponse<Journal>>(endpoint = journalsUrl, queryParams = query, timeoutMillis = 30_000L, requestId = requestId)) {
                parseResponse(it).toPageResult()
            }
        }
    }
}
