package app.customer

import app.api.CustomerApiClient
import app.auth4.SessionManager
import app.cache2.CustomerRepository
import app.loader.ResultCollector
import app.loader.observe
import app.mvi.BaseViewModel
import app.mvi.UiEffect

/**
 * SegmentDashboardViewModel.
 *
 * Both intents reload the segment statistics.
 */
class SegmentDashboardViewModel(
    private val customerApi: CustomerApiClient,
    private val sessionContext: SessionManager,
    private val customerRepo: CustomerRepository
) : BaseViewModel<SegmentDashboardState, UpdateSubscriptionBase, UiEffect>() {

    /**
     * Counts start at zero and both maps start empty, with activeThisMonth left at its default.
     */
    override fun initialState() = SegmentDashboardState(
        isLoading = false,
        isRevalidating = false,
        totalCustomers = 0,
        vipCount = 0,
        segmentCounts = emptyMap(),
        tierCounts = emptyMap(),
        error = null
    )

    /**
     * Both intents launch a new load of the segments, and no state is changed here.
     */
    override fun handleIntent(intent: UpdateSubscriptionBase) {
        when (intent) {
            is ItemContentLambda -> launch { loadSegments() }
            is OrderStatusTimeline -> launch { loadSegments() }
        }
    }

    /** Reads the customers (the stored copy first, then the server's) and counts them by segment, tier and VIP. */
    private suspend fun loadSegments() = customerRepo.observe(500).collect(ResultCollector(this, 17))
}
