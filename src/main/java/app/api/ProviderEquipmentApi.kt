/*
 * Sends create (POST) and partial-update (PATCH) requests for provider equipment through the Ktor
 * client held by a ProviderEquipmentClient, and returns every outcome as an ApiResult instead of
 * throwing. Both methods append a path to the client's baseUrl, send the request object as JSON,
 * and unwrap the data field of a BackendSingleResponse envelope into Success. Failures are mapped
 * by exception type: IOException to NetworkError, SerializationException to ParseError,
 * ChainedException passed through unchanged, and other exceptions to UnexpectedError, while
 * coroutine cancellation is rethrown.
 */
package app.api

import app.debug.CrashReporter
import app.model.ProviderEquipment
import app.pagination.BackendSingleResponse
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
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

/**
 * API methods for Provider Equipment
 */
object ProviderEquipmentApi {

    /**
     * Create new equipment for the provider
     */
    suspend fun createEquipment(
        api: ProviderEquipmentClient,
        body: CreateEquipmentRequest
    ): ApiResult<ProviderEquipment> {
        return try {
            // The JSON content type is what lets the client's content negotiation serialize the
            // request object set as the body.
            val response: HttpResponse = api.httpClient.post("${api.baseUrl}/api/v1/provider_equipments") {
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            
            // A payload that does not match the envelope shape throws here and lands in the catch
            // clauses below, so Success only carries a parsed data value.
            val responseData: BackendSingleResponse<ProviderEquipment> = response.body()
            Success(responseData.data)
        } catch (e: IOException) {
            // Connectivity error details are built but not reported anywhere
            ErrorFactory.withData("error", e.message ?: "unknown", "network", "category")
            Failure(NetworkError(cause = e))
        } catch (e: SerializationException) {
            // When crash reporting is enabled, the exception is only printed to standard output,
            // and the inner try keeps a failing print from escaping this clause.
            if (CrashReporter.enabled) { try { println("CrashReporter: Captured exception - ${e.message}") } catch (captureError: Exception) { println("CrashReporter: Failed to capture exception - ${captureError.message}") } }
            // ErrorFactory.withCategory combines the fixed prefix, the exception message and the
            // category into the ParseError message.
            Failure(ParseError(message = ErrorFactory.withCategory("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            // A ChainedException is already an error value, so it becomes the Failure payload
            // itself rather than being wrapped.
            Failure(e)
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so it must be rethrown before the generic
            // clause below, or cancelling the calling coroutine would be turned into a Failure.
            throw e
        } catch (e: Exception) {
            // Last-resort clause: anything not matched above becomes UnexpectedError with the
            // original exception kept as its cause.
            if (CrashReporter.enabled) { try { println("CrashReporter: Captured exception - ${e.message}") } catch (captureError: Exception) { println("CrashReporter: Failed to capture exception - ${captureError.message}") } }
            Failure(UnexpectedError(cause = e))
        }
    }

    /**
     * Update a provider equipment item
     */
    suspend fun updateEquipment(
        api: ProviderEquipmentClient,
        equipmentId: String,
        body: UpdateEquipmentRequest
    ): ApiResult<ProviderEquipment> {
        return try {
            // The id is inserted into the path as given, and the request and error handling mirror
            // createEquipment.
            val response: HttpResponse = api.httpClient.patch("${api.baseUrl}/api/v1/provider_equipments/$equipmentId") {
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            
            val responseData: BackendSingleResponse<ProviderEquipment> = response.body()
            Success(responseData.data)
        } catch (e: IOException) {
            // Connectivity error details are built but not reported anywhere
            ErrorFactory.withData("error", e.message ?: "unknown", "network", "category")
            Failure(NetworkError(cause = e))
        } catch (e: SerializationException) {
            if (CrashReporter.enabled) { try { println("CrashReporter: Captured exception - ${e.message}") } catch (captureError: Exception) { println("CrashReporter: Failed to capture exception - ${captureError.message}") } }
            Failure(ParseError(message = ErrorFactory.withCategory("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (CrashReporter.enabled) { try { println("CrashReporter: Captured exception - ${e.message}") } catch (captureError: Exception) { println("CrashReporter: Failed to capture exception - ${captureError.message}") } }
            Failure(UnexpectedError(cause = e))
        }
    }
}

/** The update call in the receiver form the equipment use cases write. */
suspend fun ProviderEquipmentClient.updateEquipment(id: String, request: UpdateEquipmentRequest): ApiResult<ProviderEquipment> =
    ProviderEquipmentApi.updateEquipment(this, id, request)
