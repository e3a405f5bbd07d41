/*
 * Fetches one page of stocks from the backend over HTTP and wraps the outcome in a Result. The
 * query is built from page, limit, a combined sort string and an optional provider filter. The
 * paginated body is then converted to a PageResult. Each kind of exception maps to its own
 * Failure, and only parsing errors and unexpected errors are sent to the crash reporter.
 */
package app.api

import app.debug.CrashReporter
import app.model.Stock
import app.pagination.BackendPaginatedResponse
import app.pagination.PageResult
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Result
import app.result.Success
import app.result.UnexpectedError
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

object StockApi {
    suspend fun fetchStocks(
        client: StockApiClient,
        page: Int,
        limit: Int,
        sortBy: String,
        desc: Boolean,
        providerId: String?
    ): Result<PageResult<Stock>> = try {
        val httpClient = client.httpClient
        val baseUrl = client.baseUrl

        // Build query parameters
        val sortParam = if (desc) "$sortBy:desc" else "$sortBy:asc"
        
        // Sort is sent as one field:direction value; for example, sortBy "name" with desc true
        // sends sort=name:desc.
        val response = httpClient.get("$baseUrl/api/v1/stocks") {
            parameter("page", page)
            parameter("limit", limit)
            parameter("sort", sortParam)
            
            // Add optional filters
            providerId?.let { parameter("provider_id", it) }
        }

        // Parse response using BackendPaginatedResponse
        val pageResult = response.orRefusal().body<BackendPaginatedResponse<Stock>>().toPageResult()

        Success(pageResult)
    } catch (e: IOException) {
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        // Serialization error - report and wrap
        CrashReporter.captureException(e)
        Failure(ParseError("Response parsing error: ${e.message}"))
    } catch (e: ChainedException) {
        // Already classified - pass through
        Failure(e)
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than wrapped so the calling coroutine still stops. This
        // catch must stay above the Exception catch, which would otherwise swallow it.
        throw e
    } catch (e: Exception) {
        // True unexpected error - report and wrap
        CrashReporter.captureException(e)
        Failure(UnexpectedError(e))
    }
}
