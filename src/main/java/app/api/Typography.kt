/*
 * Sends inventory transaction requests to the backend through the shared Ktor client in the config
 * and turns each outcome into a result value instead of a thrown exception. Both functions build
 * the URL from config.baseUrl and pass the HTTP response through orRefusal before decoding the
 * backend envelope into Success. Failures are sorted by exception type into NetworkError,
 * ParseError, pass-through ChainedException or UnexpectedError, and coroutine cancellation is
 * rethrown. No state is kept between calls.
 */
package app.api

import app.debug.CrashReporter
import app.model.ProviderInventoryTransaction
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Success
import app.result.UnexpectedError
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

object Typography {

    /**
     * Posts the request as a JSON body and returns either Success carrying the decoded transaction
     * or a Failure; the declared type is Any, so callers must check which one they got.
     */
    suspend fun postTransaction(config: ApiClientConfig, request: CreateInventoryTransactionRequest): Any {
        return try {
            val wrappedResponse = config.client.post {
                url("${config.baseUrl}/api/v1/provider_inventory_transactions")
                contentType(ContentType.Application.Json)
                setBody(request)
            }.orRefusal().body<BackendSingleResponse<ProviderInventoryTransaction>>()
            // The envelope is dropped here, and only its data field reaches the caller.
            Success(wrappedResponse.data)
        } catch (e: IOException) {
            // Network connectivity issues, connection refused, timeout, etc.
            Failure(NetworkError(e))
        } catch (e: kotlinx.serialization.SerializationException) {
            // JSON parsing or deserialization errors
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (crashEx: Exception) {
                    println("CrashReporter: Failed to capture exception - ${crashEx.message}")
                }
            }
            // SerializationException is caught before the general Exception branch, which would
            // otherwise report decoding problems as UnexpectedError.
            return Failure(ParseError("Response parsing error: ${e.message}"))
        } catch (e: ChainedException) {
            // Pass already wrapped errors through unchanged
            Failure(e)
        } catch (e: CancellationException) {
            // Cancellation must propagate so the calling coroutine stops; it is caught ahead of
            // Exception because it is a subclass of it and would otherwise be returned as a
            // Failure.
            throw e
        } catch (e: Exception) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (crashEx: Exception) {
                    println("CrashReporter: Failed to capture exception - ${crashEx.message}")
                }
            }
            // Wrap any other error as UnexpectedError
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Reads one page of transactions for a single inventory, sending page, limit, sort and
     * inventory_id as query parameters; the error handling matches postTransaction branch for
     * branch.
     */
    suspend fun fetchTransactionPage(
        config: ApiClientConfig,
        inventoryId: String,
        page: Int,
        limit: Int,
        sortBy: String,
        descending: Boolean,
    ): Any {
        return try {
            val wrappedResponse = config.client.get {
                url("${config.baseUrl}/api/v1/provider_inventory_transactions")
                parameter("page", page)
                parameter("limit", limit)
                // Joins field and direction with a colon, so sortBy "date" with descending true
                // sends sort=date:desc, and with false sends date:asc.
                parameter("sort", "$sortBy${if (descending) ":desc" else ":asc"}")
                parameter("inventory_id", inventoryId)
            }.orRefusal().body<BackendPaginatedResponse<ProviderInventoryTransaction>>()
            // Unlike postTransaction, the paginated envelope is converted with toPageResult
            // instead of being unwrapped to its data field.
            Success(wrappedResponse.toPageResult())
        } catch (e: IOException) {
            // Network connectivity issues, connection refused, timeout, etc.
            Failure(NetworkError(e))
        } catch (e: kotlinx.serialization.SerializationException) {
            // JSON parsing or deserialization errors
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (crashEx: Exception) {
                    println("CrashReporter: Failed to capture exception - ${crashEx.message}")
                }
            }
            return Failure(ParseError("Response parsing error: ${e.message}"))
        } catch (e: ChainedException) {
            // Pass already wrapped errors through unchanged
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (crashEx: Exception) {
                    println("CrashReporter: Failed to capture exception - ${crashEx.message}")
                }
            }
            // Wrap any other error as UnexpectedError
            Failure(UnexpectedError(e))
        }
    }

}
