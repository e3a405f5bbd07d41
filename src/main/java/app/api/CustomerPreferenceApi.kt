package app.api

import app.api.client.BaseApiClient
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
) : BaseApiClient<CustomerPreference>(httpClient, baseUrl) {

    /**
     * Built from baseUrl exactly as given. A trailing slash on baseUrl would therefore produce a
     * doubled slash.
     */
    override val customerPreferencesUrl: String = "$baseUrl/api/v1/customer_preferences"

    override suspend fun fetchCustomerPreferencePage(response: HttpResponse): BackendPaginatedResponse<CustomerPreference> {
        return response.call.body<BackendPaginatedResponse<CustomerPreference>>()
    }

    /**
     * Single responses wrap the object, so only data is returned. The page variant returns the
     * whole envelope.
     */
    override suspend fun fetchCustomerPreference(response: HttpResponse): CustomerPreference {
        return response.call.body<BackendSingleResponse<CustomerPreference>>().data
    }
}
