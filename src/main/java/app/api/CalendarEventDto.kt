package app.api

import kotlinx.serialization.Serializable

/**
 * Only id is required; any absent field decodes to its default.
 */
@Serializable
data class CalendarEventDto(
    val id: String,
    val title: String? = null,
    val eventType: String = "",
    val status: String = "",
    val date: String? = null,
    val dateEnd: String? = null,
    val isClosed: Boolean = false,
    val openTime: String? = null,
    val closeTime: String? = null,
    val description: String? = null
)
