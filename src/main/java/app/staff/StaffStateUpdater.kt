package app.staff

import app.stock.StockState

/**
 * Without a kind, sets only isLoading to true and keeps every other field from the given
 * role-and-permission state. With a kind it is one of the stock list's updates: 4 moves to the
 * next page, 8 clears the error before the first page is observed, 9 starts a page load, 10 and
 * 11 end a failed list load, 5 and 12 end a failed batch or movement load.
 */
class StaffStateUpdater(private val kind: Int = -1) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        -1 -> (state as StaffRolePermissionState).copy(isLoading = true)
        4 -> (state as StockState).let { it.copy(currentPage = it.currentPage + 1) }
        5 -> (state as StockState).copy(isBatchesLoading = false)
        8 -> (state as StockState).copy(error = null)
        9 -> (state as StockState).copy(isLoading = true, error = null)
        12 -> (state as StockState).copy(isMovementsLoading = false)
        else -> (state as StockState).copy(isLoading = false, isRevalidating = false)
    }
}
