package accounts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.finance.state.LedgerViewModel
import app.ui.screens.TitleValueRow
import receipt.CurrencyFormatter.formatRupiahDouble

/** The bank accounts [ReconciliationList] picks from: accounts of the chart. */
typealias BankAccount = finance.Account

/** A line of [ReconciliationList]: the book side beside the statement side. */
typealias ReconciliationEntry = ReconciliationPair

/** One reconciliation line: its date and status, its description and amount; a tap hands it on. */
@Composable
fun ReconciliationEntryRow(entry: ReconciliationEntry, onClick: (ReconciliationEntry) -> Unit) {
    Card(Modifier.fillMaxWidth().clickable { onClick(entry) }) {
        Column(Modifier.padding(12.dp)) {
            TitleValueRow(entry.bookDate ?: entry.statementDate ?: "-", entry.status)
            TitleValueRow(entry.bookDesc ?: entry.statementDesc ?: "-", formatRupiahDouble(entry.bookAmount ?: entry.statementAmount ?: 0.0))
        }
    }
}

/** The opening balance above the reconciliation lines. */
@Composable
fun ReconciliationSummaryCard(openingBalance: Double) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) { TitleValueRow("Saldo Awal", formatRupiahDouble(openingBalance)) }
    }
}

/** The account picker over bank accounts, the selection held as an account id: the one above by index. */
@Composable
fun LazyItemScope.AccountDropdown(
    accounts: List<BankAccount>,
    selectedId: MutableState<String?>,
    expanded: MutableState<Boolean>,
    onPick: LedgerViewModel
) {
    val index = remember(accounts, selectedId.value) { mutableStateOf(accounts.indexOfFirst { it.id == selectedId.value }) }
    SideEffect { accounts.getOrNull(index.value)?.let { selectedId.value = it.id } }
    AccountDropdown(ArrayList(accounts.map { "${it.accountCode} ${it.name}" to it.id }), index, expanded, onPick)(this)
}
