/*
 * Intent carrying one maintenance record for the equipment with this id.
 */
package app.equipment

import kotlinx.datetime.LocalDate

data class LogMaintenance(
    val id: String,
    val date: LocalDate,
    val description: String,
    val cost: Double,
    val technician: String?,
) : EquipmentIntent()
