/*
 * Sends one owner onboarding request as a JSON POST through the shared ApiClient and returns the
 * decoded reply.
 */
package app.api

import app.dto.OwnerOnboardingRequest
import app.dto.OwnerOnboardingResponse
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

class OwnerOnboardingSubmit(
    private val api: ApiClient,
    private val request: OwnerOnboardingRequest,
) {
    /**
     * Any 2xx status decodes the body into OwnerOnboardingResponse. Every other status, such as
     * 422, throws ApiException carrying that numeric code and the raw body text.
     */
    suspend operator fun invoke(): OwnerOnboardingResponse {
        val response: HttpResponse = api.httpClient.post {
            url(api.baseUrl + "/owner-onboarding")
            setBody(request)
            contentType(ContentType.Application.Json)
        }

        if (response.status.isSuccess()) {
            return response.body()
        }
        throw ApiException(response.status.value, response.bodyAsText())
    }
}
