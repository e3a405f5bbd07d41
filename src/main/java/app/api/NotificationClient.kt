/*
 * Supplies the notifications endpoint and response decoding that BaseCrudApiClient uses for
 * Notification resources. The path is built once from baseUrl, list responses decode as a
 * paginated envelope, and parseError unwraps the data of a single-item envelope.
 */
package app.api

import app.http.BaseCrudApiClient
import finance.Notification
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import app.api.util.UrlUtils as CommonUtils

class NotificationClient(
    httpClient: HttpClient,
    baseUrl: String,
) : BaseCrudApiClient<Notification>(httpClient, baseUrl) {
    /**
     * Computed once at construction, so getResourcePath returns the same string on every call.
     */
    private val notificationsUrl = CommonUtils.plusStrings(baseUrl, "/api/v1/notifications")

    override fun getResourcePath(): String = notificationsUrl

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<Notification> =
        response.body<BackendPaginatedResponse<Notification>>()

    override suspend fun parseError(response: HttpResponse): Notification =
        response.body<BackendSingleResponse<Notification>>().data
}
