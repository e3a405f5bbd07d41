/*
 * Sends JSON create and update requests for service areas and turns each outcome into a Result
 * instead of letting exceptions escape. Both functions build a request from the given client's
 * httpClient and baseUrl, pass the response through orRefusal, decode a BackendEntityResponse
 * envelope and return its data. Failures map by type: IOException to NetworkError,
 * SerializationException to ParseError, ChainedException unchanged, and any other Exception to
 * UnexpectedError.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.api

import app.ui.screens2.ErrorFactory
import app.debug.CrashReporter
import app.model.ServiceArea
import app.result.ChainedException
import app.result.NetworkError
import app.result.ParseError
import app.result.Result
import app.result.UnexpectedError
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject

/**
 * Holds no state of its own, so every call takes the client whose connection and base URL it
 * should use.
 */
object ServiceAreaClient2 {
    /**
     * Create service area
     */
    suspend fun createServiceArea(
        client: ServiceAreaClient,
        body: JsonObject?,
    ): Result<ServiceArea> =
        try {
            val response =
                client.httpClient.request(
                    "${client.baseUrl}/api/v1/service_areas",
                ) {
                    method = HttpMethod.Post
                    contentType(ContentType.Application.Json)
                    setBody(body)
                }
            // The body is decoded as the envelope type, and only its data field reaches the
            // caller.
            val serviceAreaResponse = response.orRefusal().body<BackendEntityResponse<ServiceArea>>()
            Result.Success(serviceAreaResponse.data)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; this catch must stay above
            // the Exception catch, which would otherwise turn cancellation into a failure.
            throw e
        } catch (e: IOException) {
            // Connectivity failures are only logged, not sent to CrashReporter, with "unknown"
            // standing in when the exception has no message.
            Logger.error(
                message = "Connectivity error",
                data = mapOf("error" to (e.message ?: "unknown"), "category" to "network"),
            )
            Result.Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e) // Report parsing failures
            Result.Failure(ParseError(ErrorFactory.createDetails("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            // A ChainedException is already the error type Result carries, so it is returned
            // without being wrapped again.
            Result.Failure(e)
        } catch (e: Exception) {
            CrashReporter.captureException(e) // Report unexpected errors
            Result.Failure(UnexpectedError(e))
        }

    /**
     * Update service area
     */
    suspend fun updateServiceArea(
        client: ServiceAreaClient,
        id: String,
        body: JsonObject?,
    ): Result<ServiceArea> =
        try {
            val response =
                client.httpClient.request(
                    "${client.baseUrl}/api/v1/service_areas/$id",
                ) {
                    method = HttpMethod.Patch
                    contentType(ContentType.Application.Json)
                    setBody(body)
                }
            val serviceAreaResponse = response.orRefusal().body<BackendEntityResponse<ServiceArea>>()
            Result.Success(serviceAreaResponse.data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            Logger.error(
                message = "Connectivity error",
                data = mapOf("error" to (e.message ?: "unknown"), "category" to "network"),
            )
            Result.Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e) // Report parsing failures
            Result.Failure(ParseError(ErrorFactory.createDetails("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            Result.Failure(e)
        } catch (e: Exception) {
            CrashReporter.captureException(e) // Report unexpected errors
            Result.Failure(UnexpectedError(e))
        }
}
