package app.catalog

import app.common.model.DropdownItem
import app.model.ServiceArea
import app.outlet.SelectionState

/** Builds the area form's region selection, seeded from the edited area's region ids. */
class LocationFormInitializer(val serviceArea: ServiceArea?) : () -> SelectionState {
    override fun invoke(): SelectionState = SelectionState().apply {
        val area = serviceArea ?: return@apply
        selectedCountry = area.countryId?.let { DropdownItem(it, it) }
        selectedProvince = area.provinceId?.let { DropdownItem(it, it) }
        selectedCity = area.cityId?.let { DropdownItem(it, it) }
        selectedDistrict = area.districtId?.let { DropdownItem(it, it) }
        selectedSubdistrict = area.subdistrictId?.let { DropdownItem(it, it) }
        selectedItem = selectedSubdistrict
    }
}
