/*
 * OutletAction variant naming an outlet and an event, with a CreateCalendarEventRequest payload.
 */
package app.order

import app.api.CreateCalendarEventRequest

data class UpdateCalendarEvent(
    val outletId: String,
    val eventId: String,
    val request: CreateCalendarEventRequest,
) : OutletAction()
