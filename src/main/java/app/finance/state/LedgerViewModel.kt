/*
 * Drives the ledger screen. Selecting an account updates state and then loads that account's
 * entries, the history intent starts a screen load, and group toggles flip a key in
 * expandedGroups.
 */
package app.finance.state

import app.api.AccountClient
import app.api.LedgerApiClient
import app.auth4.SessionManager
import app.cache.CacheRowMapper
import app.mvi.setState
import app.loader.LoadScreenDataLambda
import app.staff.DataLoadLambda
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiIntent
import app.mvi.UiState

class LedgerViewModel(
    val ledgerApi: LedgerApiClient,
    val accountApi: AccountClient,
    private val sessionContext: SessionManager,
) : BaseViewModel<LedgerState, UiIntent, UiEffect>() {
    /**
     * Paging starts on page 1 with no next page and a total of 0; pageSize stays 100.
     */
    override fun createInitialState(): LedgerState = LedgerState(accounts = listOf(), ledgerEntries = listOf(), isLoading = false, currentPage = 1, hasNext = false, selectedAccountId = null, total = 0, error = null)

    override fun handleIntent(intent: UiIntent) {
        // Any intent that is not an AccountSelectionIntent makes this cast throw.
        when (intent as AccountSelectionIntent) {
            is SelectAccountIntent -> {
                setState(CacheRowMapper(intent, 17))
                // The id is read after the update above, so the load uses what that update stored.
                // With no selected id, nothing is loaded.
                val accountId = (currentState() as LedgerState).selectedAccountId ?: return
                launch(DataLoadLambda(this, accountId, true, null, 3))
            }
            is HistoryIntent -> launch(LoadScreenDataLambda(this, null, 14))
            is ToggleGroupIntent -> {
                val key = (intent as ToggleGroupIntent).groupKey
                // For example, with {"a"} unfolded, key "a" gives an empty set and key "b" gives
                // {"a", "b"}.
                setState { copy(expandedGroups = if (key in expandedGroups) expandedGroups - key else expandedGroups + key) }
            }
        }
    }

}
