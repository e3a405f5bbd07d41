/*
 * Draws one report section as lazy list item content, picking the composable from an integer kind
 * that is fixed at construction. Each branch passes the shared ReportsState, or one of its lists,
 * to a screen composable. The object is itself a composable function of LazyItemScope, so it can
 * be handed directly to a lazy list item.
 */
package app.report

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.order.ReportsState
import app.checkout.ui.RevenueTrendCard
import app.order.DailyRevenue
import app.ui.dialogs.LineDataPoint
import app.ui.screens.BarChart
import app.ui.screens.ItemList
import app.ui.screens.revenueSummary
import app.ui.screens.reviewSummary
import app.ui.screens.showDeliveryStats
import app.ui.screens.showOnTimeChart
import app.ui.screens.showOrderStatusTable
import app.ui.screens.showOrderSummary
import app.ui.screens2.ChipRow
import app.ui.screens2.OnTimeChart
import app.ui.screens2.OrderStatusChart
import app.ui.screens2.OrderSummary
import app.ui.screens2.ProcessSummary
import app.ui.screens2.RatingDistribution
import app.ui.screens2.RatingSummary
import app.ui.screens2.RevenueSummary

class LazyItemRenderer(val model: ReportsState, val kind: Int) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> reviewSummary(model)
            1 -> BarChart(model)
            2 -> ItemList(model.recentReviews)
            3 -> showOrderSummary(model)
            4 -> showOrderStatusTable(model)
            5 -> revenueSummary(model)
            // Each daily revenue entry is cast to DailyRevenue and turned into a chart point
            // holding its label and its amount as a Float. For example, an entry labelled Mon with
            // amount 1500 becomes LineDataPoint("Mon", 1500f). Kind 15 repeats this exact call.
            6 -> RevenueTrendCard(model.dateFilterLabel, model.dailyRevenue.map { (it as DailyRevenue).let { d -> LineDataPoint(d.label, d.amount.toFloat()) } }, null, 0L)
            7 -> showDeliveryStats(model)
            8 -> showOnTimeChart(model)
            9 -> RatingSummary(model)
            10 -> RatingDistribution(model)
            11 -> ChipRow(model.recentReviews)
            12 -> OrderSummary(model)
            13 -> OrderStatusChart(model)
            14 -> RevenueSummary(model)
            15 -> RevenueTrendCard(model.dateFilterLabel, model.dailyRevenue.map { (it as DailyRevenue).let { d -> LineDataPoint(d.label, d.amount.toFloat()) } }, null, 0L)
            // Any kind outside 0 to 16, including negative values, falls through to the on-time
            // chart.
            16 -> ProcessSummary(model)
            else -> OnTimeChart(model)
        }
    }
}
