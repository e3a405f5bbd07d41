/*
 * Province client built on the shared CRUD base. The resource path is baseUrl plus
 * /api/v1/provinces, paginated bodies decode to Province pages, and parseError unwraps a single
 * envelope's data.
 */
package app.api

import app.http.BaseCrudApiClient
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.model.Province
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class ProvinceClient(
    httpClient: HttpClient,
    baseUrl: String,
) : BaseCrudApiClient<Province>(httpClient, baseUrl) {

    val endpointUrl: String = baseUrl + "/api/v1/provinces"
    override fun getResourcePath(): String = endpointUrl


    /**
     * Decoding follows the explicit type argument, so the page items are read as Province.
     */
    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<Province> {
        return response.body<BackendPaginatedResponse<Province>>()
    }

    override suspend fun parseError(response: HttpResponse): Province {
        return response.body<BackendSingleResponse<Province>>().data
    }
}
