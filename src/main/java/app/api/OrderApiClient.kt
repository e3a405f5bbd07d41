package app.api

import app.pagination.BackendPaginatedResponse
import app.pagination.PaginatedApiResponse
import app.debug.CrashReporter
import app.model.Order
import app.result.ApiException
import app.result.ApiResult
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Success
import app.result.UnexpectedError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import java.io.IOException

/**
 * API client for order CRUD operations.
 *
 * Covers:
 * - GET    /api/v1/orders                    listOrders (paginated)
 * - GET    /api/v1/orders/{uuid}             getOrder
 * - GET    /api/v1/orders/{uuid}/detail      getOrderDetail
 * - DELETE /api/v1/orders/{uuid}             deleteOrder
 * - PATCH  /api/v1/orders/{uuid}             updateOrder
 * - POST   /api/v1/orders/{uuid}/transition  transitionOrder (status change)
 * - POST   /api/v1/orders/submit             multi-entity order submission
 */
class OrderApiClient(
    val httpClient: HttpClient,
    baseUrl: String
) {

    /**
     * baseUrl is joined as-is, so it must not end with a slash or paths get a double slash.
     */
    private val ordersUrl = baseUrl + "/api/v1/orders"

    private val submitUrl = baseUrl + "/api/v1/orders/submit"

    /**
     * Runs a request and maps its outcome to [ApiResult]; unexpected and
     * parsing failures are reported to [CrashReporter].
     */
    private inline fun <T> networkCall(block: () -> T): ApiResult<T> {
        // Catch order matters. IOException and SerializationException must come before the final
        // catch-all, and ApiException passes through as-is, so it is neither wrapped as
        // UnexpectedError nor sent to CrashReporter. Only parse and unexpected failures are
        // reported; network errors are not.
        return try {
            Success(block())
        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError("Response parsing error: ${e.message}"))
        } catch (e: ApiException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Fetch paginated list of orders, optionally filtered by sync timestamp.
     *
     * @param updatedAt lower bound for `updated_at` (null = no filter)
     * @param excludeDevice exclude records created by this device
     * @param customerId optional customer UUID filter (sent as `customer_id[eq]`)
     */
    suspend fun listOrders(
        page: Int,
        limit: Int,
        sort: String = "created_at",
        descending: Boolean = true,
        outletId: String? = null,
        customerId: String? = null,
        updatedAt: String? = null,
        excludeDevice: String? = null
    ): ApiResult<PaginatedApiResponse<Order>> {
        return networkCall {
            val response = httpClient.get(ordersUrl) {
                parameter("page", page)
                parameter("limit", limit)
                // A descending sort is sent with a leading minus, so "created_at" becomes
                // "-created_at".
                parameter(
                    "sort",
                    if (descending) "-$sort" else sort
                )
                // Null filters are left out of the query entirely rather than sent empty.
                if (outletId != null) {
                    parameter("outlet_id", outletId)
                }
                if (customerId != null) {
                    parameter("customer_id[eq]", customerId)
                }
                if (updatedAt != null) {
                    // This is a gte bound, so records updated exactly at this timestamp are
                    // returned again on the next sync.
                    parameter("updated_at[gte]", updatedAt)
                }
                if (excludeDevice != null) {
                    parameter("exclude_device", excludeDevice)
                }
            }.orRefusal().body<BackendPaginatedResponse<Order>>()
            // The backend page envelope is converted to the app's paginated type here, inside
            // networkCall, so conversion errors are also mapped to Failure.
            response.toPageResult()
        }
    }

    /**
     * Fetch a single order by UUID.
     *
     * @param orderId The order's UUID
     * @return Order entity wrapped in [ApiResult] (unwrapped from server's BackendEntityResponse)
     */
    suspend fun getOrder(
        orderId: String
    ): ApiResult<Order> {
        return networkCall {
            val wrapper: BackendEntityResponse<Order> =
                httpClient.get("$ordersUrl/$orderId").orRefusal().body()
            // The single-entity endpoints wrap the entity in a data field, and only that field is
            // returned.
            wrapper.data
        }
    }

    /**
     * Fetch a single order with its nested related data (single API call).
     *
     * @param orderId Order UUID
     * @return Full order detail wrapped in [ApiResult]
     */
    suspend fun getOrderDetail(
        orderId: String
    ): ApiResult<OrderDetailResponse> {
        return networkCall {
            val wrapper: BackendEntityResponse<OrderDetailResponse> =
                httpClient.get("$ordersUrl/$orderId/detail").orRefusal().body()
            wrapper.data
        }
    }

    /**
     * Update an existing order (partial update — PATCH semantics).
     *
     * @param orderId Order UUID
     * @param request Update request with payload (UpdateOrderRequest)
     * @return Updated Order wrapped in [ApiResult]
     */
    suspend fun updateOrder(
        orderId: String,
        request: UpdateOrderRequest
    ): ApiResult<Order> {
        return networkCall {
            val wrapper: BackendEntityResponse<Order> =
                httpClient.patch("$ordersUrl/$orderId") {
                    // The JSON content type is what makes the request object be serialized as
                    // JSON.
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }.orRefusal().body()
            wrapper.data
        }
    }

    /**
     * Delete an order.
     *
     * @param orderId Order UUID to delete
     * @return Success(Unit) or Failure
     */
    suspend fun deleteOrder(
        orderId: String
    ): ApiResult<Unit> {
        return networkCall {
            // Reading the body as Unit returns Success(Unit) and ignores any response content.
            httpClient.delete("$ordersUrl/$orderId").orRefusal().body<Unit>()
        }
    }

    // ========================================================================
    // State Machine — Transition
    // ========================================================================

    /**
     * Transition an order to a new status via the state machine endpoint.
     *
     * @param orderId Order UUID
     * @param request Transition request
     * @return Transition result wrapped in [ApiResult]
     */
    suspend fun transitionOrder(
        orderId: String,
        request: OrderTransitionRequest
    ): ApiResult<OrderTransitionResponse> {
        return networkCall {
            // The transition and submit responses are decoded directly, without the
            // BackendEntityResponse wrapper used by the entity endpoints.
            httpClient.post("$ordersUrl/$orderId/transition") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.orRefusal().body<OrderTransitionResponse>()
        }
    }

    // ========================================================================
    // Multi-Entity Submit
    // ========================================================================

    /**
     * Submit an order with its related data in one request.
     *
     * @param submission Combined order submission
     * @return Submit result wrapped in [ApiResult]
     */
    suspend fun submitOrder(
        submission: OrderSubmitRequest
    ): ApiResult<OrderSubmitResponse> {
        return networkCall {
            httpClient.post(submitUrl) {
                contentType(ContentType.Application.Json)
                setBody(submission)
            }.orRefusal().body<OrderSubmitResponse>()
        }
    }

    /**
     * Moves the order along its status flow (POST /orders/{id}/transition) and returns the order as
     * it then stands.
     */
    suspend fun pickupOrder(
        orderId: String,
        body: app.order.TransitionRequest
    ): ApiResult<Order> =
        when (val moved = transitionOrder(orderId, OrderTransitionRequest(body.toStatus, body.role, body.notes))) {
            is Success -> getOrder(orderId)
            is Failure -> moved
        }
}
