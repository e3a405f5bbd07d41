package app.ui.screens2

import androidx.compose.runtime.Composable
import app.order.ReportsState
import app.ui.screens.SectionCard
import app.ui.screens.TitleValueRow
import app.ui.screens.reviewSummary
import app.ui.screens.showDeliveryStats
import app.ui.screens.showOnTimeChart
import app.ui.screens.showOrderStatusTable
import app.ui.screens.showOrderSummary

/** The same report cards under the names `app.report.LazyItemRenderer`'s later kinds call. */

@Composable
fun RatingSummary(model: ReportsState) = reviewSummary(model)

/** How many reviews gave each rating, 5 down to 1. */
@Composable
fun RatingDistribution(model: ReportsState) = SectionCard("SEBARAN RATING") {
    model.ratingDistribution.reversed().forEach { val (stars, count) = it as Pair<*, *>; TitleValueRow("★ $stars", count.toString()) }
}

@Composable
fun ChipRow(reviews: List<Any?>) = app.ui.screens.ItemList(reviews)

@Composable
fun OrderSummary(model: ReportsState) = showOrderSummary(model)

@Composable
fun OrderStatusChart(model: ReportsState) = showOrderStatusTable(model)

@Composable
fun RevenueSummary(model: ReportsState) = app.ui.screens.revenueSummary(model)

@Composable
fun ProcessSummary(model: ReportsState) = showDeliveryStats(model)

@Composable
fun OnTimeChart(model: ReportsState) = showOnTimeChart(model)
