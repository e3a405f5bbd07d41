/*
 * Names the stock to open, which the view model records as the one opened last.
 */
package app.stock

data class SelectStockIntent(val id: String) : StockIntent()
