package app.preferences

import app.customer.CustomerDetailViewModel
import app.customer.ui.ToggleIntentDispatcher

/**
 * A customer setting's switch handler under the name the profile's switches card builds it by: the
 * first commit's [ToggleIntentDispatcher] ([kind] 0 VIP, 1 flagged, any other blacklisted).
 */
class CustomerSettingChange(val viewModel: CustomerDetailViewModel, val customerId: String, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        ToggleIntentDispatcher(viewModel, customerId, kind)(value)
    }
}
