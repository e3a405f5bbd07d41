/*
 * Draws two cards from outside a composable lambda, using an explicit composer: a clickable
 * invoice summary and a stock row with its quantity. Each card wraps its layout in
 * DashboardSectionsLowered.run with the given composer and passes 0 there, ignoring the caller's
 * changed flags.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.Invoice
import app.model.Stock
import app.ui.screens2.DashboardSectionsLowered
import receipt.CurrencyFormatter

// Cards that ActionLambda3's restart calls with the caller's composer (kinds 0 and 4).

/** An invoice's number, status and total; a tap runs [onClick]. */
@Suppress("UNUSED_PARAMETER")
fun InvoiceCard(invoice: Invoice, onClick: () -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        // The whole card is the click target, so a tap anywhere on it runs onClick.
        Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Column(Modifier.padding(16.dp)) {
                Text(invoice.invoiceNumber, fontWeight = FontWeight.SemiBold)
                // The status is shown through toString(), so the text is whatever the status type
                // prints.
                Text(invoice.status.toString(), style = MaterialTheme.typography.bodySmall)
                // The total is formatted by CurrencyFormatter.formatRupiahDouble.
                Text(CurrencyFormatter.formatRupiahDouble(invoice.totalAmount))
            }
        }
    }

/** A stock record under [label]: the product, its bin and the quantity on hand. */
@Suppress("UNUSED_PARAMETER")
fun StockItemCard(stock: Stock, label: String, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            // The weighted column takes the width left over after the quantity, which keeps the
            // quantity at the row's end.
            Column(Modifier.weight(1f)) {
                Text(label, fontWeight = FontWeight.SemiBold)
                // A null productId or binLocation is dropped before joining. For example, "P1" and
                // "A-03" read "P1 · A-03", and with no bin only "P1" shows.
                Text(listOfNotNull(stock.productId, stock.binLocation).joinToString(" · "), style = MaterialTheme.typography.bodySmall)
            }
            // The quantity shown is quantityOnHand, formatted by app.stock.qty.
            Text(app.stock.qty(stock.quantityOnHand))
        }
    }
