/*
 * Creates and updates provider inventories by sending JSON requests through the Ktor client held
 * in a ProviderInventoryClient, then returns the data field of the BackendSingleResponse envelope
 * as Success. Both methods share one error mapping: IOException becomes NetworkError,
 * SerializationException becomes a ParseError built by ErrorFactory, ChainedException is returned
 * as the Failure itself, cancellation is rethrown, and any other Exception becomes
 * UnexpectedError. When CrashReporter.enabled is true, parse and unexpected failures are printed
 * to standard output before they are wrapped. Neither method keeps state between calls.
 */
package app.api

import app.debug.CrashReporter
import app.model.ProviderInventory
import app.pagination.BackendSingleResponse
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Result
import app.result.Success
import app.result.UnexpectedError
import app.ui.screens2.ErrorFactory
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

object ProviderInventoryApi {

    /**
     * POSTs the request, which may be null, to the collection path; with baseUrl b the URL is
     * b/api/v1/provider_inventories.
     */
    suspend fun createProviderInventory(
        client: ProviderInventoryClient,
        request: CreateInventoryRequest?
    ): Result<ProviderInventory> {
        return try {
            val httpClient = client.httpClient
            val baseUrl = client.baseUrl
            val url = "$baseUrl/api/v1/provider_inventories"
            val response1: HttpResponse = httpClient.post(url) {
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            // typeInfo keeps the generic argument, so the body converter builds the envelope with
            // a ProviderInventory inside rather than an untyped BackendSingleResponse.
            val type = typeInfo<BackendSingleResponse<ProviderInventory>>()
            // If bodyNullable returns null, the cast to a non-null type throws, and that exception
            // ends in the general Exception branch as UnexpectedError.
            val wrapped = response1.call.bodyNullable(type) as BackendSingleResponse<ProviderInventory>
            Success(wrapped.data)
        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (ex: Exception) {
                    println("CrashReporter: Failed to capture exception - ${ex.message}")
                }
            }
            Failure(ParseError(ErrorFactory.create("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            // A ChainedException is already a failure value, so it is returned without being
            // wrapped again.
            Failure(e)
        } catch (e: CancellationException) {
            // This branch must stay ahead of the Exception branch, because otherwise coroutine
            // cancellation would turn into a Failure and the caller would keep running.
            throw e
        } catch (e: Exception) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (ex: Exception) {
                    println("CrashReporter: Failed to capture exception - ${ex.message}")
                }
            }
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Sends the request as a PATCH and maps errors in the same way as createProviderInventory.
     */
    suspend fun updateProviderInventory(
        client: ProviderInventoryClient,
        inventoryId: String,
        request: UpdateInventoryRequest?
    ): Result<ProviderInventory> {
        return try {
            val httpClient = client.httpClient
            val baseUrl = client.baseUrl
            // inventoryId is appended unchanged, so id 42 gives b/api/v1/provider_inventories/42.
            val url = "$baseUrl/api/v1/provider_inventories/" + inventoryId
            val response1: HttpResponse = httpClient.patch(url) {
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            val type = typeInfo<BackendSingleResponse<ProviderInventory>>()
            val wrapped = response1.call.bodyNullable(type) as BackendSingleResponse<ProviderInventory>
            Success(wrapped.data)
        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (ex: Exception) {
                    println("CrashReporter: Failed to capture exception - ${ex.message}")
                }
            }
            // The parser message is passed to ErrorFactory with the "general" category.
            Failure(ParseError(ErrorFactory.create("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (ex: Exception) {
                    println("CrashReporter: Failed to capture exception - ${ex.message}")
                }
            }
            Failure(UnexpectedError(e))
        }
    }
}
