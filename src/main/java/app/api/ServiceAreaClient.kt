/*
 * Gives BaseCrudApiClient the service-area collection URL and the rules for decoding its
 * responses.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.ServiceArea
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class ServiceAreaClient(httpClient: HttpClient, baseUrl: String) : BaseCrudApiClient<ServiceArea>(httpClient, baseUrl) {

    /**
     * Built once at construction, so a baseUrl of B yields B/api/v1/service_areas.
     */
    private val serviceAreasUrl = "$baseUrl/api/v1/service_areas"

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<ServiceArea> {
        return response.call.body()
    }

    /**
     * Decodes a single-item envelope and returns its data, not a paginated list.
     */
    override suspend fun parseError(response: HttpResponse): ServiceArea {
        return response.call.body<BackendSingleResponse<ServiceArea>>().data
    }

    override fun getResourcePath(): String = serviceAreasUrl
}
