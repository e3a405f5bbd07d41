/*
 * Points the shared CRUD client base at the districts resource, decoding list responses as
 * paginated District pages and error bodies through a single-item envelope.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.District
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class DistrictApiClient(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<District>(
    httpClient,
    baseUrl
) {

    /**
     * Fixed at construction from baseUrl; getResourcePath hands back this same string.
     */
    private val endpointUrl = "$baseUrl/api/v1/districts"

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<District> {
        return response.body<BackendPaginatedResponse<District>>()
    }

    override suspend fun parseError(response: HttpResponse): District {
        // Decodes the whole body as a single-item envelope and returns only its data field.
        return response.body<BackendSingleResponse<District>>().data
    }

    override fun getResourcePath(): String = endpointUrl
}
