/*
 * Sends a JSON body to the service type endpoints and turns the outcome into a Result, creating
 * with POST or updating one entry by id with PATCH. Each call passes the response through
 * orRefusal, decodes it as a BackendEntityResponse of ServiceType and wraps its data in Success.
 * Thrown errors become Failure values: I/O as NetworkError, decoding as ParseError,
 * ChainedException as is, anything else as UnexpectedError, and CrashReporter records parsing and
 * unexpected ones.
 */
package app.api

import app.debug.CrashReporter
import app.ui.screens2.ErrorFactory
import app.model.ServiceType
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Result
import app.result.Success
import app.result.UnexpectedError
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject

/**
 * ServiceType API Client
 *
 * Handles HTTP communication for service type-related operations.
 */
object ServiceTypeClient {

    suspend fun createServiceType(
        api: ServiceTypeApi,
        body: JsonObject?
    ): Result<ServiceType> = try {
        val client = api.httpClient
        val requestUrl = "${api.baseUrl}/api/v1/service_types"

        val response = client.post(requestUrl) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.orRefusal()

        // A null decoded body fails this cast to a non-null type, and that error ends up in the
        // generic Exception branch as UnexpectedError.
        val result: BackendEntityResponse<ServiceType> = response.call.bodyNullable(typeInfo<BackendEntityResponse<ServiceType>>()) as BackendEntityResponse<ServiceType>

        Success(result.data)
    } catch (e: IOException) {
        Failure(app.result.NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.captureException(e)
        Failure(ParseError(ErrorFactory.create("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation keeps propagating; this branch must stay before the
        // Exception branch, which would otherwise catch it.
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        Failure(UnexpectedError(e))
    }

    suspend fun updateServiceType(
        api: ServiceTypeApi,
        id: String,
        body: JsonObject?
    ): Result<ServiceType> = try {
        val client = api.httpClient
        // The id goes into the path unchanged, so id "42" gives a URL ending in /service_types/42.
        val requestUrl = "${api.baseUrl}/api/v1/service_types/$id"

        val response = client.patch(requestUrl) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.orRefusal()

        val result: BackendEntityResponse<ServiceType> = response.call.bodyNullable(typeInfo<BackendEntityResponse<ServiceType>>()) as BackendEntityResponse<ServiceType>

        Success(result.data)
    } catch (e: IOException) {
        Failure(app.result.NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.captureException(e)
        Failure(ParseError(ErrorFactory.create("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        // Placed before the Exception branch for the same reason as in createServiceType.
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        Failure(UnexpectedError(e))
    }
}
