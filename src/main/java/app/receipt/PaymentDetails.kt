/*
 * Draws an order's payment summary card. PaymentDetails formats each amount as Rupiah through
 * CurrencyFormatter.formatRupiahLong and lays out each line with PaymentRow, with a divider before
 * the bold total. paymentDetails lets lowered callers reach it with their composer.
 */
package app.receipt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import receipt.CurrencyFormatter

/** An order's payment block: subtotal, the fees (delivery and service), the total, and whether it is paid. */
@Composable
fun PaymentDetails(subtotal: Long, tax: Long, total: Long, isPaid: Boolean, modifier: Modifier = Modifier) {
    // fillMaxWidth is chained after the caller's modifier, so the card always spans the available
    // width.
    Card(modifier = modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            PaymentRow("Subtotal", CurrencyFormatter.formatRupiahLong(subtotal))
            // The tax argument is shown as given under the delivery and service fee label; nothing
            // is added or derived here.
            PaymentRow("Ongkir & Biaya Layanan", CurrencyFormatter.formatRupiahLong(tax))
            HorizontalDivider()
            // Only this row passes bold, so the total's label and value both turn bold.
            PaymentRow("Total", CurrencyFormatter.formatRupiahLong(total), bold = true)
            // The status is plain text, not an amount: "Lunas" when isPaid, else "Belum Lunas".
            PaymentRow("Status", if (isPaid) "Lunas" else "Belum Lunas")
        }
    }
}

@Composable
private fun PaymentRow(label: String, value: String, bold: Boolean = false) {
    // The label and the value share one weight, so they always match.
    val weight = if (bold) FontWeight.Bold else FontWeight.Normal
    // SpaceBetween puts the label at the row's start and the value at its end.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.bodyMedium, fontWeight = weight)
        Text(value, style = MaterialTheme.typography.bodyMedium, fontWeight = weight)
    }
}

/** PaymentDetails(subtotal, tax, total, isPaid, modifier), lowered; a null modifier is the default. */
@Suppress("UNCHECKED_CAST")
fun paymentDetails(subtotal: Long, tax: Long, total: Long, isPaid: Boolean, modifier: Modifier?, composer: Composer, changed: Int) {
    // Runs with changed 0 against the caller's composer.
    val body: @Composable () -> Unit = { PaymentDetails(subtotal, tax, total, isPaid, modifier ?: Modifier) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
