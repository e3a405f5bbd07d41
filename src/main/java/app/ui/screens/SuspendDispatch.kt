package app.ui.screens

import app.api.CustomerDto
import app.customer.LoadLoyaltyPageJob
import app.customer.LoyaltyViewModel
import app.customer.SearchCustomersJob
import app.model.CustomerLoyaltyAccount
import app.model.CustomerLoyaltyTransaction
import app.pagination.PaginatedApiResponse
import app.result.Success
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body run in a child scope: the loyalty overview of one customer ([first] the view model,
 * [second] the customer id): the customer, its loyalty account and that account's transactions.
 */
class SuspendDispatch(private val first: Any?, private val second: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = first as LoyaltyViewModel
        val customerId = second as String
        val customer = (SearchCustomersJob(viewModel, customerId, 0).execute() as? Success<CustomerDto>)?.value
        val accounts = ((LoadLoyaltyPageJob(viewModel, 0).execute() as? Success<*>)?.value as? PaginatedApiResponse<CustomerLoyaltyAccount>)?.data.orEmpty()
        val account = accounts.firstOrNull { it.customerId == customerId }
        val transactions = if (account == null) emptyList()
            else (((LoadLoyaltyPageJob(viewModel, 1).execute() as? Success<*>)?.value as? PaginatedApiResponse<CustomerLoyaltyTransaction>)?.data.orEmpty())
                .filter { it.loyaltyAccountId == account.id }
        viewModel.emit {
            copy(isLoading = false, customer = customer, loyaltyAccount = account, transactions = transactions, error = null)
        }
    }
}
