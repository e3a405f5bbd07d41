/*
 * Sends a DuplicateServicesRequest as a JSON POST to the URL that UrlUtils.plusStrings builds from
 * the session's baseUrl and "/provider-services/duplicate", and returns the decoded
 * DuplicateServicesResponse on a 2xx status.
 */
package app.api

import app.api.ApiClient as ApiSession
import app.api.util.UrlUtils
import app.dto.DuplicateServicesRequest
import app.dto.DuplicateServicesResponse
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

suspend fun duplicateServicesRequestLambda(
    session: ApiSession,
    request: DuplicateServicesRequest,
): DuplicateServicesResponse {
    val baseUrl = session.baseUrl
    val httpClient = session.httpClient
    val url = UrlUtils.plusStrings(baseUrl, "/provider-services/duplicate")
    val response = httpClient.post {
        url(url)
        setBody(request)
        contentType(ContentType.Application.Json)
    }
    if (response.status.isSuccess()) {
        // The body is decoded through bodyNullable with explicit TypeInfo, so a null result fails
        // at the cast below.
        val result = response.call.bodyNullable(
            TypeInfo(DuplicateServicesResponse::class, typeOf<DuplicateServicesResponse>())
        )
        return result as DuplicateServicesResponse
    }
    // Any status outside 200..299 ends here, with the numeric code and the raw body text in the
    // HttpException.
    throw HttpException(response.status.value, response.bodyAsText())
}
