package panels

import viewmodels.ItemSearchViewModel

/** The item search's actions: kind 0 retries the search, kind 1 loads the next page. */
class PanelCallbacks(private val viewModel: ItemSearchViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) viewModel.retry() else viewModel.loadMore()
    }
}
