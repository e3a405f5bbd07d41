/*
 * Draws two read-only sections of the customer detail from one State. Reading state.value inside
 * each composable ties it to that state, so each section redraws when a new detail value is set.
 */
package app.ui.order

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.customer.CustomerDetailState

/** The customer's preferred service, pickup and payment (OutletListLambda mode 1 shows it when set). */
@Composable
fun PreferenceSummary(state: State<CustomerDetailState>) {
    // When there is no preference, the function returns before drawing anything, so even the
    // header is left out.
    val preference = state.value.preference ?: return
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("Preferensi", style = MaterialTheme.typography.titleSmall)
        // These three lines show the values through string templates, so each appears as its
        // toString() text.
        Text("Layanan: ${preference.preferredServiceType}")
        Text("Pengambilan: ${preference.preferredPickupMethod}")
        Text("Pembayaran: ${preference.preferredPaymentMethod}")
    }
}

/** The customer's orders attached to the detail, one line each (number and status). */
@Composable
fun AttachmentList(state: State<CustomerDetailState>) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("Pesanan", style = MaterialTheme.typography.titleSmall)
        // With no attachments, only the "Pesanan" header is drawn.
        state.value.attachments.forEach { order -> Text("${order.orderNumber} · ${order.status}") }
    }
}
