package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import accounts.ReconciliationCard
import accounts.ReconciliationEntry
import accounts.ReconciliationEntryRow
import app.finance.state.ReconciliationViewModel
import app.report.ChoiceChips
import finance.Reconciliation as BankReconciliation

/**
 * The reconciliation list's items: the bank accounts (name to id) as chips whose pick goes to the
 * view model as on the reconciliation page (selection in [selectedState], menu flag in
 * [expandedState]), the reconciliation's difference card, then its unmatched entries while
 * [filterState] holds "unmatched" and its matched ones otherwise.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun LazyListScope.reconciliationItems(
    accounts: ArrayList<*>,
    unmatchedEntries: List<*>,
    matchedEntries: List<*>,
    viewModel: ReconciliationViewModel,
    selectedState: MutableState<*>,
    expandedState: MutableState<*>,
    detailState: MutableState<*>,
    filterState: MutableState<*>,
    reconciliation: BankReconciliation,
) {
    val options = (accounts as ArrayList<Pair<String, String?>>).mapIndexed { i, (name, _) -> name to i }
    item {
        ChoiceChips(options, (selectedState as MutableState<Int?>).value) {
            Delivery(10, accounts, selectedState, expandedState, viewModel)(it)
        }
    }
    item { ReconciliationCard(reconciliation) }
    val entries = if (filterState.value == "unmatched") unmatchedEntries else matchedEntries
    items(entries.filterIsInstance<ReconciliationEntry>(), key = { it.id }) { ReconciliationEntryRow(it) {} }
}
