/*
 * Sends service-category creates (POST) and updates (PATCH) as JSON through the given client's
 * HTTP client and base URL, and returns the outcome as a Success or Failure value instead of
 * throwing. Both senders pass the response to categoryResult. It asks refusal for an error on a
 * non-success status, and otherwise reads the category from the entity envelope. Transport,
 * parsing and other exceptions each map to their own Failure kind, with a breadcrumb or crash
 * capture recorded along the way. Only cancellation is rethrown, so coroutine cancellation still
 * propagates.
 */
package app.api

import app.debug.CrashReporter
import app.model.ServiceCategory
import app.result.ChainedException
import app.result.ApiError
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Success
import app.result.UnexpectedError
import app.ui.screens2.ErrorFactory
import io.ktor.client.call.body
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject

/** A refused request's error: the backend's message under its status (a 4xx a client error); null for an answer that succeeded. */
internal suspend fun HttpResponse.refusal(): ApiError? = if (status.isSuccess()) null else body<BackendMessageResponse>().message.let {
    // Example: a 404 becomes ClientError(404, message), while a 500 becomes ServerError(500,
    // message).
    if (status.value in 400..499) ApiError.ClientError(status.value, it) else ApiError.ServerError(status.value, it)
}

/** A refused save carries the backend's message (its error body is no entity), else the saved category. */
private suspend fun categoryResult(response: HttpResponse): Any =
    response.refusal()?.let { Failure(it) } ?: Success(response.body<BackendEntityResponse<ServiceCategory>>().data)

/**
 * Posts to the collection path, so no id is involved. The result is Success with the created
 * category or a Failure.
 */
suspend fun createServiceCategory(client: ServiceCategoryClient, body: JsonObject?): Any {
    return try {
        val response: HttpResponse = client.httpClient.post("${client.baseUrl}/api/v1/service_categories") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        // The body is read inside the try, so a malformed response body raises a
        // SerializationException that the catch below handles.
        categoryResult(response)
    } catch (e: IOException) {
        // Connectivity failures leave only a breadcrumb, not a captured exception. A null message
        // is recorded as "unknown".
        CrashReporter.addBreadcrumb("Connectivity error", ErrorFactory.errorData("error", e.message ?: "unknown", "network", "category"))
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.captureException(e)
        Failure(ParseError(ErrorFactory.errorDetails("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        Failure(UnexpectedError(e))
    }
}

/**
 * Follows the same flow and error mapping as createServiceCategory, but PATCHes the
 * single-category path for id.
 */
suspend fun patchServiceCategory(client: ServiceCategoryClient, id: String, body: JsonObject?): Any {
    return try {
        // The id is interpolated into the path exactly as given.
        val response: HttpResponse = client.httpClient.patch("${client.baseUrl}/api/v1/service_categories/$id") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        categoryResult(response)
    } catch (e: IOException) {
        CrashReporter.addBreadcrumb("Connectivity error", ErrorFactory.errorData("error", e.message ?: "unknown", "network", "category"))
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.captureException(e)
        Failure(ParseError(ErrorFactory.errorDetails("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        Failure(UnexpectedError(e))
    }
}
