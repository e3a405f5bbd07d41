/*
 * Handler that compares the edited outlet form with the loaded OutletInfoDto and builds a JSON
 * object holding only the fields that differ, under snake_case keys. With no original, each field
 * is compared with a default: empty text, "main", "active", true for the accept flags, and null
 * for numbers and region ids. onChanged receives the object only when at least one field changed.
 */
package app.outlet

import app.api.OutletInfoDto
import app.common.model.DropdownItem
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class OutletUpdateBuilder(
    val onChanged: (JsonObject) -> Unit,
    val outletName: String,
    val original: OutletInfoDto?,
    val outletType: DropdownItem,
    val status: DropdownItem,
    val addressLine: String,
    val postalCode: String,
    val managerName: String,
    val managerPhone: String,
    val dailyCapacityKg: String,
    val maxConcurrentOrders: String,
    val acceptsPickup: Boolean,
    val acceptsDelivery: Boolean,
    val acceptsWalkin: Boolean,
    val regions: SelectionState,
) : () -> Unit {
    override fun invoke() {
        val updates = buildJsonObject {
            if (outletName != (original?.name ?: "")) put("name", outletName)
            if (outletType.itemId != (original?.outletType ?: "main")) put("outlet_type", outletType.itemId)
            if (status.itemId != (original?.status ?: "active")) put("status", status.itemId)
            if (addressLine != (original?.addressLine ?: "")) put("address_line", addressLine)
            // A cleared postal code is sent as JSON null, not as an empty string; manager name and
            // phone below follow the same rule.
            if (postalCode != (original?.postalCode ?: "")) put("postal_code", postalCode.ifEmpty { null })
            if (managerName != (original?.managerName ?: "")) put("manager_name", managerName.ifEmpty { null })
            if (managerPhone != (original?.managerPhone ?: "")) put("manager_phone", managerPhone.ifEmpty { null })
            // Text that does not parse, such as "" or "12kg", gives null. If the original was
            // 50.0, the key is then sent as JSON null.
            val parsedDailyCapacity = dailyCapacityKg.toDoubleOrNull()
            // Values are compared as numbers, so "50" and "50.00" both parse to 50.0, match an
            // original of 50.0, and add no key.
            if (parsedDailyCapacity != original?.dailyCapacityKg) {
                if (parsedDailyCapacity != null) put("daily_capacity_kg", parsedDailyCapacity)
                else put("daily_capacity_kg", JsonNull)
            }
            // Integers follow the same rule: "3.5" fails toIntOrNull, becomes null and, if the
            // original differs, is sent as JSON null.
            val parsedMaxOrders = maxConcurrentOrders.toIntOrNull()
            if (parsedMaxOrders != original?.maxConcurrentOrders) {
                if (parsedMaxOrders != null) put("max_concurrent_orders", parsedMaxOrders)
                else put("max_concurrent_orders", JsonNull)
            }
            // With no original, the accept flags default to true, so only a flag that is switched
            // off gets sent.
            if (acceptsPickup != (original?.acceptsPickup ?: true)) put("accepts_pickup", acceptsPickup)
            if (acceptsDelivery != (original?.acceptsDelivery ?: true)) put("accepts_delivery", acceptsDelivery)
            if (acceptsWalkin != (original?.acceptsWalkin ?: true)) put("accepts_walkin", acceptsWalkin)

            // Region changes
            if (regions.selectedItem?.itemId != original?.countryId) {
                // Each level is compared by id on its own. In order, selectedItem maps to country,
                // pendingItem to province, focusedItem to city, editingItem to district and
                // previewItem to subdistrict. A cleared level has a null id and is sent as JSON
                // null.
                put("country_id", regions.selectedItem?.itemId)
            }
            if (regions.pendingItem?.itemId != original?.provinceId) {
                put("province_id", regions.pendingItem?.itemId)
            }
            if (regions.focusedItem?.itemId != original?.cityId) {
                put("city_id", regions.focusedItem?.itemId)
            }
            if (regions.editingItem?.itemId != original?.districtId) {
                put("district_id", regions.editingItem?.itemId)
            }
            if (regions.previewItem?.itemId != original?.subdistrictId) {
                put("subdistrict_id", regions.previewItem?.itemId)
            }
        }

        // An unchanged form builds an empty object, so onChanged is not called.
        if (updates.isEmpty()) return
        onChanged(updates)
    }
}
