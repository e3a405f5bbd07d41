package app.staff

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.stock.StockState

/**
 * Sets only isLoading to true and keeps every other field from the given state.
 *
 * The same class is the merged updater that callers build as StaffStateUpdater(kind): [kind] picks
 * the state and the change. The stock list, batch and movement loads use kinds 4, 5, 11 and 12.
 */
class StaffStateUpdater(private val kind: Int) : (Any?) -> Any? {
    constructor() : this(ROLE_PERMISSION_LOADING)

    override fun invoke(state: Any?): Any? = when (kind) {
        ROLE_PERMISSION_LOADING -> (state as StaffRolePermissionState).copy(isLoading = true)
        // The profile title is marked as a heading.
        3 -> l2.w_2.d(state as SemanticsPropertyReceiver)
        // A next page of stock is being loaded.
        4 -> (state as StockState).copy(isLoading = true)
        // The batch load failed.
        5 -> (state as StockState).copy(isBatchesLoading = false)
        // The stock list load failed.
        11 -> (state as StockState).copy(isLoading = false)
        // The movement load failed.
        12 -> (state as StockState).copy(isMovementsLoading = false)
        else -> throw IllegalArgumentException("StaffStateUpdater kind $kind has no body in this build")
    }

    private companion object {
        const val ROLE_PERMISSION_LOADING = -1
    }
}
