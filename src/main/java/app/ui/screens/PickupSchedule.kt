package app.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class PickupSchedule(
    val date: String,
    val timeSlot: String,
    val isoDate: String = "",
) {
    /**
     * Produces "date, timeSlot"; isoDate never appears in the label.
     */
    fun displayLabel(): String = "$date, $timeSlot"
}
