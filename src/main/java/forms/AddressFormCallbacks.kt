package forms

import app.common.model.DropdownItem

/** The address form's region dropdowns: kinds 12 to 16 pick the country, province, city, district and village. */
class AddressFormCallbacks(private val form: AddressFormViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(option: Any?) = form.select(kind - 12, option as DropdownItem)
}
