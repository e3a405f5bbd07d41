/*
 * Holds the customer detail state as an immutable snapshot that implements UiState, so a change
 * means building a new instance, usually with copy. The first nine properties must be passed to
 * the constructor. The rest default to false, null, empty lists or a fresh CustomerDetailStats.
 * attachments has no storage of its own and returns recentOrders.
 */
package app.customer

import app.model.CustomerLoyaltyTransaction
import app.api.CustomerDto as Customer
import app.model.Address
import app.model.Order
import app.model.CustomerLoyaltyAccount
import app.model.CustomerPreference
import app.mvi.UiState

/**
 * loyaltyAccount and membership share a type, as do loyaltyTransactions and transactions, but each
 * property is set on its own.
 */
data class CustomerDetailState(
    val isLoading       : Boolean,
    val customer        : Customer?,
    val loyaltyAccount  : CustomerLoyaltyAccount?,
    val loyaltyTransactions: List<CustomerLoyaltyTransaction>,
    val addresses       : List<Address>,
    val preferences     : CustomerPreference?,
    val recentOrders    : List<Order>,
    val isUpdating      : Boolean,
    val error           : String?,
    val isSyncing       : Boolean = false,
    val syncError       : String? = null,
    val stats           : CustomerDetailStats = CustomerDetailStats(),
    val membership      : CustomerLoyaltyAccount? = null,
    val transactions    : List<CustomerLoyaltyTransaction> = emptyList(),
    val tiers           : List<app.laundry.MembershipTier> = emptyList(),
    val preference      : CustomerPreference? = null,
    val orders          : List<Order> = emptyList(),
) : UiState {
    /** The recent orders under the name the customer's order list reads (OutletListLambda, which sets them as such). */
    val attachments: List<Order> get() = recentOrders
}
