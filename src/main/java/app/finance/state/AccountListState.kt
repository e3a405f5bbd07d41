package app.finance.state

import app.ui.base.UiState

/**
 * isRevalidating is separate from isLoading. The sets ignore duplicate ids and types.
 */
data class AccountListState(
    val isLoading: Boolean = false,
    val isRevalidating: Boolean = false,
    val accounts: List<Account> = emptyList(),
    val searchQuery: String = "",
    val selectedTypeFilter: String? = null,
    val expandedAccountIds: Set<String> = emptySet(),
    val collapsedSectionTypes: Set<String> = emptySet(),
    val error: String? = null
) : UiState
