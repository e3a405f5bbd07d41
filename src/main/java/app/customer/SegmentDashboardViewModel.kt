package app.customer

import app.api.CustomerApiClient
import app.auth4.SessionManager
import app.cache2.CustomerRepository
import app.loader.LoadScreenDataLambda
import app.mvi.BaseViewModel

/**
 * SegmentDashboardViewModel.
 *
 * Both intents reload the segment statistics.
 */
class SegmentDashboardViewModel(
    private val customerApi: CustomerApiClient,
    private val sessionContext: SessionManager,
    private val customerRepo: CustomerRepository
) : BaseViewModel<SegmentDashboardState, UpdateSubscriptionBase>() {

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
     * Both intents launch a new LoadScreenDataLambda, and no state is changed here.
     */
    override fun handleIntent(intent: UpdateSubscriptionBase) {
        when (intent) {
            is ItemContentLambda -> launch(LoadScreenDataLambda())
            is OrderStatusTimeline -> launch(LoadScreenDataLambda())
        }
    }

}
