/*
 * A suspending block that ignores its coroutine scope and, for every variant, sends
 * SelectWarehouse carrying the stored string to the warehouse view model.
 */
package app.warehouse.ui

import app.warehouse.SelectWarehouse
import app.warehouse.WarehouseViewModel
import kotlinx.coroutines.CoroutineScope

class SendIntentCoroutine(private val viewModel: WarehouseViewModel, private val extra: String, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (variant) {
            0 -> viewModel.handleIntent(SelectWarehouse(extra))
            else -> viewModel.handleIntent(SelectWarehouse(extra))
        }
    }
}
