/*
 * Registers a device push token by POSTing it as JSON to the push-tokens endpoint under baseUrl.
 * Any 2xx status maps to Success, and other statuses map to an HttpErrorDetail carrying the status
 * code and the response body.
 */
package app.notification

import app.result.Failure
import app.result.HttpErrorDetail
import app.result.Result2
import app.result.Success
import app.result.UnexpectedError
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException

class PushTokenApi(private val httpClient: HttpClient, private val baseUrl: String) {
    suspend fun registerToken(token: String, platform: String): Result2<Unit> {
        try {
            // The path is appended directly, so a baseUrl ending in a slash yields a double slash.
            val response = httpClient.post(baseUrl + "/api/v1/push-tokens") {
                contentType(ContentType.Application.Json)
                setBody(PushTokenRequest(token, platform))
            }
            return if (response.status.isSuccess()) {
                Success(Unit)
            } else {
                Failure(HttpErrorDetail(response.status.value, response.bodyAsText()))
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops; every other exception
            // becomes an UnexpectedError.
            if (e is CancellationException) throw e
            return Failure(UnexpectedError(e))
        }
    }
}
