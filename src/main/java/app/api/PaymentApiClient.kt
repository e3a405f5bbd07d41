/*
 * Performs the payment HTTP calls (list, fetch one, create, delete) through one shared Ktor
 * HttpClient against a single payments URL, and reports each outcome as a Result instead of
 * throwing. Each method sends its request, decodes the body into the expected type and wraps it in
 * Success. Exceptions are mapped in a fixed order: IOException to NetworkError, serialization
 * errors to a reported ParseError, ChainedException passed through as the Failure, cancellation
 * rethrown, and anything else reported and wrapped as UnexpectedError. The get-by-id, create and
 * delete calls pass the response through orRefusal before reading the body.
 */
package app.api

import app.debug.CrashReporter
import app.model.Payment
import app.pagination.BackendPaginatedResponse
import app.pagination.PageResult
import app.result.ChainedException
import app.result.DomainError
import app.result.Failure
import app.result.Result
import app.result.Success
import app.ui.screens2.ErrorFactory
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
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
 * Result-based API client for payment endpoints.
 */
class PaymentApiClient(
    val httpClient: HttpClient,
    baseUrl: String
) {
    /**
     * Built once from baseUrl, so baseUrl "X" gives "X/api/v1/payments"; every method's URL starts
     * from this.
     */
    private val paymentsUrl = "$baseUrl/api/v1/payments"

    /**
     * Get a paginated list of payments with sorting (newest first by default).
     * @param excludeDevice If provided, excludes payments from this device
     */
    suspend fun getPayments(
        page: Int,
        limit: Int,
        sort: String = "created_at",
        descending: Boolean = true,
        updatedAfter: String? = null,
        excludeDevice: String? = null
    ): Result<PageResult<Payment>> = try {
        val response: BackendPaginatedResponse<Payment> = httpClient.get(paymentsUrl) {
            // page and limit are sent unchanged, with no range check here.
            parameter("page", page)
            parameter("limit", limit)
            // Sort format: "field:order" (e.g., "created_at:desc")
            parameter("sort", "$sort:${if (descending) "desc" else "asc"}")

            // Delta sync: Fetch only records updated after this timestamp
            updatedAfter?.let {
                // When updatedAfter is null no filter is sent, so the backend returns the full
                // sorted list; otherwise the string is passed as given.
                parameter("updated_at[gte]", it)
            }

            // Exclude payments from this device
            excludeDevice?.let {
                // Only sent when non-null, so by default payments from every device are included.
                parameter("exclude_device", it)
            }
        }.body()
        Success(response.toPageResult())
    } catch (e: IOException) {
        // Raw IOException = network connectivity failure
        Failure(DomainError.NetworkError(e))
    } catch (e: kotlinx.serialization.SerializationException) {
        // Capture serialization errors
        CrashReporter.captureException(e)
        // The exception is reported before conversion because the caller only receives a message
        // built from the prefix and e.message.
        Failure(DomainError.ParseError(
            ErrorFactory.create(
                prefix = "Response parsing error: ",
                details = e.message,
                context = "general"
            )
        ))
    } catch (e: ChainedException) {
        // App domain exceptions are returned as the failure itself
        Failure(e)
    } catch (e: CancellationException) {
        // CancellationException is itself an Exception, so without this rethrow the last catch
        // would swallow coroutine cancellation and report it as a crash.
        throw e
    } catch (e: Exception) {
        // Capture unexpected errors
        CrashReporter.captureException(e)
        // Reached only when no earlier catch matched; the original exception is kept inside the
        // error.
        Failure(DomainError.UnexpectedError(e))
    }

    suspend fun getPayment(id: String): Result<Payment> = try {
        // The id becomes one path segment, so id "42" requests paymentsUrl/42.
        val payment: Payment = httpClient.get("$paymentsUrl/$id").orRefusal().body()
        Success(payment)
    } catch (e: IOException) {
        // Raw IOException = network connectivity failure
        Failure(DomainError.NetworkError(e))
    } catch (e: kotlinx.serialization.SerializationException) {
        // Capture serialization errors
        CrashReporter.captureException(e)
        Failure(DomainError.ParseError(
            ErrorFactory.create(
                prefix = "Response parsing error: ",
                details = e.message,
                context = "general"
            )
        ))
    } catch (e: ChainedException) {
        // Passed through unchanged so the caller sees the same exception that was thrown.
        Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        Failure(DomainError.UnexpectedError(e))
    }

    /**
     * Create a new payment.
     */
    suspend fun createPayment(request: CreatePaymentRequest): Result<PaymentDto> = try {
        // The response is decoded as an envelope, and only its data field is returned to the
        // caller.
        val response: BackendEntityResponse<PaymentDto> = httpClient.post(paymentsUrl) {
            contentType(ContentType.Application.Json)
            // Serialized as JSON because of the content type set on the line above.
            setBody(request)
        }.orRefusal().body()
        Success(response.data)
    } catch (e: IOException) {
        Failure(DomainError.NetworkError(e))
    } catch (e: kotlinx.serialization.SerializationException) {
        CrashReporter.captureException(e)
        Failure(DomainError.ParseError(
            ErrorFactory.create(
                prefix = "Response parsing error: ",
                details = e.message,
                context = "general"
            )
        ))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        // Rethrown for the same reason as in getPayments, so cancellation keeps propagating.
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        Failure(DomainError.UnexpectedError(e))
    }

    /**
     * Delete a payment.
     */
    suspend fun deletePayment(id: String): Result<Unit> = try {
        // The body is still read as Unit so that a decoding problem lands in the catches below.
        httpClient.delete("$paymentsUrl/$id").orRefusal().body<Unit>()
        // Success carries no payload; reaching it means no exception was thrown.
        Success(Unit)
    } catch (e: IOException) {
        Failure(DomainError.NetworkError(e))
    } catch (e: kotlinx.serialization.SerializationException) {
        CrashReporter.captureException(e)
        Failure(DomainError.ParseError(
            ErrorFactory.create(
                prefix = "Response parsing error: ",
                details = e.message,
                context = "general"
            )
        ))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        Failure(DomainError.UnexpectedError(e))
    }
}
