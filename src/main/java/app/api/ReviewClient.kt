/*
 * Plugs reviews into BaseCrudApiClient with the reviews resource URL and decoders for paginated
 * and single-item response bodies.
 */
package app.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import app.http.BaseCrudApiClient
import app.model.Review
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse

/**
 * API client for Review resource.
 */
class ReviewClient(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<Review>(httpClient, baseUrl) {

    /**
     * Plain concatenation onto baseUrl, so a trailing slash on baseUrl gives a double slash here.
     */
    override fun getResourcePath(): String = "$baseUrl/api/v1/reviews"

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<Review> {
        return response.body<BackendPaginatedResponse<Review>>()
    }

    override suspend fun parseError(response: HttpResponse): Review {
        // Unwraps the single-item envelope and returns its data value.
        val backendResponse = response.body<BackendSingleResponse<Review>>()
        return backendResponse.data
    }
}
