/*
 * Carries a search query string as an OutletAction, with no trimming.
 */
package app.inventory

data class Search(val query: String) : OutletAction
