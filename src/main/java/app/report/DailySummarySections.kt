/*
 * Draws the daily summary's heading, its revenue and payment cards and two muted notes from values
 * the caller computes and passes in; only formatting happens here.
 */
package app.report

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.screens.SectionCard
import app.ui.screens.TitleValueRow
import receipt.CurrencyFormatter.formatRupiahDouble

/** The sections of the daily summary (`dailySummarySections`), each a titled card of rows. */

@Composable
internal fun SummaryTitle() = Text("Ringkasan", style = MaterialTheme.typography.titleMedium)

@Composable
internal fun RevenueSummary(totalRevenue: Double, totalOrders: Int, completedCount: Int) = SectionCard("PENDAPATAN") {
    TitleValueRow("Total pendapatan", formatRupiahDouble(totalRevenue))
    TitleValueRow("Jumlah pesanan", totalOrders.toString())
    TitleValueRow("Pesanan selesai", completedCount.toString())
}

/** The payments received per method, in the map's order, and their total. */
@Composable
internal fun PaymentSummary(paymentTotals: LinkedHashMap<String, Double>, paymentTotal: Double) = SectionCard("PEMBAYARAN") {
    // Rows follow the map's insertion order, so the order in which the caller added methods is the
    // order shown.
    paymentTotals.forEach { (method, amount) -> TitleValueRow(method, formatRupiahDouble(amount)) }
    // The total is passed in, not summed from the map, so it shows whatever the caller computed.
    TitleValueRow("Total diterima", formatRupiahDouble(paymentTotal))
}

/**
 * Plain notes in the small, muted body style; they hold no data.
 */
@Composable
internal fun PaymentNote() = Text("Pembayaran dihitung dari yang diterima pada periode ini.",
    style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)

@Composable
internal fun SummaryFooter() = Text("Pendapatan tidak menghitung pesanan yang dibatalkan.",
    style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
