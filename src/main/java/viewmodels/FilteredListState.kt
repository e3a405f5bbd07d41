package viewmodels

import app.order.FilterOption

/** A list loaded for one [filter] (all, active, inactive): the items, the load running and its error. */
data class FilteredListState(
    val filter: FilterOption = FilterOption.ALL,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val items: List<Any?> = emptyList(),
) {
    /** The rows the list shows: every item loaded for the filter. */
    fun visibleItems(): List<Any?> = items
}
