package app.equipment

import app.laundry.DeviceStatus
import datetime.LocalDate2

/**
 * New status for equipment id; notes and estimated completion are both optional.
 */
data class UpdateStatus(
    val id: String,
    val status: DeviceStatus,
    val notes: String?,
    val estimatedCompletion: LocalDate2?,
) : EquipmentIntent()
