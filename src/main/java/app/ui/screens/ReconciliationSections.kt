package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.finance.state.ReconciliationViewModel
import accounts.BookContent
import accounts.BookSplitContent
import accounts.ReconciliationCard
import accounts.ReconciliationPair
import accounts.ReconciliationStatusItem
import app.report.ChoiceChips
import androidx.compose.material3.Card
import app.model.BankReconciliation
import app.model.ReconciliationEntry
import receipt.CurrencyFormatter.formatRupiahDouble

// The rows of a bank reconciliation (CategoryListContent, mode 2).

/**
 * The bank accounts (name to id) as chips: [selected] holds the picked one's index, [expanded] the
 * picker's open flag; a pick loads that account's reconciliation (Delivery case 10).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ReconciliationSummary(accounts: List<*>, viewModel: ReconciliationViewModel, selected: MutableState<*>, expanded: MutableState<*>) {
    val pairs = accounts as List<Pair<String, String?>>
    ChoiceChips(pairs.mapIndexed { i, (name, _) -> name to i }, selected.value as Int?) { Delivery(10, ArrayList(pairs), selected, expanded, viewModel)(it) }
}

/** The reconciliation's status and balances (ReconciliationStatusItem); [expanded] shows the difference's breakdown too (ReconciliationCard). */
@Suppress("UNCHECKED_CAST")
@Composable
fun ReconciliationDetails(reconciliation: BankReconciliation, expanded: MutableState<*>) {
    val more = expanded as MutableState<Boolean>
    Card(Modifier.fillMaxWidth()) {
        Text(reconciliation.reconciliationNumber, Modifier.padding(start = 16.dp, top = 16.dp), style = MaterialTheme.typography.titleSmall)
        ReconciliationStatusItem(reconciliation)
        if (more.value) ReconciliationCard(reconciliation)
        TextButton({ more.value = !more.value }) { Text(if (more.value) "Sembunyikan" else "Rincian") }
    }
}

/** The two entry lists as tabs with their counts; a tap sets [filter] to "unmatched" or "matched". */
@Suppress("UNCHECKED_CAST")
@Composable
fun ReconciliationFilterTabs(unmatched: List<ReconciliationEntry>, matched: List<ReconciliationEntry>, filter: State<String>) =
    Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        FilterChip(filter.value == "unmatched", { (filter as MutableState<String>).value = "unmatched" }, { Text("Belum cocok (${unmatched.size})") })
        FilterChip(filter.value != "unmatched", { (filter as MutableState<String>).value = "matched" }, { Text("Cocok (${matched.size})") })
    }

/** An item as the first commit's book and bank-statement card reads it: a missing date or description stays missing. */
private fun ReconciliationEntry.pair() = ReconciliationPair(id, bookDate?.toString(), bookDescription, bookDebit - bookCredit,
    statementDate?.toString(), statementDescription, statementDebit - statementCredit, matchConfidence?.toInt(), status.toString())

/** An unmatched item: the book entry beside the bank statement's, the match score and the actions (BookSplitContent). */
@Composable
fun UnmatchedEntryRow(entry: ReconciliationEntry) = Card(Modifier.fillMaxWidth()) { BookSplitContent(entry.pair()) }

/** A matched item: the book entry it was matched by (BookContent). */
@Composable
fun MatchedEntryRow(entry: ReconciliationEntry) = Card(Modifier.fillMaxWidth()) { BookContent(entry.pair()) }

/** Whether the reconciliation balances, and by how much it does not. */
@Composable
fun ReconciliationActions(reconciliation: BankReconciliation) = Column(Modifier.padding(16.dp)) {
    TitleValueRow("Selisih", formatRupiahDouble(reconciliation.difference))
    TitleValueRow("Status", if (reconciliation.isBalanced) "Seimbang" else "Belum seimbang")
}

@Composable
fun ReconciliationFooter() = Text("Rekonsiliasi membandingkan catatan buku dengan rekening koran bank.",
    Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
