/*
 * Holds each field of the order form as its own Compose MutableState, so screens read and write
 * fields separately and only their readers recompose; constructing a new instance gives the
 * starting values.
 */
package app.navigation2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.laundry.ServiceLevel
import app.order.ServiceOption
import kotlinx.datetime.LocalDate

/** The order form's fields as its screen keeps them, each a state the form edits; a new form starts as a reset one. */
class OrderFormState {
    val isSubmitting: MutableState<Boolean> = mutableStateOf(false)
    val isSubmitted: MutableState<Boolean> = mutableStateOf(false)
    val showError: MutableState<Boolean> = mutableStateOf(false)
    val showConfirmDialog: MutableState<Boolean> = mutableStateOf(false)
    val showDatePicker: MutableState<Boolean> = mutableStateOf(false)
    /**
     * The selected items and outlet are held untyped as Any?, so readers cast them to what they
     * expect.
     */
    val selectedItems: MutableState<List<Any?>> = mutableStateOf(emptyList())
    val selectedOutlet: MutableState<Any?> = mutableStateOf(null)
    val itemCount: MutableState<Int> = mutableStateOf(0)
    val quantity: MutableState<Int> = mutableStateOf(0)
    val totalPrice: MutableState<Long> = mutableStateOf(0L)
    val notes: MutableState<String> = mutableStateOf("")
    val isExpress: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Handover starts as the "drop_off" string.
     */
    val handoverMethod: MutableState<String> = mutableStateOf("drop_off")
    /**
     * Both dates stay null until one is picked.
     */
    val pickupDate: MutableState<LocalDate?> = mutableStateOf(null)
    val deliveryDate: MutableState<LocalDate?> = mutableStateOf(null)
    val serviceOption: MutableState<ServiceLevel> = mutableStateOf(ServiceOption.Regular)
}
