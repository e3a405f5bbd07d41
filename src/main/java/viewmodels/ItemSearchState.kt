package viewmodels

/** The item search's state: the results found so far, the loads running and the last error. */
data class ItemSearchState(
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val errorMessage: String? = null,
    val items: List<Any?> = emptyList(),
    val query: String = "",
    val page: Int = 0,
) {
    fun results(): List<Any?> = items
}
