/*
 * Turns a filter action into a state transform: variant 0 sets the search query from a Search, and
 * any other variant sets the status from a StatusFilterAction, each going back to page 1.
 */
package app.transfer

internal class FilterStateReducer(
    private val action: TransferAction,
    private val variant: Int,
) : (TransferState) -> TransferState {
    override fun invoke(s: TransferState): TransferState {
        return when (variant) {
            // The variant must match the action's type, or the cast throws.
            0 -> s.copy(searchQuery = (action as Search).query, currentPage = 1)
            else -> s.copy(selectedStatusFilter = (action as StatusFilterAction).status, currentPage = 1)
        }
    }
}
