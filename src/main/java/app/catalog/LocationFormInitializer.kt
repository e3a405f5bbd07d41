package app.catalog

import app.common.model.DropdownItem
import app.model.ServiceArea
import app.outlet.SelectionState

/** Builds the area form's region selection, seeded from the edited area's region ids. */
class LocationFormInitializer(val serviceArea: ServiceArea?) : () -> SelectionState {
    override fun invoke(): SelectionState = SelectionState().apply {
        // The edited area's region ids as [ServiceInfo] reads them; a new area's are all null.
        val area = ServiceInfo(serviceArea)
        selectedCountry = area.countryId?.let { DropdownItem(it, it) }
        selectedProvince = area.provinceId?.let { DropdownItem(it, it) }
        selectedCity = area.cityId?.let { DropdownItem(it, it) }
        selectedDistrict = area.districtId?.let { DropdownItem(it, it) }
        selectedSubdistrict = area.subdistrictId?.let { DropdownItem(it, it) }
        selectedItem = selectedSubdistrict
    }
}
