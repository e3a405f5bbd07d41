package app.equipment

import datetime.LocalDate2

/**
 * Maintenance entry for equipment id; technician is optional and may be null.
 */
data class LogMaintenance(
    val id: String,
    val date: LocalDate2,
    val description: String,
    val cost: Double,
    val technician: String?,
) : EquipmentIntent()
