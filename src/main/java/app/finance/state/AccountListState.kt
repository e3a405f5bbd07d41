/*
 * Immutable account-list screen state with loading and revalidating flags, accounts, search text,
 * an optional type filter, expanded account ids and collapsed section types; the defaults give an
 * idle, empty list.
 */
package app.finance.state

import app.mvi.UiState
import finance.Account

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
