package app.customer

import kotlinx.coroutines.CoroutineScope

class CustomerSuspendLambda(
    private val kind: Int,
    private val viewModel: CustomerDetailViewModel,
    private val input: String,
) : suspend (CoroutineScope) -> Any? {
    /**
     * kind selects the action: 0 reads the customer, 1 fetches the cached list, and anything else
     * runs the shipping sync, which stands in CustomerSuspendLambdaRest.kt (it runs a
     * ShippingFlowLoader of another shape); here it does nothing.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> viewModel.customerRepo.readItem(input)
        1 -> viewModel.orderRepo.fetchCachedList(limit = 5, filterStatus = null, filter2 = input)
        else -> Unit
    }
}
