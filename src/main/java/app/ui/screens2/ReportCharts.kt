package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import runtime.RestartGroups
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

/** How many reviews gave each rating, 5 down to 1. Its restart is the first commit's restart lambda, app.report.ActionCallback kind 1. */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun RatingDistribution(model: ReportsState) {
    val restart = RestartGroups.start(currentComposer, app.report.ActionCallback(model, 0, 1))
    SectionCard("SEBARAN RATING") {
        model.ratingDistribution.reversed().forEach { val (stars, count) = it as Pair<*, *>; TitleValueRow("★ $stars", count.toString()) }
    }
    RestartGroups.end(currentComposer, restart)
}

@Composable
fun ChipRow(reviews: List<Any?>) = app.ui.screens.ItemList(reviews)

@Composable
fun OrderSummary(model: ReportsState) = showOrderSummary(model)

@Composable
fun OrderStatusChart(model: ReportsState) = showOrderStatusTable(model)

/** Its restart is the first commit's restart lambda, app.report.ActionCallback kind 0. */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun RevenueSummary(model: ReportsState) {
    val restart = RestartGroups.start(currentComposer, app.report.ActionCallback(model, 0, 0))
    app.ui.screens.revenueSummary(model)
    RestartGroups.end(currentComposer, restart)
}

@Composable
fun ProcessSummary(model: ReportsState) = showDeliveryStats(model)

@Composable
fun OnTimeChart(model: ReportsState) = showOnTimeChart(model)
