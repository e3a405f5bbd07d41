/*
 * Account-list intent carrying a search query; toString prints it as Search.
 */
package app.finance.state

data class SearchAccountIntent(
    val query: String
) : AccountListIntent() {
    override fun toString(): String = "Search(query=$query)"
}
