package app.ui.screens

import app.model.checkSeen
import kotlinx.serialization.Serializable

@Serializable
data class PickupSchedule(
    val date: String,
    val timeSlot: String,
    val isoDate: String = "",
) {
    /**
     * The constructor PickupScheduleSerializer calls: bit i of seen0 marks element i as read. A
     * missing date or timeSlot throws MissingFieldException; a missing isoDate keeps its default.
     */
    internal constructor(seen0: Int, date: String?, timeSlot: String?, isoDate: String?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(3), PickupScheduleSerializer.descriptor, date) as String,
        timeSlot as String,
        if (seen0 and 4 == 0) "" else isoDate as String,
    )

    /**
     * Produces "date, timeSlot"; isoDate never appears in the label.
     */
    fun displayLabel(): String = "$date, $timeSlot"
}
