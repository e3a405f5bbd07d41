package tabs

import seller.OrderTabsViewModel

/** The order tabs' onTabSelect ([kind] names the call site): the picked tab goes to the view model. */
class TabCallbacks(private val viewModel: OrderTabsViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(tab: Any?) = viewModel.selectTab(tab as Enum<*>)
}
