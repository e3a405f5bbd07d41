package app.ui.screens3

import app.api.StockBatchApi
import app.api.orRefusal
import app.model.StockBatch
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
 * One page of a stock's batches (GET /api/v1/stock_batches), sorted by [sortBy]; the stock and
 * product filters are sent when given. Failures come back as Failure, as in the other stock calls.
 */
suspend fun fetchStockBatches(
    api: StockBatchApi,
    page: Int,
    limit: Int,
    sortBy: String,
    desc: Boolean,
    stockId: String?,
    productId: String?,
): Result<PageResult<StockBatch>> = try {
    val response = api.httpClient.get(api.url) {
        parameter("page", page)
        parameter("limit", limit)
        parameter("sort", if (desc) "$sortBy:desc" else "$sortBy:asc")
        stockId?.let { parameter("stock_id", it) }
        productId?.let { parameter("product_id", it) }
    }
    Success(response.orRefusal().body<BackendPaginatedResponse<StockBatch>>().toPageResult())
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
