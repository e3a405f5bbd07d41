/*
 * Wraps the backend's delivery and order endpoints in suspend calls that turn most outcomes into a
 * result value instead of a thrown error. The single-request calls (list, getById, update, create,
 * delete) share one error mapping: I/O failures are logged as connectivity errors, serialization
 * and other failures are reported to CrashReporter, ChainedException passes through wrapped, and
 * coroutine cancellation is rethrown. The order-level calls run several requests in sequence.
 * deliverOrder and cancelDelivery post a transition through moveOrder and then patch each delivery
 * found for the order. rescheduleDelivery patches every delivery directly, and all three finish by
 * fetching the order again and returning it.
 */
package app.api

import app.debug.CrashReporter
import app.model.Order
import app.model.OrderDelivery
import app.pagination.BackendPaginatedResponse
import app.pagination.PaginatedApiResponse
import app.result.Result2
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
import io.ktor.http.isSuccess
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.datetime.toLocalDateTime

/**
 * API endpoints for order deliveries.
 *
 * Every call returns a [result]: network failures are logged as connectivity
 * errors, parsing and unexpected failures are passed to [CrashReporter].
 */
class OrderDeliveryApi(
    val httpClient: HttpClient,
    baseUrl: String
) {
    /**
     * The base URL is concatenated as given, and every delivery call, including the per-id paths,
     * builds on this string.
     */
    private val deliveriesUrl = "$baseUrl/api/v1/order_deliveries"

    /** The orders whose delivery these calls change. */
    private val ordersUrl = "$baseUrl/api/v1/orders"

    /**
     * Lists deliveries with pagination and sorting.
     *
     * Optional filters:
     *   - updatedAtGte: only deliveries updated at or after this value
     *   - excludeDevice: sent as `exclude_device`
     */
    suspend fun list(
        page: Int,
        limit: Int,
        sort: String = "created_at",
        desc: Boolean = true,
        updatedAtGte: String? = null,
        excludeDevice: String? = null,
    ): Result2<PaginatedApiResponse<OrderDelivery>> = try {
        // Paging and sorting parameters are always sent; the two filters are added only when
        // non-null, so leaving them out means the backend receives no such key at all.
        val response = httpClient.get(deliveriesUrl) {
            parameter("page", page)
            parameter("limit", limit)
            // Field and direction travel as one value: with the defaults, sort="created_at" and
            // desc=true, this sends created_at:desc, and desc=false would send created_at:asc.
            parameter("sort", "$sort:${if (desc) "desc" else "asc"}")
            if (updatedAtGte != null) parameter("updated_at[gte]", updatedAtGte)
            if (excludeDevice != null) parameter("exclude_device", excludeDevice)
        }
        // The response goes straight to body() here without passing through orRefusal, so the
        // declared type alone drives the parse.
        val parsed: BackendPaginatedResponse<OrderDelivery> = response.body()
        // toPageResult converts the backend's page envelope into the PaginatedApiResponse shape
        // callers receive.
        app.result.Success(parsed.toPageResult())
    } catch (e: IOException) {
        // Connectivity failures are only logged, not captured as exceptions, with "unknown"
        // standing in when the exception carries no message.
        CrashReporter.recordLog(
            "Connectivity error",
            mapOf("error" to (e.message ?: "unknown"), "category" to "network")
        )
        app.result.Failure(app.result.NetworkError(e))
    } catch (e: SerializationException) {
        // A body that cannot be decoded is both reported and returned as a ParseError whose text
        // embeds the serializer's message.
        CrashReporter.captureException(e)
        app.result.Failure(app.result.ParseError("Response parsing error: ${e.message}"))
    } catch (e: app.result.ChainedException) {
        // ChainedException is returned unchanged and is neither logged nor reported.
        app.result.Failure(e)
    } catch (e: CancellationException) {
        // Cancellation must be rethrown so the coroutine stops. This branch has to stay above the
        // Exception catch, because CancellationException is an Exception and would otherwise be
        // swallowed into a Failure.
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        app.result.Failure(app.result.UnexpectedError(e))
    }

    /** Fetches a delivery by id. */
    suspend fun getById(deliveryId: String): Result2<OrderDelivery> = try {
        val response = httpClient.get("$deliveriesUrl/$deliveryId")
        // orRefusal runs on the response before decoding, and the delivery is decoded directly
        // with no envelope.
        app.result.Success(response.orRefusal().body<OrderDelivery>())
    } catch (e: IOException) {
        CrashReporter.recordLog(
            "Connectivity error",
            mapOf("error" to (e.message ?: "unknown"), "category" to "network")
        )
        app.result.Failure(app.result.NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.captureException(e)
        app.result.Failure(app.result.ParseError("Response parsing error: ${e.message}"))
    } catch (e: app.result.ChainedException) {
        app.result.Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        app.result.Failure(app.result.UnexpectedError(e))
    }

    /** Updates a delivery. */
    suspend fun update(deliveryId: String, body: UpdateDeliveryAgentRequest): Result2<DeliveryDto> = try {
        val response = httpClient.patch("$deliveriesUrl/$deliveryId") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        // The PATCH reply is wrapped in BackendEntityResponse, and only its data field is returned
        // to the caller.
        app.result.Success(response.orRefusal().body<BackendEntityResponse<DeliveryDto>>().data)
    } catch (e: IOException) {
        CrashReporter.recordLog(
            "Connectivity error",
            mapOf("error" to (e.message ?: "unknown"), "category" to "network")
        )
        app.result.Failure(app.result.NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.captureException(e)
        app.result.Failure(app.result.ParseError("Response parsing error: ${e.message}"))
    } catch (e: app.result.ChainedException) {
        app.result.Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        app.result.Failure(app.result.UnexpectedError(e))
    }

    /** Creates a delivery. */
    suspend fun create(body: CreateDeliveryRequest): Result2<DeliveryDto> = try {
        val response = httpClient.post(deliveriesUrl) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        // As in update, the created delivery is unwrapped from the entity envelope.
        app.result.Success(response.orRefusal().body<BackendEntityResponse<DeliveryDto>>().data)
    } catch (e: IOException) {
        CrashReporter.recordLog(
            "Connectivity error",
            mapOf("error" to (e.message ?: "unknown"), "category" to "network")
        )
        app.result.Failure(app.result.NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.captureException(e)
        app.result.Failure(app.result.ParseError("Response parsing error: ${e.message}"))
    } catch (e: app.result.ChainedException) {
        app.result.Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        app.result.Failure(app.result.UnexpectedError(e))
    }

    /** Delete a delivery. */
    suspend fun delete(deliveryId: String): Result2<Unit> = try {
        // body<Unit>() consumes the reply without keeping anything, and success then carries Unit.
        httpClient.delete("$deliveriesUrl/$deliveryId").orRefusal().body<Unit>()
        app.result.Success(Unit)
    } catch (e: IOException) {
        CrashReporter.recordLog(
            "Connectivity error",
            mapOf("error" to (e.message ?: "unknown"), "category" to "network")
        )
        app.result.Failure(app.result.NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.captureException(e)
        app.result.Failure(app.result.ParseError("Response parsing error: ${e.message}"))
    } catch (e: app.result.ChainedException) {
        app.result.Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        app.result.Failure(app.result.UnexpectedError(e))
    }

    /** Marks the order and its delivery delivered: the order moves to body.toStatus, and the order as it then stands comes back. */
    suspend fun deliverOrder(orderId: String, body: app.order.TransitionRequest): app.result.ApiResult<Order> =
        moveOrder(orderId, OrderTransitionRequest(body.toStatus, body.role, body.notes), deliveryStatus = "delivered")

    /** Cancels the order and its delivery, with the reason as the cancellation note. */
    suspend fun cancelDelivery(orderId: String, body: app.order.CancelDeliveryRequest): app.result.ApiResult<Order> =
        moveOrder(orderId, OrderTransitionRequest("cancelled", body.cancelledBy, body.reason), deliveryStatus = "cancelled")

    /**
     * Finds the order's deliveries with an orderId[eq] filter and no page or limit. Only the data
     * of the one response is returned, and any failure here propagates into the caller's try.
     */
    private suspend fun deliveriesOf(orderId: String): List<DeliveryDto> =
        httpClient.get(deliveriesUrl) { parameter("orderId[eq]", orderId) }.body<BackendPaginatedResponse<DeliveryDto>>().data

    /** Moves the order's delivery to the new date, with the note as the reason, and returns the order. */
    suspend fun rescheduleDelivery(orderId: String, body: app.order.RescheduleDeliveryRequest): app.result.ApiResult<Order> = try {
        // Deliveries are patched one by one. If a later patch fails, the earlier ones stay
        // applied, and the call returns a Failure without the order fetch.
        for (delivery in deliveriesOf(orderId)) {
            httpClient.patch("$deliveriesUrl/${delivery.id}") {
                contentType(ContentType.Application.Json)
                // The delivery's scheduledDate is a day: the new day as the user's clock reads it, and the status the move names.
                setBody(mapOf("scheduledDate" to body.rescheduledFor.toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault()).date.toString(),
                    "rescheduleReason" to body.notes, "status" to "rescheduled"))
            }.orRefusal()
        }
        // The order is fetched again after all patches, so the result reflects the backend's state
        // at that point.
        app.result.Success(httpClient.get("$ordersUrl/$orderId").orRefusal().body<BackendEntityResponse<Order>>().data)
    } catch (e: app.result.ChainedException) {
        app.result.Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        app.result.Failure(app.result.UnexpectedError(e))
    }

    /** Moves the order (a refused move hands on the backend's message); once the move is taken, its deliveries go to [deliveryStatus] when one is given. */
    private suspend fun moveOrder(orderId: String, request: OrderTransitionRequest, deliveryStatus: String? = null): app.result.ApiResult<Order> = try {
        // The transition is posted first; nothing touches the deliveries until this request has
        // passed orRefusal.
        val moved = httpClient.post("$ordersUrl/$orderId/transition") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.orRefusal()
        // Deliveries are patched only when a delivery status was given and the transition reply
        // has a success status. deliverOrder passes "delivered" and cancelDelivery passes
        // "cancelled".
        if (deliveryStatus != null && moved.status.isSuccess()) for (delivery in deliveriesOf(orderId)) {
            // Each delivery gets only its new status. These patch replies are not passed to
            // orRefusal, so a refused patch does not stop the loop or the final fetch.
            httpClient.patch("$deliveriesUrl/${delivery.id}") {
                contentType(ContentType.Application.Json)
                setBody(mapOf("status" to deliveryStatus))
            }
        }
        // Returns the order as the backend holds it after the transition and any delivery patches,
        // unwrapped from its entity envelope.
        app.result.Success(httpClient.get("$ordersUrl/$orderId").orRefusal().body<BackendEntityResponse<Order>>().data)
    } catch (e: app.result.ChainedException) {
        app.result.Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Anything not caught above, including I/O and parsing failures, is reported and returned
        // as an UnexpectedError.
        CrashReporter.captureException(e)
        app.result.Failure(app.result.UnexpectedError(e))
    }
}
