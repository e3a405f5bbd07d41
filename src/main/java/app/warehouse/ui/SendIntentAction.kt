/*
 * A no-argument callback that sends one intent to the warehouse view model: ClickIntent for
 * variant 0, and DataIntent with null otherwise.
 */
package app.warehouse.ui

import app.warehouse.ClickIntent
import app.warehouse.DataIntent
import app.warehouse.WarehouseViewModel

class SendIntentAction(private val viewModel: WarehouseViewModel, private val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> viewModel.handleIntent(ClickIntent)
            else -> viewModel.handleIntent(DataIntent(null))
        }
    }
}
