/*
 * Points the shared CRUD client at the subdistricts endpoint and decodes its bodies: lists as a
 * paginated envelope, and in parseError a single-item envelope unwrapped to its Subdistrict.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.Subdistrict
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.typeInfo

/**
 * Subdistricts API client
 */
class ApiConfig(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<Subdistrict>(httpClient, baseUrl) {
    /**
     * Built once from baseUrl with a slash inserted before the path, so baseUrl is taken without a
     * trailing slash.
     */
    val url: String = "$baseUrl/api/v1/subdistricts"
    override fun getResourcePath(): String = url


    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<Subdistrict> {
        return response.call.bodyNullable(typeInfo<BackendPaginatedResponse<Subdistrict>>()) as BackendPaginatedResponse<Subdistrict>
    }

    override suspend fun parseError(response: HttpResponse): Subdistrict {
        return (response.call.bodyNullable(typeInfo<BackendSingleResponse<Subdistrict>>()) as BackendSingleResponse<Subdistrict>).data
    }
}
