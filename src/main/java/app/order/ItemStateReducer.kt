/*
 * Applies an AdminOrdersIntent to AdminOrdersUiState. Key 0 sets activeStatus from a SelectStatus
 * intent, and any other key sets searchQuery from an UpdateSearch intent. An intent that does not
 * match its key fails the cast.
 */
package app.order

class ItemStateReducer(
    private val intent: AdminOrdersIntent,
    private val stateKey: Int,
) : (AdminOrdersUiState) -> AdminOrdersUiState {

    override fun invoke(state: AdminOrdersUiState): AdminOrdersUiState = when (stateKey) {

        0 -> state.copy(activeStatus = (intent as AdminOrdersIntent.SelectStatus).status)

        else -> state.copy(searchQuery = (intent as AdminOrdersIntent.UpdateSearch).query)
    }
}
