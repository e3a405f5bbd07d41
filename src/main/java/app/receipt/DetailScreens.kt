@file:JvmMultifileClass
@file:JvmName("AppComponentsKt")

package app.receipt

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.report.ReportPage
import app.ui.screens.TitleValueRow
import billing.ui.InvoiceViewModel
import billing.ui.SelectInvoice
import org.koin.compose.koinInject
import receipt.CurrencyFormatter.formatRupiahDouble
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import runtime.RestartGroups
import app.ui.screens.DialogBlock
import androidx.compose.runtime.ExplicitGroupsComposable

/** One invoice's detail: its number, due date, status and lines, from the invoice view model. */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun invoiceDetailScreen(invoiceId: String, onBack: () -> Unit, modifier: Modifier) {
    val restart = RestartGroups.start(currentComposer, DialogBlock(invoiceId, onBack, modifier, 0, 2))
    val viewModel: InvoiceViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(invoiceId) { viewModel.handleIntent(SelectInvoice(invoiceId)) }
    val linesShown = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(true) }
    Box(modifier) {
        ReportPage("Detail Invoice", onBack, state.isDetailLoading, state.error) {
            state.selectedInvoice?.let { invoice ->
                item {
                    TitleValueRow(invoice.invoiceNumber, formatRupiahDouble(invoice.totalAmount))
                    TitleValueRow("Jatuh tempo ${invoice.dueDate}", invoice.status.toString())
                }
            }
            // The lines under their collapsible row (JournalLineSuspendOwner kind 0), each an invoice item row
            // (labeledAmountRow through its restart lambda SummaryRowContent).
            val lines = state.invoiceLineItems
            item { app.ui.screens.JournalLineSuspendOwner("Rincian item", lines.size, lines.size, linesShown.value, { linesShown.value = !linesShown.value }, Modifier, 0).invoke(u0.q_2.wrap(currentComposer), 0) }
            if (linesShown.value) lines.forEach { line ->
                item { app.report.SummaryRowContent(line.description, "${line.quantity} × ${formatRupiahDouble(line.unitPrice)}", line.amount, 0).invoke(u0.q_2.wrap(currentComposer), 0) }
            }
        }
    }
    RestartGroups.end(currentComposer, restart)
}

/** The fulfillment choice to confirm: the method, the address and the schedule on a card, then [content]. */
@Composable
fun ConfirmDialog(
    method: app.ui.screens.Customer,
    address: app.model.Address?,
    schedule: app.ui.screens.PickupSchedule?,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
    modifier: Modifier,
) {
    androidx.compose.material3.Card(modifier) {
        androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
            TitleValueRow("Pengiriman", method.title)
            address?.let { TitleValueRow("Alamat", it.streetAddress) }
            schedule?.let { TitleValueRow("Jadwal", "${it.date} ${it.timeSlot}") }
            content()
        }
    }
}

/** A label and its value on one row, in the given modifier. */
@Composable
fun infoRow(label: String, value: String, modifier: Modifier) {
    Box(modifier) { TitleValueRow(label, value) }
}
