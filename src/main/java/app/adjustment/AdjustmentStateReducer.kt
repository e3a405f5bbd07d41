/*
 * Works as a state-transition function for one adjustment intent, with an integer branch choosing
 * which transition runs.
 */
package app.adjustment

// PATTERN: StateReducer — immutable state transitions via lambdas
class AdjustmentStateReducer(
    private val action: AdjustmentIntent,
    private val branch: Int,
) : (AdjustmentState) -> AdjustmentState {

    /**
     * The branch must agree with the action's type, because each case casts action and a mismatch
     * throws ClassCastException. Any branch other than 0 or 1 opens the count entry sheet.
     */
    override fun invoke(state: AdjustmentState): AdjustmentState = when (branch) {
        0 -> state.copy(
            searchQuery = (action as Search).query,
            currentPage = 1
        )
        // Like the search case, a new status filter resets currentPage to 1, so paging restarts
        // under the filter.
        1 -> state.copy(
            selectedStatusFilter = (action as RemoveItemIntent).status,
            currentPage = 1
        )
        else -> state.copy(
            showCountEntrySheet = true,
            editingItem = (action as ShowCountEntry).item
        )
    }
}
