/*
 * A suspend function object over a CustomerDetailViewModel whose work is picked by kind: 0 reads
 * the customer item for input, 1 fetches cached orders with limit 5 filtered by input, and any
 * other kind runs a ShippingFlowLoader with the sync flag raised.
 */
package app.customer

import app.ui.screens.ShippingFlowLoader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class CustomerSuspendLambda(
    private val kind: Int,
    private val viewModel: CustomerDetailViewModel,
    private val input: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> viewModel.customerRepo.readItem(input)
        1 -> viewModel.orderRepo.fetchCachedList(limit = 5, filterStatus = null, filter2 = input)
        else -> {
            viewModel.send { copy(isSyncing = true) }
            // Cancellation is rethrown so the coroutine still stops; any other exception clears
            // isSyncing and records its message, or "Unknown error".
            try { coroutineScope(ShippingFlowLoader(viewModel, input)) }
            catch (e: CancellationException) { throw e }
            catch (e: Exception) { viewModel.send { copy(isSyncing = false, syncError = e.message ?: "Unknown error") } }
            // The sync kind always yields Unit, whether the load succeeded or failed.
            Unit
        }
    }
}
