/*
 * Keeps the order list of the chosen tab and loads it with the injected load function. Both
 * selectTab and refresh go through fetch. Fetch first sets the matching loading flag and clears
 * the error, then loads in viewModelScope.
 */
package seller

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Orders by tab (status): [load] fetches one tab's orders; picking a tab loads it. */
class OrderTabsViewModel(tabs: List<Enum<*>>, private val load: suspend (Enum<*>) -> List<Any?>) : ViewModel() {
    /**
     * Calling first() throws on an empty tabs list, so at least one tab is required. Nothing loads
     * until selectTab or refresh is called.
     */
    private val mutableState = MutableStateFlow(OrderTabsState(selectedTab = tabs.first()))
    val state: StateFlow<OrderTabsState> get() = mutableState

    fun selectTab(tab: Enum<*>) {
        mutableState.update { it.copy(selectedTab = tab, orders = emptyList()) }
        fetch(refreshing = false)
    }

    fun refresh() = fetch(refreshing = true)

    private fun fetch(refreshing: Boolean) {
        mutableState.update { it.copy(isLoading = !refreshing, isRefreshing = refreshing, errorMessage = null) }
        viewModelScope.launch {
            val tab = mutableState.value.selectedTab
            try {
                val orders = load(tab)
                // A result is kept only if its tab is still selected. For example, a slow result
                // for tab A that arrives after B was picked leaves B's state untouched.
                mutableState.update { if (it.selectedTab == tab) it.copy(isLoading = false, isRefreshing = false, orders = orders) else it }
            } catch (e: Exception) {
                mutableState.update { if (it.selectedTab == tab) it.copy(isLoading = false, isRefreshing = false, errorMessage = e.message) else it }
            }
        }
    }
}
