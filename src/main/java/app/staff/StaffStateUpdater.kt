package app.staff

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.stock.StockState

/**
 * Sets only isLoading to true and keeps every other field from the given state.
 *
 * The same class is the merged updater that callers build as StaffStateUpdater(kind): [kind] picks
 * the state and the change. The stock list's: 4 moves to the next page, 8 clears the error before
 * the first page is observed, 9 starts a page load, 10 and 11 end a failed list load, 5 and 12 end
 * a failed batch or movement load. 3 marks the profile title as a heading.
 */
class StaffStateUpdater(private val kind: Int) : (Any?) -> Any? {
    constructor() : this(ROLE_PERMISSION_LOADING)

    override fun invoke(state: Any?): Any? = when (kind) {
        ROLE_PERMISSION_LOADING -> (state as StaffRolePermissionState).copy(isLoading = true)
        3 -> l2.w_2.d(state as SemanticsPropertyReceiver)
        4 -> (state as StockState).let { it.copy(currentPage = it.currentPage + 1) }
        5 -> (state as StockState).copy(isBatchesLoading = false)
        8 -> (state as StockState).copy(error = null)
        9 -> (state as StockState).copy(isLoading = true, error = null)
        10, 11 -> (state as StockState).copy(isLoading = false, isRevalidating = false)
        12 -> (state as StockState).copy(isMovementsLoading = false)
        else -> throw IllegalArgumentException("StaffStateUpdater kind $kind has no body in this build")
    }

    private companion object {
        const val ROLE_PERMISSION_LOADING = -1
    }
}
