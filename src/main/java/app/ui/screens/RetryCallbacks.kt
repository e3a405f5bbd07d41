package app.ui.screens

import viewmodels.FilteredListViewModel

/** The filtered list's retry ([kind] names the call site): loads the list again. */
class RetryCallbacks(private val viewModel: FilteredListViewModel, val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.retry()
}
