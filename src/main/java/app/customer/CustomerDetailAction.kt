package app.customer

import app.model.Address
import app.model.CustomerLoyaltyAccount
import app.model.CustomerLoyaltyTransaction
import app.model.CustomerPreference
import app.model.Order
import app.pagination.PaginatedApiResponse
import app.result.Failure
import app.result.Success
import app.state3.StateReducer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The customer detail's load (kind 2, what LoadCustomer and Refresh launch): the customer itself,
 * then its addresses, loyalty account with its transactions, preferences and five latest orders.
 */
class CustomerDetailAction(
    private val viewModel: CustomerDetailViewModel,
    private val customerId: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        vm.reduce(StateReducer(16))
        when (val result = vm.customerApi.getCustomer(customerId)) {
            is Failure -> {
                vm.reduce(StateReducer(17))
                vm.sendEffect(ShowErrorEffect2("Gagal memuat detail pelanggan"))
            }
            is Success -> {
                val customer = result.value
                vm.customerRepo.putItem(customer, customerId)
                val addresses = page<Address>(CustomerDataLoader(vm, 0)()).filter { it.customerId == customerId }
                val account = page<CustomerLoyaltyAccount>(CustomerDataLoader(vm, 1)()).firstOrNull { it.customerId == customerId }
                // Past the loader's first page, the record is looked for page by page, as the edit form does.
                val preference = page<CustomerPreference>(CustomerDataLoader(vm, 2)()).firstOrNull { it.customerId == customerId }
                    ?: vm.preferenceApi.firstOf { it.customerId == customerId }
                val transactions = if (account == null) emptyList()
                    else page<CustomerLoyaltyTransaction>(CustomerDataLoader(vm, 3)()).filter { it.loyaltyAccountId == account.id }
                // The customer's five latest orders, as the first commit's CustomerSuspendLambda kind 1 reads them.
                val orders = page<Order>(CustomerSuspendLambda(1, vm, customerId)(scope))
                vm.reduce {
                    copy(
                        isLoading = false, customer = customer, loyaltyAccount = account,
                        loyaltyTransactions = transactions, addresses = addresses,
                        preferences = preference, recentOrders = orders, error = null,
                    )
                }
            }
        }
    }

    /** The rows of a loader page, or none when that list failed to load. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> page(result: Any?): List<T> =
        ((result as? Success<*>)?.value as? PaginatedApiResponse<T>)?.data.orEmpty()
}
