/*
 * Adapts BaseCrudApiClient to journal lines: the resource path is the endpoint under the base URL,
 * page responses decode as a paginated body of JournalLine, and parseError reads a single-item
 * envelope.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.JournalLine
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.api.util.UrlUtils as CommonUtils
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

// Journal Lines API Client
class JournalLinesApi(httpClient: HttpClient, baseUrl: String) :
    BaseCrudApiClient<JournalLine>(httpClient, baseUrl) {

    /**
     * Computed once from baseUrl with CommonUtils.plusStrings and returned as is by
     * getResourcePath.
     */
    private val path = CommonUtils.plusStrings(baseUrl,"/api/v1/journal_lines")

    override fun getResourcePath() = path

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<JournalLine> {
        return response.body<BackendPaginatedResponse<JournalLine>>()
    }

    /**
     * Yields null whenever the envelope has no data.
     */
    override suspend fun parseError(response: HttpResponse): JournalLine? = response.body<BackendSingleResponse<JournalLine>>().data
}
