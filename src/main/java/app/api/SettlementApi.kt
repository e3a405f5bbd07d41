/*
 * Adapts the shared CRUD client to settlement records by supplying the resource URL and telling
 * the base client how to decode list bodies and single-item bodies.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.Settlement
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class SettlementApi(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<Settlement>(httpClient, baseUrl) {

    private val endpointUrl = "$baseUrl/api/v1/settlements"

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<Settlement> {
        return response.body()
    }

    override suspend fun parseError(response: HttpResponse): Settlement {
        // Decodes the single-item envelope and returns only its data field.
        return response.body<BackendSingleResponse<Settlement>>().data
    }

    override fun getResourcePath(): String = endpointUrl
}
