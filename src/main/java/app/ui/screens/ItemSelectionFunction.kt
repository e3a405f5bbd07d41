package app.ui.screens

import androidx.compose.runtime.MutableState
import app.finance.state.LedgerViewModel
import app.finance.state.SelectAccountIntent

/**
 * The click of one account in the ledger's account menu: the item at [index] becomes the selected
 * one, the menu closes, and the ledger is asked to show that account (the pair's second value is
 * its id).
 */
class ItemSelectionFunction(
    private val index: Int,
    private val items: List<Pair<String, *>>,
    private val selectedIndex: MutableState<Int>,
    private val expanded: MutableState<Boolean>,
    private val viewModel: LedgerViewModel,
) : () -> Unit {
    override fun invoke() {
        selectedIndex.value = index
        expanded.value = false
        viewModel.handleIntent(SelectAccountIntent(items[index].second.toString()))
    }
}
