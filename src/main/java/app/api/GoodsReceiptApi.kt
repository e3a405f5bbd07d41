/*
 * Sends create, update and status-change requests for goods receipts through the Ktor client held
 * by a GoodsReceiptClient, and returns each outcome as a DomainResult rather than throwing. Each
 * call sends a JSON body to a path under the client's baseUrl, passes the response through
 * orRefusal, decodes a BackendSingleResponse envelope and returns its data as Success. Failures
 * are sorted by exception type: connectivity errors leave a breadcrumb, parse and other unexpected
 * errors are sent to CrashReporter, and coroutine cancellation is rethrown. The methods keep no
 * state of their own.
 */
package app.api

import app.debug.CrashReporter
import app.model.GoodsReceipt
import app.pagination.BackendSingleResponse
import app.result.ChainedException
import app.result.DomainResult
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
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

/**
 * GoodsReceipt write operations
 */
object GoodsReceiptApi {
    /**
     * Create a new goods receipt
     */
    suspend fun createGoodsReceipt(
        client: GoodsReceiptClient,
        request: CreateGoodsReceiptRequest?
    ): DomainResult<GoodsReceipt> {
        return try {
            val response = client.httpClient.post("${client.baseUrl}/api/v1/goods_receipts") {
                // The content type is set before setBody so the request body is sent as JSON.
                contentType(ContentType.Application.Json)
                setBody(request)
            }

            // The body is decoded only after orRefusal has handled the response, and a body that
            // does not fit the envelope throws SerializationException, which is handled below.
            val backendResponse = response.orRefusal().body<BackendSingleResponse<GoodsReceipt>>()
            Success(backendResponse.data)
        } catch (e: IOException) {
            // Connectivity failures are only recorded as a breadcrumb, not captured as exceptions,
            // and the message falls back to unknown when the exception has none.
            CrashReporter.addBreadcrumb(
                "Connectivity error",
                mapOf("error" to (e.message ?: "unknown"), "category" to "network")
            )
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            // The parse error keeps the serializer's message, which may be null, and the exception
            // itself is still captured first.
            Failure(ParseError(ErrorFactory.createError("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            // ChainedException is returned unchanged as the failure value, with nothing reported.
            Failure(e)
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate; this catch must stay ahead of the
            // Exception catch, which would otherwise turn cancellation into an UnexpectedError.
            throw e
        } catch (e: Exception) {
            // Any remaining exception is reported and wrapped so callers still get a Failure.
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Update a goods receipt
     */
    suspend fun updateGoodsReceipt(
        client: GoodsReceiptClient,
        id: String,
        request: UpdateGoodsReceiptRequest?
    ): DomainResult<GoodsReceipt> {
        return try {
            // Follows the same flow as createGoodsReceipt, but uses PATCH and puts id into the
            // path exactly as given.
            val response = client.httpClient.patch("${client.baseUrl}/api/v1/goods_receipts/$id") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }

            val backendResponse = response.orRefusal().body<BackendSingleResponse<GoodsReceipt>>()
            Success(backendResponse.data)
        } catch (e: IOException) {
            CrashReporter.addBreadcrumb(
                "Connectivity error",
                mapOf("error" to (e.message ?: "unknown"), "category" to "network")
            )
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError(ErrorFactory.createError("Response parsing error: ", e.message, "general")))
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
     * Update goods receipt status
     */
    suspend fun updateGoodsReceiptStatus(
        client: GoodsReceiptClient,
        id: String,
        request: UpdateGoodsReceiptStatusRequest?
    ): DomainResult<GoodsReceipt> {
        return try {
            // Status changes use POST on a status path under the id, and they decode the same
            // single-receipt envelope.
            val response = client.httpClient.post("${client.baseUrl}/api/v1/goods-receipts/$id/status") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }

            val backendResponse = response.orRefusal().body<BackendSingleResponse<GoodsReceipt>>()
            Success(backendResponse.data)
        } catch (e: IOException) {
            CrashReporter.addBreadcrumb(
                "Connectivity error",
                mapOf("error" to (e.message ?: "unknown"), "category" to "network")
            )
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError(ErrorFactory.createError("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }
}
