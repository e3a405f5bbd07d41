/*
 * Points the shared CRUD client at the customer preferences endpoint and decodes its responses
 * through the body conversion configured on the HttpClient.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.CustomerPreference
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

/**
 * API client for customer preferences.
 */
class CustomerPreferenceApi(
    httpClient: HttpClient,
    baseUrl: String,
) : BaseCrudApiClient<CustomerPreference>(httpClient, baseUrl) {

    private val customerPreferencesUrl: String = "$baseUrl/api/v1/customer_preferences"

    override fun getResourcePath() = customerPreferencesUrl

    /**
     * Decodes the whole body as a paginated list envelope of preferences.
     */
    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<CustomerPreference> {
        return response.call.body<BackendPaginatedResponse<CustomerPreference>>()
    }

    /**
     * Reads the body as a single-item envelope and returns the CustomerPreference held in its data
     * field.
     */
    override suspend fun parseError(response: HttpResponse): CustomerPreference {
        return response.call.body<BackendSingleResponse<CustomerPreference>>().data
    }
}
