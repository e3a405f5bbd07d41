/*
 * Writes one fulfillment choice into the shared form state: a number, a method string, an optional
 * address and an optional schedule go into its fields, and two boolean flags are set.
 */
package app.navigation2

import app.ui.screens.PickupAddress
import app.ui.screens.PickupSchedule

internal class FulfillmentUpdater(
    private val target: ServiceFormState,
    private val baseCode: Int,
) : (Int, String, PickupAddress?, PickupSchedule?) -> Unit {
    override fun invoke(
        value: Int,
        fulfillmentMethod: String,
        address: PickupAddress?,
        schedule: PickupSchedule?,
    ) {
        // Example: value 20 with baseCode 3 stores 5023, while durationField keeps the plain 20.
        target.priceField.value = 5000 + value + baseCode
        target.durationField.value = value
        target.statusField.value = fulfillmentMethod
        target.categoryField.value = address
        target.typeField.value = schedule
        target.activeField.value = false
        target.descriptionField.value = true
    }
}
