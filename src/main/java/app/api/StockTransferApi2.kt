/*
 * Three suspend extensions on StockTransferApi send a JSON body for one stock transfer, and each
 * returns a Result instead of throwing. Each request goes through orRefusal before its body is
 * decoded as BackendSingleResponse, and that wrapper's data becomes the success value. Caught
 * exceptions become failures according to catch order: IOException becomes NetworkError,
 * SerializationException becomes ParseError, ChainedException passes through, and any other
 * exception becomes UnexpectedError. CancellationException is rethrown before the generic
 * Exception catch, so coroutine cancellation still propagates.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.api

import app.debug.CrashReporter
import app.model.StockTransfer
import app.pagination.BackendSingleResponse
import app.result.ChainedException
import app.result.NetworkError
import app.result.ParseError
import app.result.Result
import app.result.UnexpectedError
import app.ui.screens2.ErrorFactory
import io.ktor.client.call.body
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.SerializationException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

// Extension functions for StockTransferApi
suspend fun StockTransferApi.createStockTransfer(request: CreateStockTransferRequest): Result<StockTransfer> {
    // Sends a POST to the collection path with no id, so the backend's echoed StockTransfer is the
    // only way the caller learns the created record.
    return try {
        val response = httpClient.post("$baseUrl/api/v1/stock_transfers") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }
        // Backend wraps response in BackendSingleResponse<T>
        val backendResponse = response.orRefusal().body<BackendSingleResponse<StockTransfer>>()
        Result.Success(backendResponse.data)
    } catch (e: IOException) {
        // Connectivity details are built but not attached to the error
        ErrorFactory.createWithData("error", e.message ?: "unknown", category = "network")
        Result.Failure(
            NetworkError(
                cause = e
            )
        )
    } catch (e: SerializationException) {
        // Parse failures go to the crash reporter before wrapping, unlike network failures. The
        // exception message is kept only as technical notes on the ParseError.
        CrashReporter.captureException(e)
        Result.Failure(
            ParseError(
                ErrorFactory.create(
                    technicalNotes = "Response parsing error: ${e.message}",
                    context = "general"
                )
            )
        )
    } catch (e: ChainedException) {
        // A ChainedException is returned as the failure itself, so its existing chain is kept
        // instead of being wrapped in UnexpectedError.
        Result.Failure(e)
    } catch (e: CancellationException) {
        // This catch must come before the generic Exception catch. Otherwise a cancelled coroutine
        // would be reported to the crash reporter and returned as UnexpectedError instead of
        // stopping.
        throw e
    } catch (e: Exception) {
        // This is the fallback for every other exception, which is reported and then wrapped so
        // callers only ever see a Result.
        CrashReporter.captureException(e)
        Result.Failure(UnexpectedError(e))
    }
}

/**
 * Sends a PATCH to the item path built from id. It differs from patchStockTransfer only in sending
 * an UpdateStockTransferRequest body.
 */
suspend fun StockTransferApi.updateStockTransfer(id: String, request: UpdateStockTransferRequest): Result<StockTransfer> {
    return try {
        val response = httpClient.patch("$baseUrl/api/v1/stock_transfers/$id") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }
        // Backend wraps response in BackendSingleResponse<T>
        val backendResponse = response.orRefusal().body<BackendSingleResponse<StockTransfer>>()
        Result.Success(backendResponse.data)
    } catch (e: IOException) {
        // Connectivity details are built but not attached to the error
        ErrorFactory.createWithData("error", e.message ?: "unknown", category = "network")
        Result.Failure(
            NetworkError(
                cause = e
            )
        )
    } catch (e: SerializationException) {
        CrashReporter.captureException(e)
        Result.Failure(
            ParseError(
                ErrorFactory.create(
                    technicalNotes = "Response parsing error: ${e.message}",
                    context = "general"
                )
            )
        )
    } catch (e: ChainedException) {
        Result.Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        Result.Failure(UnexpectedError(e))
    }
}

/**
 * Uses the same PATCH endpoint as updateStockTransfer but sends an UpdateTransferStatusRequest, so
 * the backend receives only the status-change fields.
 */
suspend fun StockTransferApi.patchStockTransfer(id: String, request: UpdateTransferStatusRequest): Result<StockTransfer> {
    return try {
        val response = httpClient.patch("$baseUrl/api/v1/stock_transfers/$id") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }
        // Backend wraps response in BackendSingleResponse<T>
        val backendResponse = response.orRefusal().body<BackendSingleResponse<StockTransfer>>()
        Result.Success(backendResponse.data)
    } catch (e: IOException) {
        // Connectivity details are built but not attached to the error
        ErrorFactory.createWithData("error", e.message ?: "unknown", category = "network")
        Result.Failure(
            NetworkError(
                cause = e
            )
        )
    } catch (e: SerializationException) {
        CrashReporter.captureException(e)
        Result.Failure(
            ParseError(
                ErrorFactory.create(
                    technicalNotes = "Response parsing error: ${e.message}",
                    context = "general"
                )
            )
        )
    } catch (e: ChainedException) {
        Result.Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The same fallback applies here: the exception is reported, then returned as
        // UnexpectedError.
        CrashReporter.captureException(e)
        Result.Failure(UnexpectedError(e))
    }
}
