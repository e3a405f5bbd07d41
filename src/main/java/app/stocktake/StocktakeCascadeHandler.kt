package app.stocktake

/** One option of the stock take's chip row, shown by its [label] (`app.services.ui.ServiceComposables.SelectableItemChip`). */
class StocktakeCascadeHandler(val label: String)
