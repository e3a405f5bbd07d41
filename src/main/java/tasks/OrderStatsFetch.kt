package tasks

import app.model.Order
import app.model.Review
import app.order.OrderStatsViewModel
import app.pagination.PaginatedApiResponse
import app.result.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

/**
 * The reports' two reads, run side by side (kind 25): the newest orders (one page of 500) and the
 * reviews (one page of 100).
 */
class OrderStatsFetch(
    private val viewModel: OrderStatsViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Pair<Result2<PaginatedApiResponse<Order>>, Result2<PaginatedApiResponse<Review>>> {
    override suspend fun invoke(scope: CoroutineScope): Pair<Result2<PaginatedApiResponse<Order>>, Result2<PaginatedApiResponse<Review>>> {
        val orders = scope.async { viewModel.orderRepo.fetchCachedList(page = 1, limit = 500) }
        val reviews = scope.async { viewModel.reviewRepo.fetchRecentList(page = 1, pageSize = 100) }
        return orders.await() to reviews.await()
    }
}
