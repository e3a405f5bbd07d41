/*
 * Module-internal intent to update warehouse id; addressRequest may be null.
 */
package app.warehouse

import app.api.UpdateAddressRequest
import app.api.UpdateWarehouseRequest

internal data class UpdateWarehouse(
    val id: String,
    val request: UpdateWarehouseRequest,
    val addressRequest: UpdateAddressRequest?
) : IntentBase()
