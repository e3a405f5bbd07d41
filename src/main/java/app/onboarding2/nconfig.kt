package app.onboarding2

import app.common.model.DropdownItem

/**
 * A place picked in the outlet form's address, as FormFieldHandler sends it: [item] at [level]
 * (2 country, 0 province, 4 city, 3 district, 1 subdistrict).
 */
@Suppress("ClassName")
data class nconfig(val item: DropdownItem, val level: Int)
