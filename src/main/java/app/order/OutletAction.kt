package app.order

import app.mvi.UiIntent

/**
 * Outlet detail intents that change or reload one part of the outlet (info, hours, calendar),
 * handled by OutletViewModel.
 */
abstract class OutletAction : UiIntent

/** Clears the save flags after the screen has reacted to a finished save. */
object ResetSaved : OutletAction()

/** The calendar's "Hapus" button sends (outletId, eventId) under this name. */
typealias UpdateOutletFields = DeleteCalendarEvent
