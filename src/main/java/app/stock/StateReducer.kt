/*
 * Builds the state change for a search or a warehouse filter, setting the new value and returning
 * to page 1. Kind 0 needs a SearchIntent and any other kind needs a WarehouseFilterIntent, or the
 * cast throws. For example, page 3 with SearchIntent("ab") gives query "ab" on page 1.
 */
package app.stock

class StateReducer(
    private val intent: StockIntent,
    private val kind: Int,
) : (StockState) -> StockState {
    override fun invoke(state: StockState): StockState =
        when (kind) {
            0 ->
                state.copy(
                    searchQuery = (intent as SearchIntent).query,
                    currentPage = 1,
                )

            else ->
                state.copy(
                    warehouseIdFilter = (intent as WarehouseFilterIntent).warehouseId,
                    currentPage = 1,
                )
        }
}
