/*
 * Wraps the stock adjustment item endpoints for creating, listing by page and partially updating,
 * as suspend functions that return a Result instead of throwing. Each call takes the HTTP client
 * and base URL from the session it is given, builds the request, passes the response through
 * orRefusal and then decodes the backend envelope. One catch order is repeated in all three:
 * IOException becomes NetworkError, SerializationException becomes ParseError, ChainedException
 * passes through, cancellation is rethrown, and any other Exception becomes UnexpectedError. The
 * object holds no state, so the calls can be made in any order.
 */
package app.api

import app.debug.CrashReporter
import app.model.StockAdjustmentItem
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.pagination.PaginatedApiResponse
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.api.StockAdjustmentItemUpdate as ItemFilter
import app.result.Result
import app.result.Success
import app.result.UnexpectedError
import app.ui.screens2.ErrorFactory
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

object StockAdjustmentItemApi {
        suspend fun createItem(
            session: StockAdjustmentItemClient,
            request: CreateStockAdjustmentItemRequest
        ): Result<StockAdjustmentItem> = try {
            val client = session.client
            val url = "${session.baseUrl}/api/v1/stock_adjustment_items"
            // The response is decoded into the single-item envelope, and only its data field
            // reaches the caller.
            val responseTyped: BackendSingleResponse<StockAdjustmentItem> =
                client.post(url) {
                    contentType(ContentType.Application.Json)
                    // The request object is sent as the body, labelled as JSON by the content type
                    // set just before.
                    setBody(request)
                }.orRefusal().body()
            Success(responseTyped.data)
        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: kotlinx.serialization.SerializationException) {
            // When CrashReporter.enabled is set, this branch only prints the message to standard
            // output and records nothing else.
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (ex: Exception) {
                    println("CrashReporter: Failed to capture exception - ${ex.message}")
                }
            }
            // The exception message goes to buildParseError along with the fixed prefix and the
            // "general" argument, so the caller receives a ParseError rather than the raw
            // serialization exception.
            Failure(ParseError(ErrorFactory.buildParseError("Response parsing error: ", e.message, "general")))
        } catch (k: ChainedException) {
            // A ChainedException is returned unchanged, so its own type survives instead of being
            // wrapped by the general Exception branch below.
            Failure(k)
        } catch (e: CancellationException) {
            // This catch must stay above the general Exception catch. Otherwise a cancelled
            // coroutine would come back as a Failure instead of stopping.
            throw e
        } catch (e: Exception) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (ex: Exception) {
                    println("CrashReporter: Failed to capture exception - ${ex.message}")
                }
            }
            // Any other Exception, including whatever orRefusal throws that is not caught above,
            // ends up here.
            Failure(UnexpectedError(e))
        }

        suspend fun listItems(
            session: StockAdjustmentItemClient,
            adjustmentId: String,
            page: Int,
            limit: Int
        ): Result<PaginatedApiResponse<StockAdjustmentItem>> = try {
            val client = session.client
            val url = "${session.baseUrl}/api/v1/stock_adjustment_items"
            val responseTyped: BackendPaginatedResponse<StockAdjustmentItem> =
                client.get(url) {
                    // For example, page 2, limit 20 and adjustmentId "A1" produce a GET to the
                    // items URL with page=2, limit=20 and adjustment_id=A1 as query parameters.
                    parameter("page", page)
                    parameter("limit", limit)
                    parameter("adjustment_id", adjustmentId)
                }.orRefusal().body()
            // toPageResult turns the backend paginated envelope into the PaginatedApiResponse that
            // callers receive.
            Success(responseTyped.toPageResult())
        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: kotlinx.serialization.SerializationException) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (ex: Exception) {
                    println("CrashReporter: Failed to capture exception - ${ex.message}")
                }
            }
            Failure(ParseError(ErrorFactory.buildParseError("Response parsing error: ", e.message, "general")))
        } catch (k: ChainedException) {
            Failure(k)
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

        suspend fun updateItem(
            session: StockAdjustmentItemClient,
            id: String,
            itemFilter: ItemFilter
        ): Result<StockAdjustmentItem> = try {
                val client = session.client
                // The id is inserted into the path exactly as given, so id "42" targets the items
                // URL followed by /42.
                val url = "${session.baseUrl}/api/v1/stock_adjustment_items/$id"
                val responseTyped: BackendSingleResponse<StockAdjustmentItem> =
                    client.patch(url) {
                        contentType(ContentType.Application.Json)
                        // ItemFilter is the imported alias for StockAdjustmentItemUpdate, and the
                        // whole object is sent as the PATCH body.
                        setBody(itemFilter)
                    }.orRefusal().body()
                // The caller gets the item as decoded from the response, not the fields that were
                // sent.
                Success(responseTyped.data)
            } catch (e: IOException) {
                Failure(NetworkError(e))
            } catch (e: kotlinx.serialization.SerializationException) {
                if (CrashReporter.enabled) {
                    try {
                        println("CrashReporter: Captured exception - ${e.message}")
                    } catch (ex: Exception) {
                        println("CrashReporter: Failed to capture exception - ${ex.message}")
                    }
                }
                Failure(ParseError(ErrorFactory.buildParseError("Response parsing error: ", e.message, "general")))
            } catch (k: ChainedException) {
                Failure(k)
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
