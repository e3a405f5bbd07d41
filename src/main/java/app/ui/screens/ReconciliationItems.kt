package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.finance.state.ReconciliationViewModel
import app.model.ReconciliationEntry
import finance.Reconciliation as BankReconciliation

/**
 * The reconciliation list's items, as the first commit's CategoryListContent (mode 2) builds them:
 * the bank accounts (name to id) to pick from (selection in [selectedState], menu flag in
 * [expandedState]), the reconciliation's balances ([detailState] shows the adjustments), the
 * unmatched or matched entries as [filterState] names, its difference and a note.
 */
@Suppress("UNCHECKED_CAST")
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
) = CategoryListContent(accounts, unmatchedEntries as List<ReconciliationEntry>, matchedEntries as List<ReconciliationEntry>, viewModel,
    selectedState, expandedState, detailState, filterState as MutableState<String>, reconciliation).invoke(this)
