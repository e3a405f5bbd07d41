package app.ui.screens

import app.api.CustomerDto
import app.auth4.CacheRead
import app.customer.SegmentDashboardState
import app.model.ProviderOutlet
import app.order.OutletListState
import app.order.OutletViewModel2
import app.pagination.PaginatedApiResponse
import app.result.Success

/**
 * State reducers of ResultCollector's loads, picked by [invoke]: 15 sets the segment dashboard's
 * counts from a loaded customer page, 16 sets the outlet list from a loaded outlet page.
 */
@Suppress("UNCHECKED_CAST")
class ListContentLambda(
    invoke: Int,
    private val remittances: Any?,
    private val productId: Any?,
    private val facilityCode: Any?,
    private val nodeCode: Any?,
) : (Any?) -> Any? {
    private val kind = invoke

    override fun invoke(p1: Any?): Any? = when (kind) {
        15 -> {
            val customers = remittances as List<CustomerDto>
            val state = p1 as SegmentDashboardState
            state.copy(
                isLoading = false,
                totalCustomers = customers.size,
                vipCount = productId as Int,
                segmentCounts = facilityCode as Map<String, Int>,
                tierCounts = nodeCode as Map<String, Int>,
                error = null
            )
        }
        else -> {
            val cacheRead = remittances as CacheRead<*>
            val outlets = productId as List<ProviderOutlet>
            val viewModel = facilityCode as OutletViewModel2
            val page = (nodeCode as Success<*>).value as PaginatedApiResponse<*>
            val state = p1 as OutletListState
            state.copy(
                isLoading = false,
                isRevalidating = cacheRead.revalidating,
                outlets = outlets,
                activeOutletId = viewModel.sessionContext.getActiveOutletId(),
                currentPage = page.page,
                totalPages = page.totalPages,
                hasNext = page.hasNext,
                error = null
            )
        }
    }
}
