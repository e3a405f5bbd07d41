/*
 * Sets up the shared CRUD client for the countries endpoint: it fixes the resource path, decodes
 * list bodies as a paginated envelope of Country, and in parseError decodes a single-item envelope
 * and returns only its data.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.Country
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.typeInfo

/**
 * Countries API client
 */
class AuthenticatedMediaApi(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<Country>(httpClient, baseUrl) {
    /**
     * Computed once at construction, so getResourcePath returns this same string on every call.
     */
    val url: String = "$baseUrl/api/v1/countries"
    override fun getResourcePath(): String = url


    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<Country> {
        return response.call.bodyNullable(typeInfo<BackendPaginatedResponse<Country>>()) as BackendPaginatedResponse<Country>
    }

    override suspend fun parseError(response: HttpResponse): Country {
        return (response.call.bodyNullable(typeInfo<BackendSingleResponse<Country>>()) as BackendSingleResponse<Country>).data
    }
}
