/*
 * Category intent carrying one free-text query string.
 */
package app.order

data class Search(val query: String) : CategoryIntent()
