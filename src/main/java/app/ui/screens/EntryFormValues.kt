package app.ui.screens

import androidx.compose.runtime.MutableLongState

/** The payment type that the checkout's type picker hands on (ScreenCallback 3), under the name the switch reads it by. */
typealias EntryType = PaymentType

/** Writes [value] into the long state (MutableLongState.longValue), as the payment type switch resets the amount received. */
fun MutableLongState.setLong(value: Long) {
    longValue = value
}
