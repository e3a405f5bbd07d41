/*
 * Renders invoice counts and the receivable total as a ColumnScope extension lambda, so it must be
 * invoked inside a Column-like receiver such as a card body.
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
import app.compose.theme.AppColors as AccentPalette
import app.model.Invoice
import receipt.CurrencyFormatter.formatRupiahDouble

/**
 * Only invoices.size is read from the list; the three counts and the total are passed in
 * separately, and nothing here checks that they add up to the size.
 */
fun InvoiceSummaryCard(
    invoices: List<Invoice>,
    paidCount: Int,
    unpaidCount: Int,
    overdueCount: Int,
    totalReceivable: Double
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("RINGKASAN", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
        // Parts are joined by a middle dot, e.g. 5 invoices with counts 3, 1, 1 read "Total: 5
        // invoice · Lunas: 3 · Belum: 1 · Jatuh tempo: 1".
        Text(text = "Total: ${invoices.size} invoice  \u00b7  Lunas: $paidCount  \u00b7  Belum: $unpaidCount  \u00b7  Jatuh tempo: $overdueCount", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(text = "Total piutang: " + formatRupiahDouble(totalReceivable), style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold, color = AccentPalette.Highlight)
    }
}
