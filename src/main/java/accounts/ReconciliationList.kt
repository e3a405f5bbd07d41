/*
 * Adds the reconciliation screen's items to a LazyColumn-style list in a fixed order. They are the
 * account dropdown, a spacer, the opening balance card, one row per entry, an amount summary built
 * from all the totals, and a closing spacer.
 */
package accounts

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.finance.state.LedgerViewModel

/**
 * The MutableState holders and viewModel are only passed to AccountDropdown, which reads and
 * changes the selection and expansion.
 */
internal fun LazyListScope.ReconciliationList(
    openingBalance: Double,
    totalDebit: Double,
    totalCredit: Double,
    closingBalance: Double,
    expectedBalance: Double,
    entries: ArrayList<ReconciliationEntry>,
    accounts: ArrayList<BankAccount>,
    onEntryClick: (ReconciliationEntry) -> Unit,
    viewModel: LedgerViewModel,
    selectedAccount: MutableState<String?>,
    dropdownExpanded: MutableState<Boolean>
) {
    item {
        AccountDropdown(accounts, selectedAccount, dropdownExpanded, viewModel)
    }
    item { Spacer(Modifier.height(16.dp)) }
    item {
        ReconciliationSummaryCard(openingBalance)
    }
    // Lazy list keys must be unique, so two entries with the same id make Compose throw while it
    // lays out the list.
    items(entries, key = { it.id }) { entry ->
        ReconciliationEntryRow(entry, onEntryClick)
    }
    item {
        // AmountSummaryItem returns a value that is invoked at once with this item scope. That
        // value receives every total along with the full entries list.
        AmountSummaryItem(openingBalance, totalDebit, totalCredit, closingBalance, expectedBalance, entries).invoke(this)
    }
    // A trailing spacer leaves room below the last item.
    item { Spacer(Modifier.height(16.dp)) }
}
