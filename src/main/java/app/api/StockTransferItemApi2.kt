/*
 * Wraps the stock transfer item HTTP endpoints as suspend extension functions on
 * StockTransferItemApi, using its httpClient and baseUrl. Each call sends a request, passes the
 * response through orRefusal, and decodes a single-item or paginated backend envelope. Every
 * outcome becomes an ApiResult rather than a thrown exception, except coroutine cancellation. The
 * catch blocks are repeated in each function, so a change to error handling must be made in all
 * three.
 */
package app.api

import app.debug.CrashReporter
import app.model.StockTransferItem
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.pagination.PageResult
import app.result.ApiResult
import app.result.ChainedException
import app.result.NetworkError
import app.result.ParseError
import app.result.UnexpectedError
import app.ui.screens2.ErrorFactory
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

/**
 * Sends the request object as a JSON POST body and returns the decoded item from the envelope's
 * data field.
 */
suspend fun StockTransferItemApi.createStockTransferItem(request: CreateStockTransferItemRequest): ApiResult<StockTransferItem> {
    return try {
        val response = httpClient.request("$baseUrl/api/v1/stock_transfer_items") {
            method = HttpMethod.Post
            contentType(ContentType.Application.Json)
            setBody(request)
        }
        // The result of orRefusal is decoded into a single-item envelope; a malformed body
        // surfaces as SerializationException in the handler below.
        val backendResponse: BackendSingleResponse<StockTransferItem> = response.orRefusal().body()
        ApiResult.Success(backendResponse.data)
    } catch (e: IOException) {
        CrashReporter.addBreadcrumb(
            "Connectivity error",
            mapOf("error" to (e.message ?: "unknown"), "category" to "network")
        )
        ApiResult.Failure(NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.capture(e)
        ApiResult.Failure(
            ParseError(ErrorFactory.createError("Response parsing error: ", e.message, "general"))
        )
    } catch (e: ChainedException) {
        ApiResult.Failure(e) // Propagate typed error
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.capture(e)
        ApiResult.Failure(UnexpectedError(e))
    }
}

/**
 * Lists the items of one transfer. The transfer id, page and limit are sent as query parameters
 * exactly as given.
 */
suspend fun StockTransferItemApi.fetchStockTransferItemPage(
    transferId: String,
    page: Int,
    limit: Int
): ApiResult<PageResult<StockTransferItem>> {
    return try {
        val response = httpClient.get("$baseUrl/api/v1/stock_transfer_items") {
            parameter("page", page)
            parameter("limit", limit)
            parameter("transfer_id", transferId)
        }
        val backendResponse: BackendPaginatedResponse<StockTransferItem> = response.orRefusal().body()
        // toPageResult turns the paginated envelope into the PageResult type that callers receive.
        ApiResult.Success(backendResponse.toPageResult())
    } catch (e: IOException) {
        CrashReporter.addBreadcrumb(
            "Connectivity error",
            mapOf("error" to (e.message ?: "unknown"), "category" to "network")
        )
        ApiResult.Failure(NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.capture(e)
        ApiResult.Failure(
            ParseError(ErrorFactory.createError("Response parsing error: ", e.message, "general"))
        )
    } catch (e: ChainedException) {
        ApiResult.Failure(e) // Propagate typed error
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.capture(e)
        ApiResult.Failure(UnexpectedError(e))
    }
}

suspend fun StockTransferItemApi.fetchStockTransferItems(
    transferId: String
): ApiResult<PageResult<StockTransferItem>> {
    // Requests only page 1 with a limit of 50, so a transfer with 120 items returns its first 50;
    // later items need fetchStockTransferItemPage with page 2 and up.
    return fetchStockTransferItemPage(transferId, page = 1, limit = 50)
}

/**
 * Sends a PATCH with the JSON body to the item's own path, built from id, and handles errors the
 * same way as creation.
 */
suspend fun StockTransferItemApi.updateStockTransferItem(
    id: String,
    request: UpdateStockTransferItemRequest
): ApiResult<StockTransferItem> {
    return try {
        val response = httpClient.request("$baseUrl/api/v1/stock_transfer_items/$id") {
            method = HttpMethod.Patch
            contentType(ContentType.Application.Json)
            setBody(request)
        }
        val backendResponse: BackendSingleResponse<StockTransferItem> = response.orRefusal().body()
        ApiResult.Success(backendResponse.data)
    } catch (e: IOException) {
        CrashReporter.addBreadcrumb(
            "Connectivity error",
            mapOf("error" to (e.message ?: "unknown"), "category" to "network")
        )
        ApiResult.Failure(NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.capture(e)
        ApiResult.Failure(
            ParseError(ErrorFactory.createError("Response parsing error: ", e.message, "general"))
        )
    } catch (e: ChainedException) {
        ApiResult.Failure(e) // Propagate typed error
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.capture(e)
        ApiResult.Failure(UnexpectedError(e))
    }
}
