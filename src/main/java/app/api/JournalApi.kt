package app.api

import app.http.BaseCrudApiClient
import app.model.Journal
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class JournalApi(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<Journal>(httpClient, baseUrl) {

    /**
     * baseUrl should not end with a slash, or the path gets a doubled slash.
     */
    private val journalsUrl = "$baseUrl/api/v1/journals"

    override fun getResourcePath(): String = journalsUrl

    /**
     * The body is decoded as a paginated envelope of journals.
     */
    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<Journal> {
        return response.call.body<BackendPaginatedResponse<Journal>>()
    }

    /**
     * The body is decoded as a single-item envelope, and only its data is returned.
     */
    override suspend fun parseError(response: HttpResponse): Journal {
        val wrapper = response.call.body<BackendSingleResponse<Journal>>()
        return wrapper.data
    }
}
