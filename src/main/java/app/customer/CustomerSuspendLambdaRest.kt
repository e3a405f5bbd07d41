package app.customer

import app.ui.screens.ShippingFlowLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The shipping-sync kind of [CustomerSuspendLambda] (any kind but 0 and 1), which nothing in the tree
 * constructs, moved here unchanged: it runs `ShippingFlowLoader(viewModel, customerId)` as a suspend
 * block, and `ShippingFlowLoader` is no such block (see README, "Files left out").
 */
class CustomerSuspendLambdaRest(
    private val kind: Int,
    private val viewModel: CustomerDetailViewModel,
    private val input: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        else -> {
            viewModel.send { copy(isSyncing = true) }
            // Only the failure path clears isSyncing here.
            try { coroutineScope(ShippingFlowLoader(viewModel, input)) }
            catch (e: Exception) { viewModel.send { copy(isSyncing = false, syncError = e.message ?: "Unknown error") } }
            Unit
        }
    }
}
