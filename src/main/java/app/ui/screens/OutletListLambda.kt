package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.api.CustomerDto as CustomerDetailState
import app.model.CustomerLoyaltyAccount
import app.model.CustomerPreference
import app.model.CustomerLoyaltyTransaction
import app.model.Address
import app.model.Order
import app.customer.CustomerDetailState as EditOrderState

/**
 * One class for four behaviours chosen by mode. The six slots mean different things in each mode
 * and invoke casts them back, so a wrong type in a slot throws ClassCastException only when invoke
 * runs.
 */
class OutletListLambda(
    val subject: Any?,
    val detail: Any?,
    val holder: Any?,
    val extra: Any?,
    val action: Any?,
    val secondAction: Any?,
    val mode: Int,
) : (Any?) -> Any? {

    // The mode selects which list content or state update this instance performs
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Modes 0 and 1 add items to the LazyListScope passed in and return Unit. Mode 2 and every
        // other mode return a modified copy of the state passed in. Modes 0, 1 (with their
        // constructors) and the other modes, which nothing in the tree constructs, stand in
        // [OutletListLambdaRest]; here they give Unit.
        when (mode) {
            2 -> {
                val customer = subject as CustomerDetailState
                val account = detail as CustomerLoyaltyAccount
                val firstList = holder as List<CustomerLoyaltyTransaction>
                val secondList = extra as List<Address>
                val preference = action as CustomerPreference
                val attachments = secondAction as List<Order>
                // copy takes positional arguments in CustomerDetailState's parameter order, so
                // reordering its properties shifts these values. The error is always cleared.
                return (p1 as EditOrderState).copy(
                    false,
                    customer,
                    account,
                    firstList,
                    secondList,
                    preference,
                    attachments,
                    error = null,
                )
            }
        }
        return Unit
    }
}
