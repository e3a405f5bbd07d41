package app.stocktake.ui

/** A stock take's counted item, as the item list takes them. */
typealias StocktakeComponent = app.model.StockAdjustmentItem
