/*
 * Points the generic CRUD client at the cities endpoint and decodes its bodies into City pages or
 * single City values.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.City
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class CityApi(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<City>(httpClient, baseUrl) {

    /**
     * Plain concatenation, so a baseUrl ending in a slash yields a double slash before api.
     */
    private val citiesUrl = baseUrl + "/api/v1/cities"

    override fun getResourcePath(): String = citiesUrl

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<City> {
        return response.body()
    }

    override suspend fun parseError(response: HttpResponse): City {
        // Decoded as a single-item wrapper, and only its data is returned.
        val singleResponse: BackendSingleResponse<City> = response.body()
        return singleResponse.data
    }

}
