package seller

/** The orders of the selected tab: the first load, a pull-to-refresh, and the orders shown. */
data class OrderTabsState(
    val selectedTab: Enum<*>,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val orders: List<Any?> = emptyList(),
    val errorMessage: String? = null,
)
