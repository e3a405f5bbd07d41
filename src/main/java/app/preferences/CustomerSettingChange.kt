package app.preferences

import app.customer.CustomerDetailViewModel
import app.customer.ToggleBlacklist
import app.customer.ToggleFlag
import app.customer.ToggleVip

/**
 * A customer setting's switch handler: the new value goes to [viewModel] as the setting's toggle for
 * [customerId]; [kind] 0 is VIP, 1 flagged, any other blacklisted.
 */
class CustomerSettingChange(val viewModel: CustomerDetailViewModel, val customerId: String, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = viewModel.send(
        when (kind) {
            0 -> ToggleVip(customerId, value)
            1 -> ToggleFlag(customerId, value)
            else -> ToggleBlacklist(customerId, value)
        }
    )
}
