/*
 * Applies one loaded result to the screen state by storing the customer, address and schedule,
 * then clearing the loading flag.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.ui.screens.PickupAddress as Address
import kotlin.jvm.functions.Function3

class OptionStateUpdater(val optionState: MutableState<Customer>, val detailState: MutableState<Address?>, val paymentState: MutableState<PickupSchedule?>, val loadingState: MutableState<Boolean>) : Function3<Customer, Address?, PickupSchedule?, Unit> {
    override fun invoke(option: Customer, detail: Address?, payment: PickupSchedule?) {
        optionState.value = option
        detailState.value = detail
        paymentState.value = payment
        // Cleared last, after all three values are set.
        loadingState.value = false
    }
}
