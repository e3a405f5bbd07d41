/*
 * Wraps one query string as an UpdateRequestBase; equality compares it.
 */
package app.customer

data class Search(val query: String) : UpdateRequestBase()
