/*
 * Holds the suspended state of a customer-creation call so it can pick up where it paused: the six
 * fields keep the repository and form values across the suspension, and invokeSuspend re-enters
 * createCustomerRemote with null arguments and this object, leaving that function to read its
 * saved state back from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.cache2.CustomerRepository
import app.text2.TextValue
import app.ui.screens3.createCustomerRemote
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CheckoutFlowContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var flowState: CustomerRepository? = null
    var customerState: MutableState<TextValue>? = null
    var itemState: MutableState<TextValue>? = null
    var dateState: MutableState<TextValue>? = null
    var conditionState: MutableState<TextValue>? = null
    var noteState: MutableState<TextValue>? = null

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit marks the label, while the OR leaves the lower bits of the step
        // number as they were.
        label = label or Int.MIN_VALUE
        return createCustomerRemote(
            outlet = null,
            phone = null,
            customerName = null,
            selectedItem = null,
            _return = null,
            selectedDate = null,
            condition = null,
            customItemName = null,
            customTotal = null,
            laundryOnly = null,
            authViewModel = null,
            this
        )
    }
}
