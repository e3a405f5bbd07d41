package provider

import app.order.OrderViewModel
import app.order.ServiceLoadCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * One read of the order edit screen's load, run with async: [kind] 1 the order, 0 its items.
 */
class DetailLoader(
    private val viewModel: OrderViewModel,
    private val orderId: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> ServiceLoadCoroutine(viewModel, orderId).loadItems()
        1 -> ServiceLoadCoroutine(viewModel, orderId).loadOrder()
        else -> throw IllegalArgumentException("DetailLoader kind $kind has no body in this build")
    }
}
