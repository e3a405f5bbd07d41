/*
 * Draws an order's detail as one scrolling list built from an OrderDetailState, and draws nothing
 * until that state holds an order. It keeps no state of its own. Every tap goes out through a
 * callback the caller passes, so the quantities, totals and message change only when the caller
 * supplies a new state. The list holds three kinds of lazy items in a fixed order: the header, one
 * row per order item, then the totals and action buttons.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.order.OrderDetailState
import receipt.CurrencyFormatter

/**
 * An order's detail over its view model's state (OutletContentLambda, ParamForwarder): back, the
 * order number ([onOrderClick]) and refresh; the status ([onStatusClick] with its code); the items
 * with -/+ ([onQuantityChange]), a tap on one runs [onItemSelect]; the totals; Konfirmasi, Lunasi
 * while unpaid, Batalkan; a success message with OK ([onDismiss]).
 */
@Composable
fun OrderDetailContent(
    state: OrderDetailState,
    orderId: String,
    padding: PaddingValues,
    onRefresh: () -> Unit,
    onOrderClick: (String) -> Unit,
    onStatusClick: (String) -> Unit,
    onQuantityChange: (String, Int) -> Unit,
    onItemSelect: () -> Unit,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    onMarkPaid: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
) {
    // With no order loaded the function returns before the list is built, so nothing at all is
    // drawn, not even the back button.
    val order = state.order ?: return
    LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali") }
                // The number shown comes from the order, but the click passes the orderId
                // parameter rather than a field of the order.
                Text("#${order.orderNumber}", Modifier.weight(1f).clickable { onOrderClick(orderId) }, fontWeight = FontWeight.Bold)
                IconButton(onClick = onRefresh) { Icon(Icons.Filled.Refresh, contentDescription = "Muat ulang") }
            }
            // The status is both shown and passed on in its toString form, so the callback
            // receives the same text the user sees.
            Text(order.status.toString(), Modifier.clickable { onStatusClick(order.status.toString()) }, color = MaterialTheme.colorScheme.primary)
            state.customer?.let { Text(it.name) }
        }
        // The whole row runs onItemSelect with no argument, so the callback is not told which item
        // was tapped; only the -/+ buttons pass the item's id.
        items(state.items) { item ->
            Row(Modifier.fillMaxWidth().clickable(onClick = onItemSelect), verticalAlignment = Alignment.CenterVertically) {
                Text(item.itemName ?: "-", Modifier.weight(1f))
                // The new quantity is computed here from the shown one, with no lower bound: a
                // quantity of 1 sends 0, and 0 sends -1. Any limit rests with onQuantityChange.
                TextButton(onClick = { onQuantityChange(item.id, item.quantity - 1) }) { Text("-") }
                Text("${item.quantity}")
                TextButton(onClick = { onQuantityChange(item.id, item.quantity + 1) }) { Text("+") }
                Text(CurrencyFormatter.formatRupiahDouble(item.subtotal))
            }
        }
        item {
            Text("Total " + CurrencyFormatter.formatRupiahDouble(order.grandTotal), fontWeight = FontWeight.SemiBold)
            Text("Dibayar " + CurrencyFormatter.formatRupiahDouble(order.paidAmount))
            // The message row shows only while successMessage is non-null. OK only calls
            // onDismiss, so the row stays until the caller's state drops the message.
            state.successMessage?.let { message ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(message, Modifier.weight(1f))
                    TextButton(onClick = onDismiss) { Text("OK") }
                }
            }
            Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) { Text("Konfirmasi") }
            // Lunasi shows only while the paid amount is below the grand total: 50000 paid of
            // 80000 shows it, 80000 of 80000 hides it. Konfirmasi and Batalkan show whenever an
            // order is loaded.
            if (order.paidAmount < order.grandTotal) {
                Button(onClick = onMarkPaid, modifier = Modifier.fillMaxWidth()) { Text("Lunasi") }
            }
            OutlinedButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) { Text("Batalkan") }
        }
    }
}
