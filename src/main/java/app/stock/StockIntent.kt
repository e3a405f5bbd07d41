package app.stock

import app.mvi.UiIntent

/**
 * Everything the stock screens send to StockViewModel.onIntent.
 */
abstract class StockIntent : UiIntent

/** Reloads the stock list from page 1. */
object RefreshIntent : StockIntent()

/** Loads the next page when one exists and nothing is loading. */
object LoadMoreIntent : StockIntent()

/** Filters the list to one warehouse (null for all warehouses), from page 1. */
data class WarehouseFilterIntent(val warehouseId: String?) : StockIntent()

/** The screen-open load. */
object NotesIntent : StockIntent() {
    val Download: NotesIntent get() = this
}
