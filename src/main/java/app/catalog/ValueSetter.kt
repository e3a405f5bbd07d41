/*
 * Writes one incoming value into a MutableState, with kind choosing how the value is cast or
 * converted first.
 */
package app.catalog

import androidx.compose.runtime.MutableState
import app.common.model.DropdownItem

/**
 * Implementing (Any?) -> Unit lets an instance be passed wherever a callback of that type is
 * expected; a value of the wrong runtime type for its kind throws ClassCastException.
 */
internal class ValueSetter(
  private val state: MutableState<Any?>,
  private val kind: Int
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
        // Any kind outside 0..28 falls to the else branch and is cast to Boolean.
        when (kind) {
          // Looks up the dropdown item's itemId among ShippingSettings.pricingTypes and stores the
          // matching entry, not the item; with no match the state keeps its old value.
          0 -> ShippingSettings.pricingTypes.firstOrNull { it.value == (value as DropdownItem).itemId }?.let { state.value = it }
          1 -> state.value = value as Double
          2 -> state.value = value as Double
          3 -> state.value = value as Double
          4 -> state.value = value as Double
          5 -> state.value = value as Double
          // Same lookup, against ShippingSettings.serviceTypes.
          6 -> ShippingSettings.serviceTypes.firstOrNull { it.value == (value as DropdownItem).itemId }?.let { state.value = it }
          7 -> state.value = value as String
          8 -> state.value = value as String
          9 -> state.value = value as String
          10 -> state.value = value as Boolean
          11 -> state.value = value as Boolean
          12 -> state.value = value as Boolean
          13 -> state.value = value as String
          // Over-long text is dropped, not trimmed: a 256-character string leaves the previous
          // value in place, while 255 characters are stored.
          14 -> if ((value as String).length <= 255) state.value = value
          15 -> if ((value as String).length <= 1000) state.value = value
          // Stores only the item's itemId, not the whole DropdownItem.
          16 -> state.value = (value as DropdownItem).itemId
          17 -> state.value = (value as DropdownItem).itemId
          18 -> state.value = value as Double
          // The service form's cost per unit (FormSectionLambda2 8) hands a Double, the transfer form's carrier field
          // (FormSectionLambda section 9) its text.
          19 -> state.value = value as? Double ?: value as String
          20 -> state.value = value as String
          21 -> state.value = value as String
          22 -> state.value = value as String
          23 -> state.value = value as String
          24 -> state.value = value as String
          25 -> state.value = value as String
          26 -> state.value = value as String
          27 -> state.value = value as Double
          28 -> state.value = value as String
          else -> state.value = value as Boolean
        }
      }
}
