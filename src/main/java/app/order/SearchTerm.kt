package app.order

/** Updates the search query */
data class SearchTerm(val query: String) : CreateStockAdjustmentRequestSerializer() {
    /**
     * Logs as "Search(...)" instead of the default class-name form.
     */
    override fun toString(): String = "Search(query=$query)"
}
