package app.customer.detail

import app.customer.viewmodel.CustomerViewModel
import app.inventory.LoadIntent
import app.inventory.RefreshIntent

/** The inventory top bars' refresh: kind 0 (the detail's) reloads the selected item, kind 2 (the list's) the list. */
class CustomerActionLambda(private val onNavigateBack: () -> Any?, private val viewModel: CustomerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) viewModel.onIntent(RefreshIntent) else viewModel.onIntent(LoadIntent)
    }
}
