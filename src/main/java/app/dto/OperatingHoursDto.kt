package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Weekly schedule keyed by day name.
@Serializable
data class OperatingHoursDto(
    @SerialName("weekly_schedule") val weeklySchedule: Map<String, DayScheduleDto>
)
