package app.api

import kotlinx.serialization.Serializable

// Request to create a calendar event
@Serializable
data class CreateCalendarEventRequest(
    val title: String,
    val eventType: String,
    val date: String,
    val dateEnd: String? = null,
    val isClosed: Boolean = false,
    val openTime: String? = null,
    val closeTime: String? = null,
    val description: String? = null
)
