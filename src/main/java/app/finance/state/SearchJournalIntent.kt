/*
 * Journal-list intent carrying a search query; the view model stores it and reloads from page one.
 */
package app.finance.state

data class SearchJournalIntent(
    val query: String
) : JournalListIntent() {
    override fun toString(): String = "Search(query=$query)"
}
