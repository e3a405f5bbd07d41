/*
 * Holds the loyalty overview state and runs each intent as a launched SearchCustomersJob with kind
 * 1. That job emits StateReducer(29), runs SuspendDispatch for the customer id and reports
 * non-cancellation failures as SyncFailure instead of throwing. LoadLoyaltyPageJob reads the
 * loyalty APIs through their public properties.
 */
package app.customer

import app.api.CustomerApiClient
import app.api.CustomerLoyaltyAccountClient
import app.api.CustomerLoyaltyTransactionApi
import app.cache2.CustomerRepository
import app.mvi.BaseViewModel
import app.mvi.UiEffect

/**
 * Loyalty module: load one customer.
 */
class LoyaltyViewModel(
    customerApi: CustomerApiClient,
    val customerRepo: CustomerRepository,
    val loyaltyAccountApi: CustomerLoyaltyAccountClient,
    val loyaltyTransactionApi: CustomerLoyaltyTransactionApi
) : BaseViewModel<LoyaltyOverviewState, LoyaltyIntent, UiEffect>() {

    /**
     * Each call builds a fresh empty, not-loading state.
     */
    override fun initialState() = LoyaltyOverviewState(
            isLoading = false,
            customer = null,
            loyaltyAccount = null,
            transactions = emptyList(),
            error = null
        )

    override fun onIntent(intent: LoyaltyIntent) {
        when (val loyaltyIntent = intent as LoyaltyIntent) {
            is LoadForCustomer -> launch {
                // Kind 1 skips the repository-only branch and always goes through SuspendDispatch.
                SearchCustomersJob(this@LoyaltyViewModel, loyaltyIntent.customerId, 1).execute()
            }
            is RefreshCustomer -> launch {
                // Refresh runs exactly the same job as the initial load.
                SearchCustomersJob(this@LoyaltyViewModel, loyaltyIntent.customerId, 1).execute()
            }
        }
    }
}
