/*
 * Applies one form edit to SessionSettingsState, with kind choosing the field and how the incoming
 * value is read. Dropdown kinds take the DropdownItem's itemId and parse it for status, unit or
 * costing method. Text kinds cast the value to String and drop the whole edit when it is too long
 * or, for numeric fields, neither empty nor parseable as a Double, which leaves the previous value
 * in place.
 */
package app.form

import app.common.model.DropdownItem
import app.laundry.CostingMethodParser
import app.laundry.ProductStatusParser
import app.laundry.UnitOfMeasureLookup

class SelectionHandler(
    val form: SessionSettingsState,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // If no type's toString() equals the itemId, alignment stays unchanged.
            0 -> LabelLookup.types.firstOrNull { it.toString() == (value as DropdownItem).itemId }?.let { form.alignment.value = it }
            1 -> form.caption.value = (value as DropdownItem).itemId
            2 -> form.borderStyle.value = ProductStatusParser.parse((value as DropdownItem).itemId)
            3 -> { if ((value as String).length <= 200) form.title.value = value }
            4 -> { if ((value as String).length <= 50) form.subtitle.value = value }
            5 -> { if ((value as String).length <= 50) form.description.value = value }
            6 -> { if ((value as String).length <= 500) form.footer.value = value }
            7 -> { if ((value as String).length <= 100) form.header.value = value }
            8 -> { if ((value as String).length <= 500) form.note.value = value }
            // Example: "1.5" and "" are stored, while "1.5x" is ignored.
            9 -> { if ((value as String).isEmpty() || value.toDoubleOrNull() != null) form.rotation.value = value }
            10 -> { if ((value as String).isEmpty() || value.toDoubleOrNull() != null) form.scaleX.value = value }
            11 -> { if ((value as String).isEmpty() || value.toDoubleOrNull() != null) form.scaleY.value = value }
            12 -> { if ((value as String).isEmpty() || value.toDoubleOrNull() != null) form.offsetText.value = value }
            13 -> form.shape.value = UnitOfMeasureLookup.parse((value as DropdownItem).itemId)
            else -> form.background.value = CostingMethodParser.parse((value as DropdownItem).itemId)
        }
    }
}
