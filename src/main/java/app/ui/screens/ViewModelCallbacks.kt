package app.ui.screens

import app.order.FilterOption
import viewmodels.FilteredListViewModel

/** The filtered list's filter chips ([kind] names the call site): the picked filter goes to the view model. */
class ViewModelCallbacks(private val viewModel: FilteredListViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(filter: Any?) = viewModel.setFilter(filter as FilterOption)
}
