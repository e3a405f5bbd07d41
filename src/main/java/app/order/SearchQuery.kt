package app.order

/** Updates the search query text */
data class SearchQuery(val query: String) : ItemContentLambda() {
    /**
     * Logs as "Search(...)" instead of the default class-name form.
     */
    override fun toString(): String = "Search(query=$query)"
}
