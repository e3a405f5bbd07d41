/*
 * Creates and updates stock adjustments on a backend through a Ktor client and turns each outcome
 * into a ServiceResult. All three methods follow the same path: build the URL from the api's
 * baseUrl, send a JSON body, pass the response through orRefusal, decode a BackendSingleResponse
 * envelope and return its data as Success. Failures are sorted by exception type into
 * NetworkError, ParseError, a ChainedException passed through as is, or UnexpectedError, while
 * cancellation is rethrown. The object holds no state; each call takes its client and base URL
 * from the api argument.
 */
package app.api

import app.debug.CrashReporter
import app.model.StockAdjustment
import app.pagination.BackendSingleResponse
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.ServiceResult
import app.result.Success
import app.result.UnexpectedError
import app.ui.screens2.ErrorFactory
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

object StockAdjustmentApi2 {

    /**
     * Sends a POST to the collection path with the request serialized as JSON, and returns the
     * adjustment the server echoes back.
     */
    suspend fun createStockAdjustment(
        api: StockAdjustmentApi,
        request: CreateStockAdjustmentRequest,
    ): ServiceResult<StockAdjustment> {
        return try {
            val requestUrl = "${api.baseUrl}/api/v1/stock_adjustments"
            val response: HttpResponse = api.client.request {
                url(requestUrl)
                contentType(ContentType.Application.Json)
                setBody(request)
                method = HttpMethod.Post
            }
            // The body is decoded only after orRefusal, and the payload must arrive wrapped in the
            // envelope's data field to be read.
            val apiResponse = response.orRefusal().body<BackendSingleResponse<StockAdjustment>>()
            Success(apiResponse.data)
        } catch (e: IOException) {
            // Connectivity failures are recorded as a breadcrumb, not reported as crashes
            CrashReporter.addBreadcrumb("Connectivity error", ErrorFactory.withFields("error" to (e.message ?: "unknown"), "network" to "category"))
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.report(e)
            // The message joins a fixed prefix with the serializer's message, which can be null.
            Failure(ParseError(ErrorFactory.withMessage("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            // A ChainedException is already usable as a failure value, so it is returned without a
            // crash report.
            Failure(e)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops. This catch must stay ahead
            // of the general Exception catch, which would otherwise record cancellation as an
            // UnexpectedError.
            throw e
        } catch (e: Exception) {
            CrashReporter.report(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Sends a PATCH to the collection path followed by the id, which is inserted into the path
     * exactly as given.
     */
    suspend fun updateStockAdjustment(
        api: StockAdjustmentApi,
        id: String,
        request: UpdateStockAdjustmentRequest
    ): ServiceResult<StockAdjustment> {
        return try {
            val requestUrl = "${api.baseUrl}/api/v1/stock_adjustments/$id"
            val response: HttpResponse = api.client.request {
                url(requestUrl)
                contentType(ContentType.Application.Json)
                setBody(request)
                method = HttpMethod.Patch
            }
            val apiResponse = response.orRefusal().body<BackendSingleResponse<StockAdjustment>>()
            Success(apiResponse.data)
        } catch (e: IOException) {
            CrashReporter.addBreadcrumb("Connectivity error", ErrorFactory.withFields("error" to (e.message ?: "unknown"), "network" to "category"))
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.report(e)
            Failure(ParseError(ErrorFactory.withMessage("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            // Cancellation is rethrown here for the same reason as in createStockAdjustment.
            throw e
        } catch (e: Exception) {
            CrashReporter.report(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Uses the same URL and method as updateStockAdjustment. Only the body type differs: here it
     * is a status update request.
     */
    suspend fun patchStockAdjustment(
        api: StockAdjustmentApi,
        id: String,
        request: UpdateAdjustmentStatusRequest
    ): ServiceResult<StockAdjustment> {
        return try {
            val requestUrl = "${api.baseUrl}/api/v1/stock_adjustments/$id"
            val response: HttpResponse = api.client.request {
                url(requestUrl)
                contentType(ContentType.Application.Json)
                setBody(request)
                method = HttpMethod.Patch
            }
            val apiResponse = response.orRefusal().body<BackendSingleResponse<StockAdjustment>>()
            Success(apiResponse.data)
        } catch (e: IOException) {
            CrashReporter.addBreadcrumb("Connectivity error", ErrorFactory.withFields("error" to (e.message ?: "unknown"), "network" to "category"))
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.report(e)
            Failure(ParseError(ErrorFactory.withMessage("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            // Cancellation is rethrown here as well, for the same reason as the other two methods.
            throw e
        } catch (e: Exception) {
            // Anything not matched above is reported as a crash before it is wrapped, unlike I/O
            // errors, which only leave a breadcrumb.
            CrashReporter.report(e)
            Failure(UnexpectedError(e))
        }
    }
}
