package app.api

import kotlinx.serialization.Serializable

/** Per-day operating hours. */
@Serializable
data class OperatingHoursDto(
    val day: String,
    val isClosed: Boolean = false,
    val openTime: String? = null,
    val closeTime: String? = null,
)
