package app.ui.screens

import app.api.CustomerDto
import app.customer.LoyaltyOverviewState
import app.model.CustomerLoyaltyAccount
import app.model.CustomerLoyaltyTransaction

/**
 * LoyaltyOverviewState's copy as the merged lambdas call it: a set bit of [mask] (bit n for the
 * state's n-th field) keeps the state's own value.
 */
@Suppress("UNCHECKED_CAST")
fun LoyaltyOverviewState.Companion.copyWith(
    state: LoyaltyOverviewState, isLoading: Boolean, customer: CustomerDto?, loyaltyAccount: CustomerLoyaltyAccount?,
    transactions: List<*>?, error: String?, mask: Int,
): LoyaltyOverviewState {
    fun keep(bit: Int) = mask and (1 shl bit) != 0
    return state.copy(
        isLoading = if (keep(0)) state.isLoading else isLoading,
        customer = if (keep(1)) state.customer else customer,
        loyaltyAccount = if (keep(2)) state.loyaltyAccount else loyaltyAccount,
        transactions = if (keep(3)) state.transactions else transactions as List<CustomerLoyaltyTransaction>,
        error = if (keep(4)) state.error else error,
    )
}
