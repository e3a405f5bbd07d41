package app.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.order.DailyRevenue
import app.order.ReportsState
import app.report.BreakdownUi
import app.ui.dialogs.LineDataPoint
import app.ui.screens3.UiComposables
import receipt.CurrencyFormatter

/** The report's cards over [ReportsState] that `app.report.LazyItemRenderer` draws, each a titled card of rows. */

@Composable
fun reviewSummary(model: ReportsState) = SectionCard("ULASAN") {
    TitleValueRow("Rating rata-rata", String.format("%.1f", model.avgRating))
    TitleValueRow("Jumlah ulasan", model.totalReviews.toString())
}

/** The period's revenue per day as bars. */
@Composable
fun BarChart(model: ReportsState) = SectionCard("PENDAPATAN PER HARI") {
    val points = model.dailyRevenue.map { (it as DailyRevenue).let { d -> LineDataPoint(d.label, d.amount.toFloat()) } }
    val colors = MaterialTheme.colorScheme
    UiComposables.BarChart(points, Modifier, colors.primary.value.toLong(), colors.onSurfaceVariant.value.toLong(), 120, 16f)
}

/** The newest reviews: the first commit's section (OrderSectionsContent 7, "Ulasan Terbaru": each review's stars and text). */
@Composable
fun ItemList(reviews: List<Any?>) = OrderSectionsContent(reviews, 7)(null, u0.q_2.wrap(currentComposer), 0)

@Composable
fun showOrderSummary(model: ReportsState) = SectionCard("PESANAN") {
    TitleValueRow("Total", model.totalOrders.toString())
    TitleValueRow("Selesai", model.completedOrders.toString())
    TitleValueRow("Dibatalkan", model.cancelledOrders.toString())
}

/** Orders per status code, largest first: the first commit's card (OrderSectionsContent 8, "Per Status Pesanan": each status's count, its share and bar). */
@Composable
fun showOrderStatusTable(model: ReportsState) = OrderSectionsContent(with(BreakdownUi) {
    model.ordersByStatus.associate { val (status, count) = it as Pair<*, *>; status.toString() to (count as Int).toDouble() }.buildItems(model.totalOrders.toDouble())
}, 8)(null, u0.q_2.wrap(currentComposer), 0)

@Composable
fun revenueSummary(model: ReportsState) = SectionCard("PENDAPATAN · ${model.dateFilterLabel}") {
    TitleValueRow("Total pendapatan", CurrencyFormatter.formatRupiahDouble(model.totalRevenue))
    TitleValueRow("Dibanding periode lalu", String.format("%+.1f%%", model.revenueTrend))
    TitleValueRow("Rata-rata pesanan", CurrencyFormatter.formatRupiahDouble(model.avgOrderValue))
}

/** Orders per fulfillment method. */
@Composable
fun showDeliveryStats(model: ReportsState) = SectionCard("METODE LAYANAN") {
    model.ordersByFulfillment.forEach { val (method, count) = it as Pair<*, *>; TitleValueRow(method.toString(), count.toString()) }
}

@Composable
fun showOnTimeChart(model: ReportsState) = SectionCard("KETEPATAN WAKTU") {
    TitleValueRow("Tepat waktu", "${Math.round(model.onTimeRate)}% (${model.ordersOnTime})")
    TitleValueRow("Terlambat", model.ordersLate.toString())
    TitleValueRow("Rata-rata penyelesaian", String.format("%.1f jam", model.avgTurnaroundHours))
}
