package app.api

import app.model.checkSeen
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
) {
    /** The constructor [CreateCalendarEventRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, title: String?, eventType: String?, date: String?, dateEnd: String?, isClosed: Boolean?, openTime: String?, closeTime: String?, description: String?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(7), serializer().descriptor, title) as String,
        eventType as String,
        date as String,
        if (seen0 and 8 != 0) dateEnd else null,
        if (seen0 and 16 != 0) isClosed as Boolean else false,
        if (seen0 and 32 != 0) openTime else null,
        if (seen0 and 64 != 0) closeTime else null,
        if (seen0 and 128 != 0) description else null,
    )
}
