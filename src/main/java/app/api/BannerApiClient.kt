/*
 * Connects the generic CRUD client to banners. The resource path is the banners endpoint under the
 * base URL. List bodies decode as a paginated envelope of Banner, and error bodies decode as a
 * single-item envelope whose data is returned.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.Banner
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

/**
 * API client for Banner entities.
 */
class BannerApiClient(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<Banner>(httpClient, baseUrl) {

    private val bannersUrl = "$baseUrl/api/v1/banners"

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<Banner> {
        return response.body<BackendPaginatedResponse<Banner>>()
    }

    /**
     * Returns null whenever the error envelope carries no data.
     */
    override suspend fun parseError(response: HttpResponse): Banner? {
        val errorResponse = response.body<BackendSingleResponse<Banner>>()
        return errorResponse.data
    }

    override fun getResourcePath(): String {
        return bannersUrl
    }
}
