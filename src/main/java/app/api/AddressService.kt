package app.api

import app.debug.CrashReporter
import app.model.Address
import app.pagination.BackendSingleResponse
import app.result.ApiResult
import app.result.ChainedException
import app.result.NetworkError
import app.result.ParseError
import app.result.UnexpectedError
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

/**
 * Address calls against the backend.
 *
 * Every outcome, success or failure, is wrapped in an [ApiResult].
 */
object AddressService {

    /**
     * Create a new address (POST /api/v1/addresses)
     *
     * @param request The address request data
     * @return ApiResult containing Address if successful, or a failure with error details
     */
    @JvmStatic
    suspend fun AddressApi.postAddress(request: CreateAddressRequest): ApiResult<Address> {
        // Catch clauses are tried top to bottom, so the specific IOException and
        // SerializationException branches must stay ahead of the catch-all Exception branch or
        // they would never run.
        return try {
            val addressResponse = client.post("$baseUrl/api/v1/addresses") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.orRefusal().body<BackendSingleResponse<Address>>()

            // Only the data field of the backend envelope is returned to the caller.
            ApiResult.Success(addressResponse.data)

        } catch (e: IOException) {
            // Network error (no connection, timeout, etc.)
            val errorData = mapOf("error" to (e.message ?: "unknown"), "category" to "network")
            // The original exception is kept as the cause so callers can still inspect it.
            return ApiResult.Failure(NetworkError(cause = e))

        } catch (e: SerializationException) {
            // JSON parsing error
            if (CrashReporter.enabled) {
                // The inner try keeps a failure while reporting from replacing the ParseError
                // result.
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (ex: Exception) {
                    println("CrashReporter: Failed to capture exception - ${ex.message}")
                }
            }
            // The message embeds the serializer's text, or "null" when the exception has none.
            return ApiResult.Failure(ParseError(category = "general", message = "Response parsing error: ${e.message}"))

        } catch (e: ChainedException) {
            // Already a ChainedException: pass the original error on unchanged
            return ApiResult.Failure(e)

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Unknown error
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (ex: Exception) {
                    println("CrashReporter: Failed to capture exception - ${ex.message}")
                }
            }
            // Anything not matched above becomes an UnexpectedError that carries the exception as
            // its cause.
            return ApiResult.Failure(UnexpectedError(cause = e))
        }
    }

    /**
     * Update existing address (PATCH /api/v1/addresses/:addressId)
     *
     * @param id The address ID to update
     * @param request The updated address data
     * @return ApiResult containing updated Address if successful, or a failure with error details
     */
    @JvmStatic
    suspend fun AddressApi.patchAddress(id: String, request: UpdateAddressRequest): ApiResult<Address> {
        return try {
            // This resolves to the package-level HttpClient.patch wrapper, which forwards to
            // Ktor's patch with the same URL and builder block.
            val addressResponse = client.patch("$baseUrl/api/v1/addresses/$id") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.orRefusal().body<BackendSingleResponse<Address>>()

            // Only the data field of the backend envelope is returned to the caller.
            ApiResult.Success(addressResponse.data)

        } catch (e: IOException) {
            // Network error (no connection, timeout, etc.)
            val errorData = mapOf("error" to (e.message ?: "unknown"), "category" to "network")
            return ApiResult.Failure(NetworkError(cause = e))

        } catch (e: SerializationException) {
            // JSON parsing error
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (ex: Exception) {
                    println("CrashReporter: Failed to capture exception - ${ex.message}")
                }
            }
            return ApiResult.Failure(ParseError(category = "general", message = "Response parsing error: ${e.message}"))

        } catch (e: ChainedException) {
            // Already a ChainedException: pass the original error on unchanged
            return ApiResult.Failure(e)

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Unknown error
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (ex: Exception) {
                    println("CrashReporter: Failed to capture exception - ${ex.message}")
                }
            }
            return ApiResult.Failure(UnexpectedError(cause = e))
        }
    }
}
