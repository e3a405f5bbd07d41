/*
 * Renders a card with one row per payment method, showing the sum of that method's payments and
 * its whole-number share of a caller-supplied total, then a divider and a closing row with the
 * total in rupiah. As a LazyItemScope extension, it is meant to be called inside a lazy list item.
 */
package app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.Payment
import app.checkout.ui.PaymentProgressRow
import app.ui.screens.SectionCard
import r8names.k
import receipt.CurrencyFormatter

@Composable
fun LazyItemScope.PaymentSectionContent(entries: Map<String, List<Payment>>, total: Double) {
    SectionCard("PEMBAYARAN") {
        entries.forEach { (method, payments) ->
            val methodTotal = payments.sumOf { it.amount }
            // share of the overall total in percent; 0 when there is no total
            val pct         = if (total > 0) (methodTotal / total * 100).toInt() else 0
            PaymentProgressRow(methodTotal, pct, 0, method)
        }
        Divider(Modifier.padding(vertical = 4.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Total", fontWeight = FontWeight.k, style = MaterialTheme.typography.k)
            // This shows the passed-in total, not a sum of the entries, so the two can differ.
            Text(
                CurrencyFormatter.formatRupiahDouble(total),
                fontWeight = FontWeight.k, style = MaterialTheme.typography.k
            )
        }
    }
}
