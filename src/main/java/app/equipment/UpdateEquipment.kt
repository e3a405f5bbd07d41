/*
 * Intent pairing an equipment id with the update request to send.
 */
package app.equipment

import app.api.UpdateEquipmentRequest

data class UpdateEquipment(
    val id: String,
    val request: UpdateEquipmentRequest,
) : EquipmentIntent()
