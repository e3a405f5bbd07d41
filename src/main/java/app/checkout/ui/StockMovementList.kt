/*
 * Fetches one page of stock movements with a single GET and turns the reply, or any exception,
 * into a Result. The query always carries page, limit and a combined sort value, and it carries
 * the two id filters only when they are non-null. The catch clauses sort errors into NetworkError,
 * ParseError and UnexpectedError, and coroutine cancellation is rethrown.
 */
package app.checkout.ui

import app.api.MovementApi
import app.api.orRefusal
import app.model.StockMovement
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

/**
 * One page of a product's stock movements (GET /api/v1/stock_movements), sorted by [sortBy]; the
 * product and stock filters are sent when given. Failures come back as Failure.
 */
suspend fun fetchStockMovements(
    api: MovementApi,
    page: Int,
    limit: Int,
    sortBy: String,
    desc: Boolean,
    productId: String?,
    stockId: String?,
): Result<PageResult<StockMovement>> = try {
    val response = api.httpClient.get(api.getResourcePath()) {
        parameter("page", page)
        parameter("limit", limit)
        // The direction is written into the sort value: sortBy "createdAt" with desc true sends
        // "createdAt:desc".
        parameter("sort", if (desc) "$sortBy:desc" else "$sortBy:asc")
        // A null id adds no parameter at all, rather than an empty one.
        productId?.let { parameter("product_id", it) }
        stockId?.let { parameter("stock_id", it) }
    }
    // The response goes through orRefusal before the body is decoded as the backend's paginated
    // envelope and converted with toPageResult.
    Success(response.orRefusal().body<BackendPaginatedResponse<StockMovement>>().toPageResult())
} catch (e: IOException) {
    Failure(NetworkError(e))
} catch (e: SerializationException) {
    Failure(ParseError("Response parsing error: ${e.message}"))
} catch (e: ChainedException) {
    Failure(e)
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Failure(UnexpectedError(e))
}
