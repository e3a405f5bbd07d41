package app.api

import app.debug.CrashReporter
import app.pagination.BackendPageResult
import app.pagination.BackendPaginatedResponse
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
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

/**
 * Customer API Client using Ktor HTTP client
 * Handles all Customer-related API operations
 */
class CustomerApiClient(
    val httpClient: HttpClient,
    baseUrl: String
) {
    
    /**
     * The path is appended as given, so a baseUrl ending in "/" would produce
     * "//api/v1/customers".
     */
    private val customersUrl = baseUrl.plus("/api/v1/customers")

    /**
     * Fetch customers with pagination
     * 
     * @param page Page number
     * @param limit Items per page
     * @param sort Sort field
     * @param descending Sort descending
     * @param providerId Filter by provider ID
     * @param outletId Filter by outlet ID
     * @param search Search query, ignored when blank
     * @param updatedAt Filter by updated_at >= this value
     * @param excludeDevice Exclude device with this ID from results
     * @return Result wrapping BackendPageResult with CustomerDto items or error
     */
    suspend fun fetchCustomerPage(
        page: Int,
        limit: Int,
        sort: String = "created_at",
        descending: Boolean = true,
        providerId: String? = null,
        outletId: String? = null,
        search: String? = null,
        updatedAt: String? = null,
        excludeDevice: String? = null,
        status: String? = null,
        customerSegment: String? = null
    ): Result<BackendPageResult<CustomerDto>> {
        return try {
            val response: BackendPaginatedResponse<CustomerDto> = httpClient.get(customersUrl) {
                parameter("page", page)
                parameter("limit", limit)
                // Sort field and direction go in one value, so the defaults send
                // "created_at:desc".
                parameter("sort", "$sort:${if (descending) "desc" else "asc"}")
                // Null filters are left out of the query entirely instead of being sent empty.
                providerId?.let { parameter("provider_id", it) }
                outletId?.let { parameter("outlet_id", it) }
                // A blank search, such as "   ", sends no search parameter at all rather than an
                // empty one.
                search?.takeIf { it.isNotBlank() }?.let { parameter("search", it) }
                // The value is an inclusive lower bound, so only customers with updated_at at or
                // after it are returned.
                updatedAt?.let { parameter("updated_at[gte]", it) }
                excludeDevice?.let { parameter("exclude_device", it) }
                status?.let { parameter("status[eq]", it) }
                customerSegment?.let { parameter("customer_segment[eq]", it) }
            }.orRefusal().body()

            Success(response.toPageResult())
        } catch (e: IOException) {
            // Network failures are returned without crash logging. Only parse errors and
            // unexpected exceptions are sent to CrashReporter.
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            // A SerializationException means the response body did not match the expected DTO
            // shape, so it is logged and reported as a ParseError.
            CrashReporter.logExceptionSilent(e)
            Failure(ParseError(ErrorFactory.createError("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            // Kept ahead of the catch-all so a ChainedException is returned as the failure itself,
            // not wrapped in UnexpectedError and not logged again.
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.logExceptionSilent(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Create a new customer
     * 
     * @param request Customer creation request
     * @return Result wrapping CustomerDto or error
     */
    suspend fun createCustomer(
        request: CreateCustomerRequest
    ): Result<CustomerDto> {
        return try {
            val response: BackendEntityResponse<CustomerDto> = httpClient.post(customersUrl) {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.orRefusal().body()

            // Only the data field of the response envelope is returned to the caller.
            Success(response.data)
        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.logExceptionSilent(e)
            Failure(ParseError(ErrorFactory.createError("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.logExceptionSilent(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Get customer by ID
     * 
     * @param customerId Customer ID
     * @return Result wrapping CustomerDto or error
     */
    suspend fun getCustomer(customerId: String): Result<CustomerDto> {
        return try {
            // customerId is placed in the path as given, so it should not contain "/" or "?".
            val response: BackendEntityResponse<CustomerDto> =
                httpClient.get("$customersUrl/$customerId") {
                    // No query parameters needed for single customer fetch
                }.orRefusal().body()

            Success(response.data)
        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.logExceptionSilent(e)
            Failure(ParseError(ErrorFactory.createError("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.logExceptionSilent(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Update customer
     * 
     * @param customerId Customer ID to update
     * @param request Customer update request
     * @return Result wrapping updated CustomerDto or error
     */
    suspend fun updateCustomer(
        customerId: String,
        request: UpdateCustomerRequest
    ): Result<CustomerDto> {
        return try {
            val response: BackendEntityResponse<CustomerDto> =
                httpClient.patch("$customersUrl/$customerId") {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }.orRefusal().body()

            Success(response.data)
        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.logExceptionSilent(e)
            Failure(ParseError(ErrorFactory.createError("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.logExceptionSilent(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Delete customer
     * 
     * @param customerId Customer ID to delete
     * @return Result wrapping Unit or error
     */
    suspend fun deleteCustomer(customerId: String): Result<Unit> {
        return try {
            // The response content is read as Unit and discarded. Success only means no exception
            // was thrown.
            httpClient.delete("$customersUrl/$customerId") {
                // No query parameters needed for delete operation
            }.orRefusal().body<Unit>()

            Success(Unit)
        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.logExceptionSilent(e)
            Failure(ParseError(ErrorFactory.createError("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.logExceptionSilent(e)
            Failure(UnexpectedError(e))
        }
    }
}
