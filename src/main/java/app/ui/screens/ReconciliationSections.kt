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
import app.finance.state.SelectAccount
import app.model.BankReconciliation
import app.model.ReconciliationEntry
import receipt.CurrencyFormatter.formatRupiahDouble

// The rows of a bank reconciliation (CategoryListContent, mode 2).

/** The account picker: [selected] holds the picked account's name, [expanded] whether the menu is open; a pick loads its reconciliation. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ReconciliationSummary(accounts: List<*>, viewModel: ReconciliationViewModel, selected: MutableState<*>, expanded: MutableState<*>) {
    val open = expanded as MutableState<Boolean>
    Box(Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedCard(Modifier.fillMaxWidth().clickable { open.value = true }) {
            Text(selected.value?.toString() ?: "Pilih akun", Modifier.padding(16.dp))
        }
        DropdownMenu(open.value, { open.value = false }) {
            accounts.filterIsInstance<finance.Account>().forEach { account ->
                DropdownMenuItem(text = { Text(account.name) }, onClick = {
                    (selected as MutableState<Any?>).value = account.name
                    open.value = false
                    viewModel.handleIntent(SelectAccount(account.id))
                })
            }
        }
    }
}

/** The reconciliation's balances; [expanded] shows the adjustments too. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ReconciliationDetails(reconciliation: BankReconciliation, expanded: MutableState<*>) {
    val more = expanded as MutableState<Boolean>
    Column(Modifier.padding(horizontal = 16.dp)) {
        SectionCard(reconciliation.reconciliationNumber) {
            TitleValueRow("Saldo buku", formatRupiahDouble(reconciliation.closingBookBalance))
            TitleValueRow("Saldo rekening koran", formatRupiahDouble(reconciliation.closingStatementBalance))
            if (more.value) {
                TitleValueRow("Setoran dalam perjalanan", formatRupiahDouble(reconciliation.depositsInTransit))
                TitleValueRow("Cek beredar", formatRupiahDouble(reconciliation.outstandingChecks))
                TitleValueRow("Biaya bank", formatRupiahDouble(reconciliation.bankCharges))
                TitleValueRow("Bunga bank", formatRupiahDouble(reconciliation.bankInterest))
            }
            TextButton({ more.value = !more.value }) { Text(if (more.value) "Sembunyikan" else "Rincian") }
        }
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

@Composable
private fun EntryRow(entry: ReconciliationEntry, note: String) = Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
    Text(entry.bookDescription ?: entry.statementDescription ?: entry.source, style = MaterialTheme.typography.bodyMedium)
    val amount = entry.bookDebit - entry.bookCredit + entry.statementDebit - entry.statementCredit
    Text("${entry.bookDate ?: entry.statementDate ?: "-"} · ${formatRupiahDouble(amount)} · $note",
        style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

@Composable
fun UnmatchedEntryRow(entry: ReconciliationEntry) = EntryRow(entry, if (entry.hasDifference) "selisih ${formatRupiahDouble(entry.differenceAmount)}" else "belum cocok")

@Composable
fun MatchedEntryRow(entry: ReconciliationEntry) = EntryRow(entry, entry.matchMethod ?: "cocok")

/** Whether the reconciliation balances, and by how much it does not. */
@Composable
fun ReconciliationActions(reconciliation: BankReconciliation) = Column(Modifier.padding(16.dp)) {
    TitleValueRow("Selisih", formatRupiahDouble(reconciliation.difference))
    TitleValueRow("Status", if (reconciliation.isBalanced) "Seimbang" else "Belum seimbang")
}

@Composable
fun ReconciliationFooter() = Text("Rekonsiliasi membandingkan catatan buku dengan rekening koran bank.",
    Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
