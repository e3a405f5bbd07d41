package app.finance.state

import app.api.AccountClient
import app.auth4.SessionManager
import app.cache2.AccountRepository
import app.loader.LoadScreenDataLambda
import app.mvi.BaseViewModel
import app.mvi.UiIntent
import app.mvi.UiState

class AccountViewModel(
    accountApi: AccountClient,
    private val accountRepo: AccountRepository,
    sessionContext: SessionManager,
) : BaseViewModel() {
    override fun createInitialState(): UiState = AccountListState(false, false, emptyList(), "", null, emptySet(), emptySet(), null)

    fun handleIntent(intent: UiIntent) {
        // Any intent that is not an AccountListIntent makes this cast throw.
        when (intent as AccountListIntent) {
            is ReloadAccountsIntent -> setState(StateUpdater(intent, 0))
            is SearchAccountIntent -> setState(StateUpdater(intent, 1))
            is AccountIntent -> launch(LoadScreenDataLambda(this, null, 11))
            is ToggleAccountExpansionIntent -> setState(SelectionToggle((currentState() as AccountListState).expandedAccountIds, intent, 0))
            is ToggleSectionCollapseIntent -> setState(SelectionToggle((currentState() as AccountListState).collapsedSectionTypes, intent, 1))
        }
    }
}
