package app.report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screens.TitleValueRow
import receipt.CurrencyFormatter.formatRupiahDouble as formatAmount

/** An invoice, as [LazyItemContent]'s kind 0 reads its items. */
typealias Invoice = app.model.Invoice

/** An order, as [LazyItemContent]'s kind 1 reads its items. */
typealias Order = app.model.Order

/** A provider settlement, as [LazyItemContent]'s kinds 3 and 4 read their items. */
typealias SaveResult = app.model.Settlement

/** One invoice: its number and total, its due date and status. */
@Composable
fun ClickableCard(invoice: Invoice) {
    Card(onClick = {}, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            TitleValueRow(invoice.invoiceNumber, formatAmount(invoice.totalAmount))
            TitleValueRow("Jatuh tempo ${invoice.dueDate ?: "-"}", invoice.status.toString())
        }
    }
}

/** One order with a mark showing whether it is [selected]: its number, status and grand total. */
@Composable
fun SelectableCard(order: Order, selected: Boolean) {
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = null)
            Column(Modifier.padding(start = 8.dp)) {
                TitleValueRow(order.orderNumber, formatAmount(order.grandTotal))
                Text(order.status.toString())
            }
        }
    }
}

/** One settlement: its number and status, and the net amount to transfer. */
@Composable
fun SettlementActionRow(settlement: SaveResult) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(settlement.settlementNumber, fontWeight = FontWeight.SemiBold)
            TitleValueRow(settlement.status.toString(), formatAmount(settlement.netAmount))
        }
    }
}

/** A settlement that failed or is on hold: its number and the reason given. */
@Composable
fun SettlementExceptionRow(settlement: SaveResult) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(settlement.settlementNumber, fontWeight = FontWeight.SemiBold)
            if (settlement.isOnHold) TitleValueRow("Ditahan", settlement.holdReason ?: "-")
            settlement.failureReason?.let { TitleValueRow("Gagal", it) }
        }
    }
}
