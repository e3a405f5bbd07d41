/*
 * Reducer that applies a search or a type-filter intent to WarehouseState. Either way it resets
 * currentPage to 1.
 */
package app.warehouse

/**
 * kind 0 expects a Search action. Any other kind casts to DataIntent.
 */
class WarehouseStateUpdater(private val action: IntentBase, private val kind: Int) : ((WarehouseState) -> WarehouseState) {
    override operator fun invoke(state: WarehouseState): WarehouseState {
        return when (kind) {
            // Example: Search("desk") with kind 0 on page 3 gives searchQuery "desk" and
            // currentPage 1. A non-Search action here throws ClassCastException.
            0 -> state.copy(
                searchQuery = (action as Search).query,
                currentPage = 1
            )

            else -> state.copy(
                selectedTypeFilter = (action as DataIntent).type,
                currentPage = 1
            )
        }
    }
}
