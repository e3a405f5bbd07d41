/*
 * A FilterIntent that carries a query string and prints as Search(query=...).
 */
package app.order

data class SearchQuery2(val query: String) : FilterIntent() {
    override fun toString(): String = "Search(query=$query)"
}
