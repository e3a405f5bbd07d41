/*
 * Holds one calendar event decoded from JSON. Only id is required, and every other field falls
 * back to a null, empty-string or false default when it is absent.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable

/**
 * Bits of seen1 follow declaration order, from id at 1 to description at 512. For example, seen1 =
 * 5 keeps id and eventType and leaves status, isClosed and the rest at their defaults.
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
) {
    /** The constructor [CalendarEventDtoSerializer] builds with: [seen1] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen1: Int, id: String?, title: String?, eventType: String?, status: String?, date: String?, dateEnd: String?, isClosed: Boolean?, openTime: String?, closeTime: String?, description: String?) : this(
        checkSeen(intArrayOf(seen1), intArrayOf(1), serializer().descriptor, id) as String,
        if (seen1 and 2 != 0) title else null,
        if (seen1 and 4 != 0) eventType as String else "",
        if (seen1 and 8 != 0) status as String else "",
        if (seen1 and 16 != 0) date else null,
        if (seen1 and 32 != 0) dateEnd else null,
        if (seen1 and 64 != 0) isClosed as Boolean else false,
        if (seen1 and 128 != 0) openTime else null,
        if (seen1 and 256 != 0) closeTime else null,
        if (seen1 and 512 != 0) description else null,
    )
}
