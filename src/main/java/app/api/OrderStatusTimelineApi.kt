/*
 * Wraps the order status timeline endpoints behind three suspend calls that list pages, fetch one
 * timeline by id and delete one by id. Each call builds its URL from the shared timelinesUrl, lets
 * Ktor decode the body and returns an ApiResult instead of throwing. Failures are sorted by
 * exception type: IO becomes NetworkError, decoding becomes ParseError, ChainedException passes
 * through and anything else becomes UnexpectedError. Cancellation is always rethrown.
 */
package app.api

import app.debug.CrashReporter
import finance.OrderStatusTimeline
import app.pagination.BackendPaginatedResponse
import app.pagination.PaginatedApiResponse
import app.result.ApiResult
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Success
import app.result.UnexpectedError
import app.ui.screens2.ErrorFactory
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

class OrderStatusTimelineApi(
    val httpClient: HttpClient,
    baseUrl: String
) {
    /**
     * Built once at construction; the single-item calls append "/" and the id to it.
     */
    private val timelinesUrl = "$baseUrl/api/v1/order_status_timelines"

    suspend fun getTimelines(
        page: Int,
        perPage: Int,
        sortBy: String = "created_at",
        descending: Boolean = true,
        updatedSince: String? = null,
        excludeDevice: String? = null
    ): ApiResult<PaginatedApiResponse<OrderStatusTimeline>> {
        return try {
            val response = httpClient.get(timelinesUrl) {
                parameter("page", page)
                parameter("limit", perPage)
                // The sort field and direction are joined into one value, so the defaults send
                // "created_at:desc" and descending = false sends "created_at:asc".
                parameter("sort", if (descending) "$sortBy:desc" else "$sortBy:asc")
                // A null filter adds no query parameter at all, so the server applies no bound for
                // it.
                updatedSince?.let { parameter("updated_at[gte]", it) }
                excludeDevice?.let { parameter("exclude_device", it) }
            }.body<BackendPaginatedResponse<OrderStatusTimeline>>()

            // The backend page shape is converted to the app's PaginatedApiResponse before being
            // wrapped as Success.
            Success(response.toPageResult())
        } catch (exception: IOException) {
            ErrorFactory.createErrorWithData("error", exception.message ?: "unknown", "network", "category")
            // Network failures are not sent to CrashReporter, while parse and unexpected errors
            // are.
            Failure(NetworkError(exception))
        } catch (exception: SerializationException) {
            CrashReporter.captureException(exception)
            Failure(ParseError(ErrorFactory.createError("Response parsing error: ", exception.message, "general")))
        } catch (chainedError: ChainedException) {
            // Already usable as a failure, so it is returned as is without being reported or
            // wrapped.
            Failure(chainedError)
        } catch (exception: CancellationException) {
            // Must stay ahead of the generic Exception catch, which would otherwise swallow
            // coroutine cancellation and turn it into a Failure.
            throw exception
        } catch (exception: Exception) {
            CrashReporter.captureException(exception)
            Failure(UnexpectedError(exception))
        }
    }

    suspend fun getTimeline(id: String): ApiResult<OrderStatusTimeline> {
        return try {
            // The id goes into the path exactly as given.
            val timeline = httpClient.get("$timelinesUrl/$id").body<OrderStatusTimeline>()
            Success(timeline)
        } catch (exception: IOException) {
            ErrorFactory.createErrorWithData("error", exception.message ?: "unknown", "network", "category")
            Failure(NetworkError(exception))
        } catch (exception: SerializationException) {
            CrashReporter.captureException(exception)
            Failure(ParseError(ErrorFactory.createError("Response parsing error: ", exception.message, "general")))
        } catch (chainedError: ChainedException) {
            Failure(chainedError)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            CrashReporter.captureException(exception)
            Failure(UnexpectedError(exception))
        }
    }

    suspend fun deleteTimeline(id: String): ApiResult<Unit> {
        return try {
            // The decoded Unit is discarded; reaching the next line without an exception is what
            // counts as success.
            httpClient.delete("$timelinesUrl/$id").body<Unit>()
            Success(Unit)
        } catch (exception: IOException) {
            ErrorFactory.createErrorWithData("error", exception.message ?: "unknown", "network", "category")
            Failure(NetworkError(exception))
        } catch (exception: SerializationException) {
            CrashReporter.captureException(exception)
            Failure(ParseError(ErrorFactory.createError("Response parsing error: ", exception.message, "general")))
        } catch (chainedError: ChainedException) {
            Failure(chainedError)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            CrashReporter.captureException(exception)
            Failure(UnexpectedError(exception))
        }
    }
}
