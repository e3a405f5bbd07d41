package app.finance.state

import app.api.AccountClient
import app.api.LedgerApiClient
import app.auth4.SessionManager
import app.cache.CacheRowMapper
import app.loader.LoadScreenDataLambda
import app.staff.DataLoadLambda
import app.mvi.BaseViewModel
import app.mvi.UiIntent
import app.mvi.UiState

class LedgerViewModel(
    private val ledgerApi: LedgerApiClient,
    private val accountApi: AccountClient,
    private val sessionContext: SessionManager,
) : BaseViewModel() {
    override fun createInitialState(): UiState = LedgerState(accounts = listOf(), ledgerEntries = listOf(), isLoading = false, currentPage = 1, hasNext = false, selectedAccountId = null, total = 0, error = null)

    fun handleIntent(intent: UiIntent) {
        // Any intent that is not an AccountIntent2 makes this cast throw.
        when (intent as AccountIntent2) {
            is SelectAccountIntent -> {
                // The selection is applied before anything else, so the id below is read from the
                // updated state.
                setState(CacheRowMapper(intent, 17))
                // A null selection stops here, so no load is launched without an account.
                val accountId = (currentState() as LedgerState).selectedAccountId ?: return
                launch(DataLoadLambda(this, accountId, true, null, 3))
            }
            is HistoryIntent -> launch(LoadScreenDataLambda(this, null, 14))
        }
    }

}
