package app.finance.state

import app.api.CustomerDto
import app.customer.CustomerDetailState
import app.result.Success

/**
 * State updates after a successful customer status change (kinds 10 blacklist, 11 flag, 12 VIP):
 * the detail shows the customer the server returned and stops showing progress.
 */
class OpnameItem(private val result: Success<CustomerDto>, private val kind: Int) : (CustomerDetailState) -> CustomerDetailState {
    override fun invoke(state: CustomerDetailState): CustomerDetailState =
        state.copy(customer = result.value, isUpdating = false)
}
