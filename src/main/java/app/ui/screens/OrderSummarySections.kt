package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.CustomerDto
import app.customer.CustomerDetailState
import app.order.OrderSummaryState
import app.order.SaveChanges
import app.order.edit.EditOrderViewModel
import receipt.CurrencyFormatter

// The rows of the order summary list and the customer's order edit list (OutletListLambda modes 0 and 1).

/** The summary's title with a back button, and the number of lines. */
@Composable
fun OrderSummaryHeader(summary: OrderSummaryState, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onBack) { Text("Kembali") }
        Text("Ringkasan Pesanan (${summary.items.size})", style = MaterialTheme.typography.titleMedium)
    }
}

/** One cart line: the service, its quantity with minus and plus, its total and a remove button. */
@Composable
fun OrderSummaryLine(line: OrderServiceItem, onQuantityChange: (Any?, Int) -> Unit, onRemove: (Any?) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Column(Modifier.weight(1f)) {
            Text(line.service.name)
            Text("${line.quantityLabel} · ${line.formattedTotal}", style = MaterialTheme.typography.bodySmall)
        }
        TextButton({ onQuantityChange(line, line.quantity.toInt() - 1) }) { Text("−") }
        TextButton({ onQuantityChange(line, line.quantity.toInt() + 1) }) { Text("+") }
        TextButton({ onRemove(line) }) { Text("Hapus") }
    }
}

/** The order's note. */
@Composable
fun OrderSummaryNote(summary: OrderSummaryState, onNoteChange: (String) -> Unit) {
    OutlinedTextField(summary.notes, onNoteChange, Modifier.fillMaxWidth().padding(horizontal = 16.dp), label = { Text("Catatan") })
}

/** The order's total. */
@Composable
fun OrderSummaryTotals(summary: OrderSummaryState) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text("Total", fontWeight = FontWeight.Bold)
        Text(CurrencyFormatter.formatRupiahDouble(summary.total.toDouble()), fontWeight = FontWeight.Bold)
    }
}

/** The send button, off while the cart is empty or the order is being sent. */
@Composable
fun OrderSummaryActions(onSubmit: () -> Unit, summary: OrderSummaryState) {
    Button(onSubmit, Modifier.fillMaxWidth().padding(16.dp), enabled = summary.items.isNotEmpty() && !summary.isSubmitting) {
        Text("Buat Pesanan")
    }
}

/** Opens the service choice for [orderId]; shows the customer's preferred service when one is set. */
@Composable
fun ServicePicker(onServiceSelect: (String) -> Unit, orderId: String, editState: State<CustomerDetailState>) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        editState.value.preference?.let { Text("Layanan favorit: ${it.preferredServiceType}", style = MaterialTheme.typography.bodySmall) }
        OutlinedButton({ onServiceSelect(orderId) }, Modifier.fillMaxWidth()) { Text("Pilih Layanan") }
    }
}

/** The order's note, starting from the customer's notes. */
@Composable
fun OrderNoteSection(customer: CustomerDto, onNoteChange: (String) -> Unit, orderId: String, editState: State<CustomerDetailState>) {
    val note = remember(orderId) { mutableStateOf(customer.notes.orEmpty()) }
    OutlinedTextField(
        note.value, { note.value = it; onNoteChange(it) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        label = { Text("Catatan") }, enabled = !editState.value.isUpdating,
    )
}

/** Saves the order's changes through the edit view model. */
@Composable
fun OrderSubmitSection(customer: CustomerDto, viewModel: EditOrderViewModel, orderId: String, editState: State<CustomerDetailState>) {
    Button({ viewModel.handleIntent(SaveChanges(orderId)) }, Modifier.fillMaxWidth().padding(16.dp), enabled = !editState.value.isUpdating) {
        Text("Simpan Pesanan ${customer.name}")
    }
}
