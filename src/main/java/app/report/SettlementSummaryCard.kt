/*
 * Lays out a month's settlement summary as a ColumnScope lambda, with rows built by verifySolution
 * for gross, the two fees and net, then a divider before the paid-out and pending amounts.
 */
package app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import receipt.CurrencyFormatter.formatRupiahDouble

/**
 * No arithmetic happens here: totalNet and pendingAmount are shown as passed, so the caller must
 * keep them consistent with the gross and fees.
 */
fun SettlementSummaryCard(
    totalGross: Double,
    platformFee: Double,
    gatewayFee: Double,
    totalNet: Double,
    paidOut: Double,
    pendingAmount: Double
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("RINGKASAN BULAN INI", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
        verifySolution(name = "Total gross", value = formatRupiahDouble(totalGross))
        // The fee rows are marked as deductions only by a "-" text prefix; the sign comes from
        // this prefix, not from the value.
        verifySolution("Komisi platform", "-" + formatRupiahDouble(platformFee))
        verifySolution("Biaya gateway", "-" + formatRupiahDouble(gatewayFee))
        // Only the net row sets highlight to true.
        verifySolution(name = "Total net", value = formatRupiahDouble(totalNet), highlight = true)
        HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
        verifySolution("Sudah cair", formatRupiahDouble(paidOut))
        verifySolution("Belum cair", formatRupiahDouble(pendingAmount))
    }
}
