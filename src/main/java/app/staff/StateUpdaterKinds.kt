package app.staff

import app.stock.StockState

/**
 * The merged state updaters that callers build as StaffStateUpdater(kind); [kind] picks the
 * state and the flag it changes. The stock list, batch and movement loads use kinds 4, 5, 11, 12.
 */
class StateUpdaterKinds(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        // A next page is being loaded.
        4 -> (state as StockState).copy(isLoading = true)
        // The batch load failed.
        5 -> (state as StockState).copy(isBatchesLoading = false)
        // The stock list load failed.
        11 -> (state as StockState).copy(isLoading = false)
        // The movement load failed.
        12 -> (state as StockState).copy(isMovementsLoading = false)
        else -> throw IllegalArgumentException("No state updater of kind $kind")
    }
}
