/*
 * Supplies two pieces of the warehouse editor: the region ids of a saved address, from which the
 * address form starts, and the info fields. In the type dropdown, a LocationType matches a
 * dropdown item when the type's string form equals the item's id.
 */
package app.warehouse.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.laundry.LocationType
import app.model.Address
import app.receipt.textField
import app.ui.screens2.showSearchableDropdown

/** The region ids of a warehouse's saved address, which the editor's address form preselects. */
class InitialAddressLocation(address: Address) : app.outlet.AddressDisplay {
    /**
     * Each id is read from the given address at construction and may be null.
     */
    override val countryId: String? = address.countryId
    override val provinceId: String? = address.provinceId
    override val cityId: String? = address.cityId
    override val districtId: String? = address.districtId
    override val subdistrictId: String? = address.subdistrictId
}

/** The warehouse editor's info fields: type (from [warehouseTypeDropdownItems]), code, name, description. */
@Composable
fun WarehouseFormContent(
    type: LocationType,
    onTypeChange: (LocationType) -> Unit,
    name: String,
    onNameChange: (String) -> Unit,
    code: String,
    onCodeChange: (String) -> Unit,
    description: String,
    onDescriptionChange: (String) -> Unit,
) {
    // If the current type's string form matches no item, nothing is selected. A pick maps back
    // through warehouseTypes with first, which throws if no type matches the item's id.
    showSearchableDropdown(
        label = "Tipe Gudang",
        placeholder = "Pilih tipe",
        selectedItem = warehouseTypeDropdownItems.firstOrNull { it.id == type.toString() },
        items = warehouseTypeDropdownItems,
        onSelected = { item -> onTypeChange(WarehouseLabels.warehouseTypes.first { it.toString() == item.id }) },
        modifier = Modifier.fillMaxWidth(),
    )
    textField(value = code, onValueChange = onCodeChange, modifier = Modifier.fillMaxWidth(), placeholder = "GDG-01", label = "Kode", isRequired = true)
    textField(value = name, onValueChange = onNameChange, modifier = Modifier.fillMaxWidth(), placeholder = "Gudang Utama", label = "Nama", isRequired = true)
    textField(value = description, onValueChange = onDescriptionChange, modifier = Modifier.fillMaxWidth(), singleLine = false, minLines = 2, label = "Deskripsi")
}
