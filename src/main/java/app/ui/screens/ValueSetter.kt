/*
 * Writes an incoming value into one Compose state, with kind choosing the cast and any length
 * limit. Most kinds store the value as is; kinds 17, 18 and 21 ignore it and store false. Some
 * string kinds drop input that is too long and keep the old value. Kind 20 alone reads instead of
 * writing and returns a label, and every other kind returns Unit.
 */
package app.ui.screens

import app.order.DateFilter as DateRangeEnum
import androidx.compose.runtime.MutableState
import app.common.model.DropdownItem
import kotlinx.datetime.LocalDate
import app.laundry.PaymentMethod

class ValueSetter(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> state.value = value as DropdownItem
            1 -> state.value = value as String
            2 -> state.value = value as String
            3 -> state.value = value as String
            4 -> {
                val input = value as String
                // Keeps only digits and strips leading zeros, so "00123a45" becomes "12345" and is
                // stored. A result longer than 13 digits is dropped, and all-zero input stores an
                // empty string.
                val digitsOnly = input
                    .filter { it.isDigit() }
                    .trimStart('0')
                if (digitsOnly.length <= 13) {
                    state.value = digitsOnly
                }
            }

            5 -> state.value = value as String
            6 -> state.value = value as String
            7 -> state.value = value as CustomerUi
            8 -> {
                val v = value as String
                // Input over 100 characters is ignored, not truncated, so the previous value
                // stays.
                if (v.length <= 100) {
                    state.value = v
                }
            }

            9 -> state.value = value as String
            10 -> state.value = value as String
            11 -> state.value = value as String
            12 -> state.value = value as String
            13 -> state.value = value as String
            14 -> state.value = value as String
            15 -> state.value = value as String
            16 -> state.value = value as ItemListHolder
            17 -> state.value = false
            18 -> state.value = false
            19 -> state.value = value as LocalDate?
            20 -> {
                val filter = value as DateRangeEnum
                // Returns the stored value's text for a Custom filter when one is set, otherwise
                // the filter's label; the state is never written here.
                return if (filter == DateRangeEnum.Custom && state.value != null) {
                    state.value.toString()
                } else {
                    filter.label
                }
            }

            21 -> state.value = false
            22 -> state.value = value as SortOrderEnum
            23 -> state.value = value as PaymentMethod
            24 -> state.value = value as String
            25 -> {
                val v = value as String
                // The limit is 20 here and 10 in kinds 26 and 27; longer input keeps the previous
                // value.
                if (v.length <= 20) {
                    state.value = v
                }
            }

            26 -> {
                val v = value as String
                if (v.length <= 10) {
                    state.value = v
                }
            }

            27 -> {
                val v = value as String
                if (v.length <= 10) {
                    state.value = v
                }
            }

            28 -> state.value = value as Boolean
            else -> state.value = value as Boolean
        }
        return Unit
    }
}
