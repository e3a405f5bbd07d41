/*
 * Wraps the order pickup REST endpoints in suspend functions that each make one Ktor request and
 * return a Result instead of throwing. The list call decodes a paginated backend envelope and
 * converts it, get decodes the pickup directly, create and update unwrap the data field of an
 * entity envelope, and delete discards the body. Every method maps errors the same way, so a
 * change to one catch chain should be mirrored in the others. The only shared state is the
 * injected HttpClient and the derived resource URL.
 */
package app.api

import app.debug.CrashReporter
import app.model.OrderPickup
import app.pagination.BackendPaginatedResponse
import app.pagination.PaginatedApiResponse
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
 * CRUD client for the order_pickups module.
 */
class OrderPickupApi(
    val httpClient: HttpClient,
    baseUrl: String
) {
    private val baseUrl: String = "$baseUrl/api/v1/order_pickups"

    suspend fun listPickups(
        page: Int,
        limit: Int,
        sort: String = "created_at",
        desc: Boolean = true,
        updatedAtGte: String? = null,
        excludeDevice: String? = null
    ): Result<PaginatedApiResponse<OrderPickup>> = try {
        val response: BackendPaginatedResponse<OrderPickup> = httpClient.get(baseUrl) {
            parameter("page", page)
            parameter("limit", limit)
            // Field and direction travel in one value, so the defaults send sort=created_at:desc
            // and desc=false gives created_at:asc.
            parameter("sort", "$sort:${if (desc) "desc" else "asc"}")
            // The filters are only added when non-null, so a call with neither sends just page,
            // limit and sort.
            updatedAtGte?.let { parameter("updated_at[gte]", it) }
            excludeDevice?.let { parameter("exclude_device", it) }
        }.body()
        // The backend page envelope is converted with toPageResult before it reaches callers.
        Success(response.toPageResult())
    } catch (e: IOException) {
        // I/O failures become NetworkError without going to the crash reporter.
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        // Parse failures are reported, then surfaced with the decoder's message in a general
        // error.
        CrashReporter.captureException(e)
        Failure(ParseError(ErrorFactory.createGeneralError("Response parsing error: ${e.message}")))
    } catch (e: ChainedException) {
        // A ChainedException is returned as the failure itself rather than being wrapped again.
        Failure(e)
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so this clause must stay before the generic catch
        // or coroutine cancellation would be turned into an UnexpectedError.
        throw e
    } catch (e: Exception) {
        // Capture to crash reporters if appropriate
        CrashReporter.captureException(e)
        Failure(UnexpectedError(e))
    }

    suspend fun getPickup(id: String): Result<OrderPickup> = try {
        // Unlike create and update, the response is decoded as a bare OrderPickup with no
        // envelope.
        Success(httpClient.get("$baseUrl/$id").body<OrderPickup>())
    } catch (e: IOException) {
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.captureException(e)
        Failure(ParseError(ErrorFactory.createGeneralError("Response parsing error: ${e.message}")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        Failure(UnexpectedError(e))
    }

    suspend fun createPickup(body: CreatePickupRequest): Result<PickupDto> = try {
        val r: BackendEntityResponse<PickupDto> = httpClient.post(baseUrl) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
        // Only the data field of the entity envelope is returned.
        Success(r.data)
    } catch (e: IOException) {
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.captureException(e)
        Failure(ParseError(ErrorFactory.createGeneralError("Response parsing error: ${e.message}")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        Failure(UnexpectedError(e))
    }

    suspend fun updatePickup(id: String, body: UpdatePickupAgentRequest): Result<PickupDto> = try {
        val r: BackendEntityResponse<PickupDto> = httpClient.patch("$baseUrl/$id") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
        Success(r.data)
    } catch (e: IOException) {
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.captureException(e)
        Failure(ParseError(ErrorFactory.createGeneralError("Response parsing error: ${e.message}")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        Failure(UnexpectedError(e))
    }

    suspend fun deletePickup(id: String): Result<Unit> = try {
        // Reading the body as Unit consumes the response; the delete yields no entity, so success
        // carries Unit.
        httpClient.delete("$baseUrl/$id").body<Unit>()
        Success(Unit)
    } catch (e: IOException) {
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.captureException(e)
        Failure(ParseError(ErrorFactory.createGeneralError("Response parsing error: ${e.message}")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.captureException(e)
        Failure(UnexpectedError(e))
    }
}
