package app.order

import app.mvi.UiIntent

/**
 * Outlet detail intents that load a whole section (or everything) of one outlet, or delete a
 * calendar event; handled by OutletViewModel.
 */
abstract class ConfirmStaffIntent : UiIntent
