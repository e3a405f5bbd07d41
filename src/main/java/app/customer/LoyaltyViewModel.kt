package app.customer

import app.api.CustomerApiClient
import app.api.CustomerLoyaltyAccountClient
import app.api.CustomerLoyaltyTransactionApi
import app.cache2.CustomerRepository
import app.mvi.BaseViewModel
import app.mvi.UiIntent
import app.mvi.UiState

/**
 * Loyalty module: load one customer.
 */
class LoyaltyViewModel(
    customerApi: CustomerApiClient,
    val customerRepo: CustomerRepository,
    val loyaltyAccountApi: CustomerLoyaltyAccountClient,
    val loyaltyTransactionApi: CustomerLoyaltyTransactionApi
) : BaseViewModel() {

    /**
     * The getter builds a fresh empty, not-loading state on every read.
     */
    override val initialState: UiState
        get() = LoyaltyOverviewState(
            isLoading = false,
            customer = null,
            loyaltyAccount = null,
            transactions = emptyList(),
            error = null
        )

    override fun onIntent(intent: UiIntent) {
        // An intent that is not a LoyaltyIntent throws ClassCastException here.
        when (val loyaltyIntent = intent as LoyaltyIntent) {
            is LoadForCustomer -> launch {
                SearchCustomersJob(this@LoyaltyViewModel, loyaltyIntent.customerId, 1).execute()
            }
            is RefreshCustomer -> launch {
                SearchCustomersJob(this@LoyaltyViewModel, loyaltyIntent.customerId, 1).execute()
            }
        }
    }
}
