/*
 * Sends create (POST) and update (PATCH) requests for provider service addons, using the client
 * and base URL held by a ProviderServiceAddonApi, and returns the outcome as an ApiResult instead
 * of throwing. Both methods build a JSON request, pass the response through orRefusal, decode a
 * BackendEntityResponse wrapper and return its data as Success. Exceptions are sorted by type into
 * NetworkError, ParseError, a returned ChainedException or UnexpectedError. Parse and unexpected
 * errors are also sent to CrashReporter when it is enabled, and coroutine cancellation is
 * rethrown.
 */
package app.api

import app.debug.CrashReporter
import app.model.ProviderServiceAddon as Addon
import app.result.ApiResult
import app.result.ChainedException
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
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject

object ProviderServiceAddonApi2 {
    suspend fun createProviderServiceAddon(api: ProviderServiceAddonApi, body: JsonObject): ApiResult<Addon> {
        return try {
            val response = api.httpClient.post {
                url("${api.baseUrl}/api/v1/provider_service_addons")
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            // The body is decoded only after orRefusal returns, so anything orRefusal throws lands
            // in the catch blocks below instead of reaching the decoder.
            val parsed = response.orRefusal().body<BackendEntityResponse<Addon>>()
            Success(parsed.data)
        } catch (e: IOException) {
            val message = e.message
            // Connectivity error details
            ErrorFactory.createData("error", message ?: "unknown", "network", "category")
            // The Failure wraps the original IOException itself, so callers see its own type and
            // message.
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            // Log error to crash reporter if enabled
            if (CrashReporter.enabled) {
                // Reporting is guarded so that an error inside CrashReporter only prints a line,
                // and the ParseError is still returned.
                try {
                    CrashReporter.captureException(e)
                } catch (reportError: Exception) {
                    println("CrashReporter: Failed to capture exception - ${reportError.message}")
                }
            }
            Failure(ParseError(ErrorFactory.create("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            // A ChainedException is returned as the failure unchanged rather than being wrapped in
            // UnexpectedError by the catch-all below.
            Failure(e)
        } catch (e: CancellationException) {
            // Cancellation must be rethrown before the catch-all Exception block; otherwise a
            // cancelled coroutine would be reported as an UnexpectedError and keep running.
            throw e
        } catch (e: Exception) {
            // Log error to crash reporter if enabled
            if (CrashReporter.enabled) {
                try {
                    CrashReporter.captureException(e)
                } catch (reportError: Exception) {
                    println("CrashReporter: Failed to capture exception - ${reportError.message}")
                }
            }
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Matches createProviderServiceAddon step for step; only the PATCH verb and the id appended to
     * the path differ. Any change to the error handling has to be made in both methods.
     */
    suspend fun updateProviderServiceAddon(api: ProviderServiceAddonApi, id: String, body: JsonObject): ApiResult<Addon> {
        return try {
            val response = api.httpClient.patch {
                url("${api.baseUrl}/api/v1/provider_service_addons/$id")
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            val parsed = response.orRefusal().body<BackendEntityResponse<Addon>>()
            Success(parsed.data)
        } catch (e: IOException) {
            val message = e.message
            // Connectivity error details
            ErrorFactory.createData("error", message ?: "unknown", "network", "category")
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            // Log error to crash reporter if enabled
            if (CrashReporter.enabled) {
                try {
                    CrashReporter.captureException(e)
                } catch (reportError: Exception) {
                    println("CrashReporter: Failed to capture exception - ${reportError.message}")
                }
            }
            Failure(ParseError(ErrorFactory.create("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Log error to crash reporter if enabled
            if (CrashReporter.enabled) {
                try {
                    CrashReporter.captureException(e)
                } catch (reportError: Exception) {
                    println("CrashReporter: Failed to capture exception - ${reportError.message}")
                }
            }
            Failure(UnexpectedError(e))
        }
    }
}
