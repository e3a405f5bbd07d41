/*
 * Holds the ledger screen's state: the account list, the selected account, one page of entries
 * with its paging counters, an error text and the unfolded groups.
 */
package app.finance.state

import accounts.LedgerEntry
import app.mvi.UiState
import finance.Account

data class LedgerState(
    val isLoading: Boolean,
    val accounts: List<Account>,
    val selectedAccountId: String?,
    val ledgerEntries: List<LedgerEntry>,
    val currentPage: Int,
    val pageSize: Int = 100,
    val hasNext: Boolean,
    val total: Int,
    val error: String?,
    /** The keys of the entry groups shown unfolded. */
    val expandedGroups: Set<String> = emptySet()
) : UiState
