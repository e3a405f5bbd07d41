package app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * The pickup sheet's Simpan (ServiceFormContent variant 0): keeps the method, the address and the
 * schedule in their states and closes the sheet ([visible] off).
 */
class SheetConfirmAction(
    private val method: MutableState<Any?>,
    private val address: MutableState<Any?>,
    private val schedule: MutableState<Any?>,
    private val visible: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(chosen: Any?, pickupAddress: Any?, pickupSchedule: Any?) {
        method.value = chosen as Customer
        address.value = pickupAddress as PickupAddress
        schedule.value = pickupSchedule as PickupSchedule
        visible.value = false
    }
}
