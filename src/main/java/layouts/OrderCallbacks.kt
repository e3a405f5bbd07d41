package layouts

import seller.OrderTabsViewModel

/** The order tabs' pull-to-refresh ([kind] names the call site): reloads the selected tab. */
class OrderCallbacks(private val viewModel: OrderTabsViewModel, val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.refresh()
}
