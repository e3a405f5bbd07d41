/*
 * OrderItemApiClient sends order-item requests through the shared Ktor client and returns each
 * outcome as a Result rather than throwing. Each public method builds its request inside
 * handleHttpOperation, which turns thrown exceptions into Failure values. Single-entity responses
 * are decoded into an envelope whose data is returned. Paginated responses are converted with
 * toPageResult. Item paths derive from itemsUrl, which is computed once at construction. The batch
 * and transition calls build their URLs from baseUrl.
 */
package app.api

import app.api.util.UrlUtils
import app.debug.CrashReporter
import app.model.OrderItem
import app.pagination.BackendPaginatedResponse
import app.pagination.PageResult
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Result
import app.result.Success
import app.result.UnexpectedError
import app.ui.screens2.ErrorFactory
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import java.io.IOException

/**
 * HTTP client for the order item endpoints.
 * Every call returns a Result instead of throwing.
 */
class OrderItemApiClient(
    val httpClient: HttpClient,
    private val baseUrl: String
) {
    /**
     * Handles Failure pattern for HTTP operations.
     */
    private suspend fun <T> handleHttpOperation(
        operation: suspend () -> T
    ): Result<T> {
        // The catch order matters because the final Exception clause would otherwise absorb the
        // specific cases. IOException becomes NetworkError without a crash report.
        // SerializationException is reported and wrapped as ParseError with a "general" error.
        // ChainedException is passed through as the failure itself. Everything else is reported
        // and wrapped as UnexpectedError.
        return try {
            val result = operation()
            Success(result)
        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.reportException(e)
            Failure(ParseError(ErrorFactory.createError("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating; if the Exception clause caught
            // it, a cancelled caller would receive a Failure and continue running.
            throw e
        } catch (e: Exception) {
            CrashReporter.reportException(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Evaluated during construction, so a different baseUrl needs a new client instance.
     */
    private val itemsUrl: String = UrlUtils.plusStrings(baseUrl, "/api/v1/order_items")

    suspend fun createOrderItem(request: CreateOrderItemRequest?): Result<OrderItemDto> {
        return handleHttpOperation {
            val response: HttpResponse = httpClient.post(itemsUrl) {
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            // The server wraps the created item in an envelope; only its data field reaches the
            // caller.
            val backendResponse = response.orRefusal().body<BackendEntityResponse<OrderItemDto>>()
            backendResponse.data
        }
    }

    suspend fun getOrderItem(id: String): Result<OrderItem> {
        return handleHttpOperation {
            val response: HttpResponse = httpClient.get(itemsUrl + "/" + id)
            // Decoded straight into the domain OrderItem with no envelope, unlike the create and
            // update calls.
            response.orRefusal().body<OrderItem>()
        }
    }

    suspend fun getItemsByOrderId(orderId: String): Result<PageResult<OrderItemDto>> {
        return handleHttpOperation {
            val response: HttpResponse = httpClient.get(itemsUrl) {
                parameter("order_id", orderId)
                // The limit is fixed at 100 and no page parameter is sent, so this call makes one
                // request for one page.
                parameter("limit", 100)
            }
            val backendResponse = response.orRefusal().body<BackendPaginatedResponse<OrderItemDto>>()
            backendResponse.toPageResult()
        }
    }

    suspend fun updateOrderItem(
        id: String,
        request: UpdateOrderItemRequest?
    ): Result<OrderItemDto> {
        return handleHttpOperation {
            val response: HttpResponse = httpClient.patch(itemsUrl + "/" + id) {
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            val backendResponse = response.orRefusal().body<BackendEntityResponse<OrderItemDto>>()
            backendResponse.data
        }
    }

    suspend fun deleteOrderItem(id: String): Result<Unit> {
        return handleHttpOperation {
            val response: HttpResponse = httpClient.delete(itemsUrl + "/" + id)
            // The body is still decoded as Unit; the value returned is always Unit.
            response.orRefusal().body<Unit>()
            Unit
        }
    }

    suspend fun listOrderItems(
        page: Int,
        limit: Int,
        sortField: String = "created_at",
        descending: Boolean = true,
        updatedAfter: String? = null,
        excludeDevice: String? = null
    ): Result<PageResult<OrderItem>> {
        return handleHttpOperation {
            val response: HttpResponse = httpClient.get(itemsUrl) {
                parameter("page", page)
                parameter("limit", limit)
                // Direction is appended to the field name, e.g. sortField "created_at" with
                // descending true sends sort=created_at:desc.
                val sortDirection = if (descending) ":desc" else ":asc"
                parameter("sort", sortField + sortDirection)
                // Each filter is added only when non-null, so the defaults send just page, limit
                // and sort.
                if (updatedAfter != null) {
                    parameter("updated_at[gte]", updatedAfter)
                }
                if (excludeDevice != null) {
                    parameter("exclude_device", excludeDevice)
                }
            }
            val backendResponse = response.body<BackendPaginatedResponse<OrderItem>>()
            backendResponse.toPageResult()
        }
    }

    suspend fun batchUpdateConditions(
        orderId: String,
        items: List<ItemConditionUpdateDto>
    ): Result<BatchUpdateConditionsResponse> {
        return handleHttpOperation {
            // For orderId "42" this is baseUrl + "/api/v1/orders/42/items/conditions".
            val url = baseUrl + "/api/v1/orders/" + orderId + "/items/conditions"
            val response: HttpResponse = httpClient.put(url) {
                contentType(ContentType.Application.Json)
                // The list is nested under the "items" key of a JSON object rather than sent as a
                // bare array.
                setBody(mapOf("items" to items))
            }
            response.orRefusal().body<BatchUpdateConditionsResponse>()
        }
    }

    suspend fun transitionToProcessing(
        id: String,
        request: ItemProcessingTransitionRequestDto?
    ): Result<ItemProcessingTransitionResponseDto> {
        return handleHttpOperation {
            // Built from baseUrl rather than itemsUrl; for id "7" the path is
            // /api/v1/order-items/7/processing-transition.
            val url = baseUrl + "/api/v1/order-items/" + id + "/processing-transition"
            val response: HttpResponse = httpClient.post(url) {
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            response.body<ItemProcessingTransitionResponseDto>()
        }
    }
}
