/*
 * Ties the shared CRUD client base to the notification preferences endpoint and tells it how to
 * read bodies: parseResponse decodes a whole paginated wrapper, while parseError decodes a
 * single-item wrapper and returns only its data.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.NotificationPreference
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class NotificationPreferenceClient(
    httpClient: HttpClient, baseUrl: String
) : BaseCrudApiClient<NotificationPreference>(
    httpClient, baseUrl
) {
  
    /**
     * Built once from baseUrl and returned unchanged by getResourcePath.
     */
    private val endpointUrl = "$baseUrl/api/v1/notification_preferences"

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<NotificationPreference> =
        response.body()

    override suspend fun parseError(response: HttpResponse): NotificationPreference =
        response.body<BackendSingleResponse<NotificationPreference>>().data

    override fun getResourcePath(): String = endpointUrl
}
