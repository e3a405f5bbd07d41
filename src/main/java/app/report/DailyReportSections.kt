/*
 * Draws the daily report's sections from a ViewDailyReportManager. It reads the report's fields at
 * each composition and keeps no state of its own. Every data section wraps its TitleValueRow lines
 * in DailyCard, and every heading goes through DailySectionTitle. The two action groups lay out
 * label and callback pairs through DailyButtons. Money passes through formatRupiahDouble, while
 * counts are shown as plain integers.
 */
package app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screens.TitleValueRow
import app.viewmodel.ViewDailyReportManager
import receipt.CurrencyFormatter.formatRupiahDouble

// The sections of the daily report (dailyReportSections in ReportSectionsBuilder.kt).

@Composable
private fun DailySectionTitle(text: String) =
    Text(text, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)

@Composable
private fun DailyCard(content: @Composable () -> Unit) = Card(Modifier.fillMaxWidth()) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) { content() }
}

@Composable
private fun DailyButtons(vararg buttons: Pair<String, () -> Unit>) =
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Buttons go two to a row in the order given. ReportActions' six make three full rows, and
        // AdminActions' five make rows of 2, 2 and 1; that lone last button, weighted 1f, spans
        // the whole row.
        buttons.toList().chunked(2).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { (label, onClick) -> OutlinedButton(onClick, Modifier.weight(1f)) { Text(label) } }
            }
        }
    }

@Composable
internal fun SalesSectionTitle() = DailySectionTitle("Penjualan")

@Composable
internal fun SalesSummary(report: ViewDailyReportManager) = DailyCard {
    TitleValueRow("Total penjualan", formatRupiahDouble(report.totalSales))
    // Summed from the payment pairs rather than read from the report, so it may differ from the
    // sales total above; an empty list shows zero.
    TitleValueRow("Total pembayaran", formatRupiahDouble(report.paymentSummaries.sumOf { it.second }))
}

@Composable
internal fun PaymentSummaryList(report: ViewDailyReportManager) = DailyCard {
    // One row per payment entry, in the list's order; nothing is merged, so a method listed twice
    // shows twice.
    report.paymentSummaries.forEach { (method, amount) -> TitleValueRow(method, formatRupiahDouble(amount)) }
}

@Composable
internal fun OrdersSectionTitle() = DailySectionTitle("Pesanan")

@Composable
internal fun OrdersSummary(report: ViewDailyReportManager) = DailyCard {
    // The order count is the list's size, while the completed count is a separate report field.
    TitleValueRow("Jumlah pesanan", report.orders.size.toString())
    TitleValueRow("Selesai", report.completedOrders.toString())
}

@Composable
internal fun OrderList(report: ViewDailyReportManager) = DailyCard {
    report.orders.forEach { (number, total) -> TitleValueRow(number, formatRupiahDouble(total)) }
}

@Composable
internal fun StockSectionTitle() = DailySectionTitle("Stok")

@Composable
internal fun StockOverview(report: ViewDailyReportManager) = DailyCard {
    TitleValueRow("Jumlah barang", report.stockItemCount.toString())
}

@Composable
internal fun StockWarnings(report: ViewDailyReportManager) = DailyCard {
    TitleValueRow("Stok menipis", report.lowStockCount.toString())
    TitleValueRow("Stok habis", report.outOfStockCount.toString())
}

@Composable
internal fun ProductsSectionTitle() = DailySectionTitle("Produk")

@Composable
internal fun ProductOverview(report: ViewDailyReportManager) = DailyCard {
    // Adds every product's count, so it matches the sum of TopProducts' rows as long as no count
    // is below zero.
    TitleValueRow("Produk terjual", report.productSales.sumOf { it.second }.toString())
}

/** The products sold, most sold first. */
@Composable
internal fun TopProducts(report: ViewDailyReportManager) = DailyCard {
    // Drops entries with no sales, then orders by count; the sort is stable, so ties keep the
    // list's order. Example: (A, 3), (B, 0), (C, 5) shows C 5, then A 3.
    report.productSales.filter { it.second > 0 }.sortedByDescending { it.second }
        .forEach { (name, count) -> TitleValueRow(name, count.toString()) }
}

@Composable
internal fun CategorySales(report: ViewDailyReportManager) = DailyCard {
    report.categorySales.forEach { (category, amount) -> TitleValueRow(category, formatRupiahDouble(amount)) }
}

@Composable
internal fun ActionsSectionTitle() = DailySectionTitle("Aksi")

@Composable
internal fun ReportActions(
    onPrint: () -> Unit, onShare: () -> Unit, onExport: () -> Unit,
    onViewOrders: () -> Unit, onViewPayments: () -> Unit, onViewStock: () -> Unit,
) = DailyButtons("Cetak" to onPrint, "Bagikan" to onShare, "Ekspor" to onExport,
    "Lihat pesanan" to onViewOrders, "Lihat pembayaran" to onViewPayments, "Lihat stok" to onViewStock)

@Composable
internal fun AdminSectionTitle() = DailySectionTitle("Admin")

@Composable
internal fun AdminActions(
    onCloseDay: () -> Unit, onReopenDay: () -> Unit, onResetData: () -> Unit,
    onOpenSettings: () -> Unit, onManageUsers: () -> Unit,
) = DailyButtons("Tutup hari" to onCloseDay, "Buka kembali" to onReopenDay, "Reset data" to onResetData,
    "Pengaturan" to onOpenSettings, "Kelola pengguna" to onManageUsers)
