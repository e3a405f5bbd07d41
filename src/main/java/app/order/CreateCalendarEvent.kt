/*
 * Holds an outlet id and a calendar event request as an OutletAction.
 */
package app.order

import app.api.CreateCalendarEventRequest

data class CreateCalendarEvent(
    val outletId: String,
    val request: CreateCalendarEventRequest
) : OutletAction()
