package app.finance.state

// Shared state reducer: kind 0 applies a search query, any other kind applies a type filter
class StateUpdater(
    val intent: AccountListIntent,
    val kind: Int
) : (AccountListState) -> AccountListState {
    /**
     * A kind that doesn't match the intent's class throws ClassCastException.
     */
    override fun invoke(state: AccountListState): AccountListState = when (kind) {
        0 -> state.copy(searchQuery = (intent as SearchAccountIntent).query)
        else -> state.copy(selectedTypeFilter = (intent as AccountTypeIntent).type)
    }
}
