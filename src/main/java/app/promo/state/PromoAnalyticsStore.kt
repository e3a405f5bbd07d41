/*
 * Fetches the provider's active promos for the analytics screen in a launched coroutine, and the
 * load and refresh intents run that same fetch. On success the fetched list replaces the state's
 * promos and clears the error. Both failure branches store an error message and also send
 * PromoAnalyticsError.
 */
package app.promo.state

import app.api.ProviderPromoClient
import app.auth4.SessionManager
import app.cache2.PromoCache
import app.mvi.BaseViewModel
import app.mvi.UiEffect

class PromoAnalyticsStore(
    promoApi: ProviderPromoClient,
    private val promoRepo: PromoCache,
    sessionContext: SessionManager
) : BaseViewModel<PromoAnalyticsState, PromoAnalyticsIntent, UiEffect>() {

    override fun initialState() = PromoAnalyticsState()

    override fun handleIntent(intent: PromoAnalyticsIntent) {
        when (intent) {
            is PromoAnalyticsIntent.LoadAnalytics -> {
                loadAnalytics()
            }
            is PromoAnalyticsIntent.RefreshAnalytics -> {
                loadAnalytics()
            }
        }
    }

    private fun loadAnalytics() {
        launch {
            // Only page 1 with status "active" is read, so promos on later pages never reach the
            // state's totals.
            promoRepo.myPromos(status = "active", page = 1).fold({ promos ->
                setState { copy(isLoading = false, promos = promos.data, error = null) }
            }, { message ->
                setState { copy(isLoading = false, error = message) }
                sendEffect(PromoAnalyticsError())
            }, { _ ->
                setState { copy(isLoading = false, error = "Promo tidak ditemukan") }
                sendEffect(PromoAnalyticsError())
            })
        }
    }
}
