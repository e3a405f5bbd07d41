/*
 * Filters or converts a value before storing it into one shared Compose state, with the rule
 * chosen by the integer variant given at construction. Each instance is used as a plain
 * one-argument callback, for example an onValueChange. The incoming value is cast to the type that
 * variant expects. Rejected input leaves the state's previous value untouched.
 */
package app.maintenance.ui

import androidx.compose.runtime.MutableState
import app.common.model.DropdownItem
import app.inventory.screen.InventoryLabels
import app.laundry.UnitOfMeasure
import kotlinx.datetime.LocalDate

/**
 * Input handler shared by several form fields; [variant] selects the rule applied
 * before a value is written to [target].
 */
class FormFieldUpdater(
    target: MutableState<*>,
    private val variant: Int,
) : (Any?) -> Unit {
    /**
     * Erasure lets any MutableState be written as Any?, so a mismatched value type is not caught
     * here but only where the state is later read.
     */
    @Suppress("UNCHECKED_CAST")
    private val target = target as MutableState<Any?>

    /**
     * A value of the wrong type for the variant throws ClassCastException from the cast rather
     * than being ignored.
     */
    override fun invoke(p1: Any?) {
        when (variant) {
            0, 6, 13, 28 -> {
                val text = p1 as String
                // Input over the limit is dropped whole, not trimmed, so pasting 501 characters
                // keeps the earlier text.
                if (text.length <= 500) {
                    target.value = text
                }
            }
            1, 18, 26 -> {
                val text = p1 as String
                if (text.length <= 100) {
                    target.value = text
                }
            }
            2, 20 -> target.value = (p1 as DropdownItem).value
            3 -> target.value = p1 as LocalDate?
            4, 11, 12, 17 -> {
                val text = p1 as String
                if (text.length <= 50) {
                    target.value = text
                }
            }
            5 -> target.value = p1 as Boolean
            9 -> target.value = UnitOfMeasure.Companion.parse((p1 as DropdownItem).value)
            // Unlike the length-checked variants, this one truncates, so 120 characters are stored
            // as their first 100.
            14 -> target.value = (p1 as String).take(100)
            15 -> {
                val item = p1 as DropdownItem
                // The dropdown value is matched against each label's toString, and the first equal
                // one is stored. With no match the state keeps its old value.
                val match = InventoryLabels.categoryTypes.firstOrNull { it.toString() == item.value }
                if (match != null) {
                    target.value = match
                }
            }
            16, 25 -> {
                val text = p1 as String
                if (text.length <= 200) {
                    target.value = text
                }
            }
            19 -> {
                val item = p1 as DropdownItem
                val match = InventoryLabels.unitTypes.firstOrNull { it.toString() == item.value }
                if (match != null) {
                    target.value = match
                }
            }
            24 -> target.value = p1 as Double
            27 -> {
                val text = p1 as String
                // Empty input or any integer text, including "-5", is stored. "1.5" or "12a" is
                // refused.
                if (text.isEmpty() || text.toIntOrNull() != null) {
                    target.value = text
                }
            }
            // Decimal number fields: accept only empty input or a parsable number.
            else -> {
                val text = p1 as String
                if (text.isEmpty() || text.toDoubleOrNull() != null) {
                    target.value = text
                }
            }
        }
    }
}
