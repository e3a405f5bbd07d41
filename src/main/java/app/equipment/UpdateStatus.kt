/*
 * Intent setting an equipment's status, with optional notes and estimated completion.
 */
package app.equipment

import app.laundry.DeviceStatus
import kotlinx.datetime.LocalDate

data class UpdateStatus(
    val id: String,
    val status: DeviceStatus,
    val notes: String?,
    val estimatedCompletion: LocalDate?,
) : EquipmentIntent()
