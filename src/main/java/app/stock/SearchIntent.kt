/*
 * Carries the search text, which StateReducer stores while resetting paging.
 */
package app.stock

data class SearchIntent(val query: String) : StockIntent()
