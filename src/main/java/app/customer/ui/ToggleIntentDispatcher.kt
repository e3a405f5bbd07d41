/*
 * Turns a switch's new Boolean value into a toggle intent for the customer detail view model: kind
 * 0 sends ToggleVip, 1 sends ToggleFlag, any other value ToggleBlacklist, each carrying key and
 * the state.
 */
package app.customer.ui

import app.customer.CustomerDetailViewModel
import app.customer.ToggleBlacklist
import app.customer.ToggleFlag
import app.customer.ToggleVip

class ToggleIntentDispatcher(val viewModel: CustomerDetailViewModel, val key: String, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // A value that is not a Boolean throws ClassCastException here.
        val enabled = value as Boolean
        when (kind) {
            0 -> {
                val intent = ToggleVip(key, enabled)
                viewModel.dispatch(intent)
                return Unit
            }
            1 -> {
                val intent = ToggleFlag(key, enabled)
                viewModel.dispatch(intent)
                return Unit
            }
            else -> {
                val intent = ToggleBlacklist(key, enabled)
                viewModel.dispatch(intent)
                return Unit
            }
        }
    }
}
