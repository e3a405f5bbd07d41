/*
 * Points the generic CRUD client at the addresses resource. The base class gets its path from
 * getResourcePath and two decoders from the overrides: one reads a paginated page of addresses,
 * the other a single-item envelope whose data field it returns.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.Address
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class AddressApi(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<Address>(
    httpClient = httpClient,
    baseUrl = baseUrl
) {
    /**
     * Built once from the constructor's baseUrl, so a baseUrl ending in a slash gives a double
     * slash before api.
     */
    val addressesUrl: String = "$baseUrl/api/v1/addresses"

    override fun getResourcePath(): String = addressesUrl

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<Address> {
        return response.body()
    }

    // Reads a single-item response body and returns its payload
    override suspend fun parseError(response: HttpResponse): Address? {
        val errorResponse = response.body<BackendSingleResponse<Address>>()
        return errorResponse.data
    }
}
