package history

import viewmodels.HistoryViewModel

/** The history screen's actions ([kind] names the call site): each reloads the history. */
class HistoryCallbacks(private val viewModel: HistoryViewModel, val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.refresh()
}
