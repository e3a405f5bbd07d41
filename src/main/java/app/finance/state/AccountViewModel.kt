/*
 * Turns account-list intents into state updates or a background load: the search and type intents
 * go through StateUpdater with kinds 0 and 1, and the load intent launches LoadScreenDataLambda
 * with kind 11.
 */
package app.finance.state

import app.api.AccountClient
import app.auth4.SessionManager
import app.cache2.AccountRepository
import app.loader.LoadScreenDataLambda
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiIntent
import app.mvi.UiState

class AccountViewModel(
    accountApi: AccountClient,
    val accountRepo: AccountRepository,
    sessionContext: SessionManager,
) : BaseViewModel<AccountListState, UiIntent, UiEffect>() {
    override fun createInitialState(): AccountListState = AccountListState(false, false, emptyList(), "", null, emptySet(), emptySet(), null)

    override fun handleIntent(intent: UiIntent) {
        // Any intent that is not an AccountListIntent makes this cast throw. The toggle intents
        // hand SelectionToggle the set read from the current state at this point.
        when (intent as AccountListIntent) {
            is SearchAccountIntent -> setState(StateUpdater(intent, 0))
            is AccountTypeIntent -> setState(StateUpdater(intent, 1))
            is AccountIntent -> launch(LoadScreenDataLambda(this, null, 11))
            is ToggleAccountExpansionIntent -> setState(SelectionToggle((currentState() as AccountListState).expandedAccountIds, intent, 0))
            is ToggleSectionCollapseIntent -> setState(SelectionToggle((currentState() as AccountListState).collapsedSectionTypes, intent, 1))
        }
    }
}
