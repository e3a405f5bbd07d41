/*
 * Intent carrying new search text for the warehouse list.
 */
package app.warehouse

data class Search(val query: String) : IntentBase()
