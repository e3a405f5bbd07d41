/*
 * Wraps Ktor calls to the goods receipt items endpoint so that each outcome comes back as a Result
 * and no exception escapes except cancellation. Both functions build their request from the client
 * and baseUrl of the GoodsReceiptItemsApi passed in, and decode a backend envelope. They map
 * exceptions by type: IO to NetworkError, serialization to ParseError, ChainedException returned
 * as it is, cancellation rethrown, and anything else to UnexpectedError. The object keeps no state
 * of its own.
 */
package app.api

import app.debug.CrashReporter
import app.model.GoodsReceiptItem
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.pagination.PageResult
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Result
import app.result.Success
import app.result.UnexpectedError
import app.ui.screens2.ErrorFactory
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

/**
 * HTTP layer for GoodsReceiptItem operations.
 *
 * Returns domain entities wrapped in Result types, containing only entity state.
 */
object GoodsReceiptItemFetcher {


    /**
     * Create a new goods receipt item.
     *
     * @param api The API client
     * @param request The goods receipt item creation request
     * @return Result containing the created GoodsReceiptItem
     */
    suspend fun createGoodsReceiptItem(
        api: GoodsReceiptItemsApi,
        request: CreateGoodsReceiptItemRequest
    ): Result<GoodsReceiptItem> {
        return try {
            val response = api.client.post("${api.baseUrl}/api/v1/goods_receipt_items") {
                // The JSON content type tells Ktor how to serialize the request object given to
                // setBody.
                contentType(ContentType.Application.Json)
                setBody(request)
            }

            // The response passes through orRefusal before its body is read. The payload arrives
            // inside a BackendSingleResponse envelope, and only its data field is returned.
            val backendResponse = response.orRefusal().body<BackendSingleResponse<GoodsReceiptItem>>()
            Success(backendResponse.data)
        } catch (e: IOException) {
            val errorData = ErrorFactory.errorData(
                errorType = "error",
                message = e.message ?: "unknown",
                detail = "network",
                category = "category"
            )
            // NetworkError keeps the original IOException, so callers can still reach its message
            // and cause.
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            // Reporting happens only when CrashReporter.enabled is set. The inner try stops an
            // error raised while reporting from replacing the ParseError result below.
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (reportError: Exception) {
                    println("CrashReporter: Failed to capture exception - ${reportError.message}")
                }
            }
            // ErrorFactory builds the ParseError message from the fixed prefix, the exception
            // message (which may be null) and the category "general".
            Failure(ParseError(ErrorFactory.errorWithCategory(
                prefix = "Response parsing error: ",
                errorMessage = e.message,
                category = "general"
            )))
        } catch (e: ChainedException) {
            // A ChainedException already serves as a Result error, so it is returned without being
            // wrapped again.
            Failure(e)
        } catch (e: CancellationException) {
            // This clause must stay above the catch for Exception. Otherwise coroutine
            // cancellation would turn into a Failure instead of propagating to the caller.
            throw e
        } catch (e: Exception) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (reportError: Exception) {
                    println("CrashReporter: Failed to capture exception - ${reportError.message}")
                }
            }
            // Any other exception becomes an UnexpectedError that wraps the original exception.
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Fetch goods receipt items for a specific goods receipt.
     *
     * @param api The API client
     * @param goodsReceiptId The goods receipt ID to fetch items for
     * @param page The page number to fetch
     * @param limit Number of items per page
     * @return Result containing a PageResult of GoodsReceiptItem
     */
    suspend fun fetchGoodsReceiptItems(
        api: GoodsReceiptItemsApi,
        goodsReceiptId: String,
        page: Int,
        limit: Int
    ): Result<PageResult<GoodsReceiptItem>> {
        return try {
            val response = api.client.get("${api.baseUrl}/api/v1/goods_receipt_items") {
                // page, limit and goodsReceiptId are sent unchanged as query parameters, and none
                // of them is validated here.
                parameter("page", page)
                parameter("limit", limit)
                parameter("goods_receipt_id", goodsReceiptId)
            }
            // The paginated envelope is decoded, then converted by toPageResult into the
            // PageResult type that callers receive.
            val backendResponse = response.body<BackendPaginatedResponse<GoodsReceiptItem>>()
            Success(backendResponse.toPageResult())
        } catch (e: IOException) {
            val errorData = ErrorFactory.errorData(
                errorType = "error",
                message = e.message ?: "unknown",
                detail = "network",
                category = "category"
            )
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (reportError: Exception) {
                    println("CrashReporter: Failed to capture exception - ${reportError.message}")
                }
            }
            Failure(ParseError(ErrorFactory.errorWithCategory(
                prefix = "Response parsing error: ",
                errorMessage = e.message,
                category = "general"
            )))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            // Rethrown for the same reason as in createGoodsReceiptItem: this clause has to come
            // before the Exception catch.
            throw e
        } catch (e: Exception) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (reportError: Exception) {
                    println("CrashReporter: Failed to capture exception - ${reportError.message}")
                }
            }
            Failure(UnexpectedError(e))
        }
    }
}
