package app.customer

import app.api.AddressApi
import app.api.CustomerApiClient
import app.api.CustomerLoyaltyAccountClient
import app.api.CustomerLoyaltyTransactionApi
import app.api.CustomerPreferenceApi
import app.cache2.CustomerRepository
import app.cache2.OrdersCache
import app.mvi.BaseViewModel

/**
 * Customer Detail ViewModel — MVI.
 *
 * VIP, flag and blacklist are all toggled through the same customer update call
 * with true/false; there is no delete.
 */
class CustomerDetailViewModel(
    internal val customerApi: CustomerApiClient,
    internal val customerRepo: CustomerRepository,
    internal val loyaltyAccountApi: CustomerLoyaltyAccountClient,
    internal val loyaltyTransactionApi: CustomerLoyaltyTransactionApi,
    internal val addressApi: AddressApi,
    internal val preferenceApi: CustomerPreferenceApi,
    internal val orderRepo: OrdersCache,
) : BaseViewModel<CustomerDetailState, CustomerDetailIntent, CustomerDetailEffect>() {
    /**
     * Starts with empty lists and null slots. Nothing loads until a LoadCustomer or Refresh intent
     * arrives.
     */
    override fun initialState() = CustomerDetailState(
        false, null, null, emptyList(), emptyList(), null, emptyList(), false, null,
    )

    /**
     * Load and Refresh launch the same action with the same arguments, so a refresh is a full
     * reload. The toggles pass kind 2, 1 and 0 for VIP, flag and blacklist. Each toggle starts its
     * own coroutine, and this handler neither cancels nor orders earlier ones.
     */
    override fun handleIntent(intent: CustomerDetailIntent) {
        when (intent) {
            is LoadCustomer2 -> launch(CustomerDetailAction(this, intent.id, null, 2))
            is Refresh -> launch(CustomerDetailAction(this, intent.id, null, 2))
            is ToggleVip -> launch { CustomerStatusUpdate(this@CustomerDetailViewModel, intent.id, intent.isVip, 2)() }
            is ToggleFlag -> launch { CustomerStatusUpdate(this@CustomerDetailViewModel, intent.id, intent.isFlagged, 1)() }
            is ToggleBlacklist -> launch { CustomerStatusUpdate(this@CustomerDetailViewModel, intent.id, intent.isBlacklisted, 0)() }
        }
    }

    /** Applies a state update directly, as the sync task (CustomerSuspendLambda) does. */
    fun send(reducer: CustomerDetailState.() -> CustomerDetailState) = reduce(reducer)

    /** Applies a state update, as ShippingFlowLoader.loadCustomerDetail does once its requests finish. */
    fun handleIntent(reducer: (CustomerDetailState) -> CustomerDetailState) = reduce(reducer)

    suspend fun fetchCustomer(customerId: String) = customerApi.getCustomer(customerId)
    suspend fun fetchLoyaltyMemberships() = loyaltyAccountApi.readAll()
    suspend fun fetchLoyaltyTransactions() = loyaltyTransactionApi.fetchPage(limit = 1000)
    suspend fun fetchPreferences() = preferenceApi.fetchPage(limit = 1000)
    suspend fun fetchCustomerOrders(customerId: String) = orderRepo.fetchCachedList(filter2 = customerId)

    /** The loyalty tiers, lowest first: no client serves them, so they are the ones LoyaltyTierSerializer knows. */
    fun fetchLoyaltyTiers(): app.result.Result2<app.pagination.PaginatedApiResponse<app.laundry.MembershipTier>> {
        val tiers = listOf(app.laundry.BronzeTier.INSTANCE, app.laundry.SilverTier.SILVER, app.laundry.GoldTier.GOLD, app.laundry.PlatinumTier.PLATINUM)
        return app.result.Success(app.pagination.PaginatedApiResponse(tiers, tiers.size, 1, tiers.size, 1))
    }
}
