/*
 * Builds the report figures for one chosen period. A date-filter intent stores the period and its
 * label, and then a load resolves the current date range and derives a previous range of equal
 * length just before it. It reads the orders of both ranges in one call, plus the provider's
 * reviews, and feeds them to four builders for order counts, revenue, ratings and delivery timing.
 * All results go into the state in a single update, which is skipped when the selected period
 * changed while the load ran. The builders read only their arguments, so they can be called apart
 * from the loading path.
 */
package app.order

import app.auth4.SessionManager
import app.cache2.OrdersCache
import app.cache2.ReviewRepository
import app.laundry.OrderStatusCancelled
import app.laundry.OrderStatusCompleted
import app.model.Order
import app.model.Review
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import app.mvi.BaseViewModel
import app.mvi.UiEffect

class OrderStatsViewModel(
    val orderRepo: OrdersCache,
    val reviewRepo: ReviewRepository,
    private val sessionContext: SessionManager
) : BaseViewModel<ReportsState, FilterAction, UiEffect>() {

    override fun initialState(): ReportsState = ReportsState()

    companion object {
        /** The period chips the date picker offers. */
        val options: List<DateFilter> = DateFilter.entries
    }

    override fun handleIntent(intent: FilterAction) {
        when (intent) {
            is FilterAction.Refresh      -> loadAnalytics(forceRefresh = false)
            is FilterAction.ForceRefresh -> loadAnalytics(forceRefresh = true)
            is SelectDateFilter -> {
                val filter = intent.filter
                val customDate = intent.customDate
                // A Custom filter with a date is written as day, short month name and year; for
                // example, day 17 of month 8 picks index 7 and reads "17 Agu" followed by the
                // year. Custom without a date, and every other filter, uses the filter's own
                // label.
                val label = when {
                    filter == DateFilter.Custom && customDate != null -> {
                        val month = listOf("Jan","Feb","Mar","Apr","Mei","Jun","Jul","Agu","Sep","Okt","Nov","Des")
                        val d = customDate
                        "${d.dayOfMonth} ${month[d.monthNumber - 1]} ${d.year}"
                    }
                    else -> filter.label
                }
                // The state is set before loading because loadAnalytics reads the filter and
                // custom date back from the state.
                setState { copy(selectedDateFilter = filter, customDate = customDate, dateFilterLabel = label) }
                loadAnalytics(forceRefresh = false)
            }
        }
    }

    /**
     * Refresh and a filter change pass forceRefresh = false, and ForceRefresh passes true; the
     * flag goes unchanged to both repository reads.
     */
    private fun loadAnalytics(forceRefresh: Boolean) {
        launchWithLoading(setLoading = { isLoading ->
            copy(isLoading = isLoading, isRefreshing = false, error = null)
        }) {
            // The state is read once, so the filter and custom date compared with the live state
            // at the end are the ones this load started with.
            val state  = state()
            val now    = Clock.System.now()
            val zone   = TimeZone.currentSystemDefault()
            val date   = now.toLocalDateTime(zone).date
            val filter = state.selectedDateFilter
            val custom = state.customDate

            // Current period [curStart..curEnd] and equal-length previous period [prevStart..prevEnd]
            val (curStart, curEnd)   = resolveRange(filter, date, custom)
            // Both ends count, so Monday to Thursday under ThisWeek gives daysUntil 3 plus 1, a
            // curDays of 4. prevEnd is then the Sunday before and prevStart the Thursday before
            // that, which is also a span of four days.
            val curDays              = curStart.daysUntil(curEnd) + 1
            val prevEnd              = curStart.minus(DatePeriod(days = 1))
            val prevStart            = prevEnd.minus(DatePeriod(days = curDays - 1))

            val providerId = sessionContext.provider.value?.providerId ?: ""

            // Fetch current + previous orders in one call (covers both periods)
            val allOrders = orderRepo.list(
                providerId         = providerId,
                from               = prevStart.toString(),
                to                 = curEnd.toString(),
                folder             = OutletFolder.All,
                searchQuery        = null,
                includeStatusGroup = emptyList(),
                excludeStatusGroup = emptyList(),
                status             = emptyList(),
                fulfillment        = emptyList(),
                limit              = 500,
                offset             = 0,
                sortDesc           = true,
                forceRefresh       = forceRefresh
            ).getOrThrow()

            // Orders created before curStart form the previous period. An order whose created_at
            // is missing or unparseable lands in the current list, because the predicate yields
            // false for it.
            val (prevOrders, curOrders) = allOrders.partition { order ->
                orderInstant(order)?.let { ct -> ct.toLocalDateTime(zone).date < curStart } ?: false
            }

            // Reviews for the current period; filtered by date client-side
            val reviews = reviewRepo.listReviewsByProvider(
                providerId = providerId,
                forceRefresh = forceRefresh
            ).getOrElse { emptyList() }
                .filter { r ->
                    val d = LocalDate.parse(r.dateIso.take(10))
                    // A failed review read yields no reviews instead of failing the load. However,
                    // a dateIso whose first ten characters are not an ISO date makes parse throw,
                    // which ends the whole load.
                    d >= curStart && d <= curEnd
                }

            val orderStats    = buildBreakdown(curOrders)
            val revenueStats  = buildSummary(curOrders, prevOrders, zone)
            val ratingStats   = buildExtras(reviews)
            val deliveryStats = buildDetails(curOrders)

            // An older period's figures, answered after a newer chip's (a slow network), stood under that chip: they are dropped.
            if (currentState.let { it.selectedDateFilter != filter || it.customDate != custom }) return@launchWithLoading
            // Single state update with all results
            setState {
                copy(
                    isLoading           = false,
                    error               = null,
                    // Orders
                    totalOrders         = curOrders.size,
                    completedOrders     = orderStats.completed,
                    cancelledOrders     = orderStats.cancelled,
                    ordersByStatus      = orderStats.byStatus,
                    ordersByFulfillment = orderStats.byFulfillment,
                    // Revenue
                    totalRevenue        = revenueStats.totalRevenue,
                    revenueTrend        = revenueStats.revenueTrend,
                    avgOrderValue       = revenueStats.avgOrderValue,
                    dailyRevenue        = revenueStats.dailyRevenue,
                    // Ratings
                    avgRating           = ratingStats.avgRating,
                    totalReviews        = ratingStats.total,
                    ratingDistribution  = ratingStats.distribution,
                    recentReviews       = ratingStats.recent,
                    // Delivery (transfer)
                    onTimeRate          = deliveryStats.onTimeRate,
                    avgTurnaroundHours  = deliveryStats.avgCompletionHours,
                    ordersOnTime        = deliveryStats.ordersOnTime,
                    ordersLate          = deliveryStats.ordersLate
                )
            }
        }
    }

    // ── Range helpers ─────────────────────────────────────────────

    fun resolveRange(filter: DateFilter, date: LocalDate, custom: LocalDate?): Pair<LocalDate, LocalDate> =
        when (filter) {
            // Every range ends today except Yesterday and Custom, which are single days. ThisWeek
            // steps back by the weekday's ordinal, with Monday as 0, so on a Monday it equals
            // Today.
            DateFilter.Today    -> date to date
            DateFilter.Yesterday -> date.minus(DatePeriod(days = 1)).let { it to it }
            DateFilter.ThisWeek -> date.minus(DatePeriod(days = date.dayOfWeek.ordinal)) to date
            DateFilter.ThisMonth -> LocalDate(date.year, date.month, 1) to date
            // A Custom filter with no date falls back to today.
            DateFilter.Custom   -> (custom ?: date).let { it to it }
        }

    // ── Order field helpers ───────────────────────────────────────

    fun orderInstant(order: Order): Instant? =
        (order.raw["created_at"] as? JsonPrimitive)?.contentOrNull?.let {
            // Any created_at that Instant.parse rejects gives null, as does a missing or
            // non-primitive field.
            try { Instant.parse(it) } catch (_: Exception) { null }
        }

    /**
     * The key is the month-day tail of the ISO date, such as "03-07", or "?" when there is no
     * creation time. As strings these keys sort by month and then day, with "?" after all digits.
     */
    private fun dayKey(order: Order, zone: TimeZone): String =
        orderInstant(order)?.toLocalDateTime(zone)?.date?.toString()?.takeLast(5) ?: "?"

    // ── Pure computation ──────────────────────────────────────────

    fun buildBreakdown(orders: List<Order>): OrderAnalyticsResult {
        // Counts orders per status code, largest first; equal counts keep the order in which
        // groupBy first met their codes, because the sort is stable.
        val byStatus = orders
            .groupBy { it.status.code }
            .map { (s, l) -> s to l.size }
            .sortedByDescending { it.second }

        val byFulfillment = orders
            .groupBy { it.fulfillmentMethod.code }
            .map { (f, l) -> f to l.size }
            .sortedByDescending { it.second }

        return OrderAnalyticsResult(
            completed         = orders.count { it.status is OrderStatusCompleted },
            cancelled         = orders.count { it.status is OrderStatusCancelled },
            byStatus          = byStatus,
            byFulfillment     = byFulfillment
        )
    }

    fun buildSummary(
        curOrders: List<Order>,
        prevOrders: List<Order>,
        zone: TimeZone
    ): RevenueResult {
        // Cancelled orders are left out of revenue, average order value and the previous period's
        // revenue alike.
        val curValid = curOrders.filter { it.status !is OrderStatusCancelled }
        val revenue  = curValid.sumOf { it.grandTotal }
        val aov      = if (curValid.isNotEmpty()) revenue / curValid.size else 0.0
        val prevRev  = prevOrders.filter { it.status !is OrderStatusCancelled }.sumOf { it.grandTotal }
        // This is the percent change against the previous period: 200 before and 300 now gives
        // 50.0. With no previous revenue the trend is 0.0, whatever the current revenue is.
        val trend    = if (prevRev > 0) ((revenue - prevRev) / prevRev) * 100 else 0.0

        val daily = curValid
            .groupBy { dayKey(it, zone) }
            .map { (date, list) -> DailyRevenue(date, list.sumOf { it.grandTotal }) }
            .sortedBy { it.label }

        return RevenueResult(
            totalRevenue      = revenue,
            revenueTrend      = trend,
            avgOrderValue     = aov,
            dailyRevenue      = daily
        )
    }

    fun buildExtras(reviews: List<Review>): ReviewResult {
        // Ratings outside 1–5 still count in the average and the total, but in no bucket of the
        // distribution, which always has exactly five entries.
        val avgRating = if (reviews.isNotEmpty()) reviews.map { it.rating.toDouble() }.average() else 0.0
        // The three most recent reviews are chosen by comparing dateIso as strings, newest first.
        return ReviewResult(
            avgRating          = avgRating,
            total              = reviews.size,
            distribution       = ArrayList((1..5).map { s -> s to reviews.count { it.rating == s } }),
            recent             = ArrayList(reviews.sortedByDescending { it.dateIso }.take(3)
                .map { ReviewSummary(rating = it.rating, reviewText = it.review) })
        )
    }

    fun buildDetails(curOrders: List<Order>): TransferState {
        val withDue = curOrders.filter { it.estimatedReadyAt != null && it.actualReadyAt != null }
        // Only orders with both an estimated and an actual ready time are judged. Finishing
        // exactly at the estimate counts as on time, and 3 on time out of 4 gives a rate of 75.0.
        val onTime  = withDue.count { it.actualReadyAt!! <= it.estimatedReadyAt!! }
        val late    = withDue.size - onTime
        val rate    = if (withDue.isNotEmpty()) onTime.toDouble() / withDue.size * 100 else 0.0

        // Completed orders without an estimate still count here. Each span is cut to whole minutes
        // before dividing, so 90 minutes 40 seconds gives 1.5 hours.
        val avgHours = curOrders
            .filter { it.status is OrderStatusCompleted }
            .mapNotNull { o ->
                val start = orderInstant(o)
                val end   = o.actualReadyAt
                if (start != null && end != null) (end - start).inWholeMinutes / 60.0 else null
            }
            .let { if (it.isNotEmpty()) it.average() else 0.0 }

        return TransferState(
            onTimeRate         = rate,
            avgCompletionHours = avgHours,
            ordersOnTime       = onTime,
            ordersLate         = late
        )
    }
}
