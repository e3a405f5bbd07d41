package app.promo.state

import app.api.CustomerLoyaltyAccountClient
import app.auth4.SessionManager
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.result.Failure
import app.result.Success

class LoyaltyViewModel(
    val loyaltyAccountApi: CustomerLoyaltyAccountClient,
    sessionContext: SessionManager,
) : BaseViewModel<LoyaltyTierState, LoyaltyIntent, UiEffect>() {

    /**
     * Starts not loading, with no error and no accounts.
     */
    override fun createInitialState() = LoyaltyTierState(false, null, emptyList())
    override fun handleIntent(intent: LoyaltyIntent) {
        when (intent) {
            is LoyaltyIntent.DetailIntent -> launch {
                // The old error is cleared before the request so a retry shows no stale message.
                setState { copy(isLoading = true, error = null) }
                // On failure the previously loaded accounts are kept; only isLoading and error
                // change.
                when (val result = loyaltyAccountApi.readAll()) {
                    is Success -> setState { copy(isLoading = false, accounts = result.data.data) }
                    is Failure -> setState { copy(isLoading = false, error = result.error.message) }
                }
            }
            is LoyaltyIntent.ReloadIntent -> launch {
                // Reload repeats the detail sequence exactly.
                setState { copy(isLoading = true, error = null) }
                when (val result = loyaltyAccountApi.readAll()) {
                    is Success -> setState { copy(isLoading = false, accounts = result.data.data) }
                    is Failure -> setState { copy(isLoading = false, error = result.error.message) }
                }
            }
        }
    }
}
