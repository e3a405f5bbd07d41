package order

import app.mvi.UiIntent

/** The outlet detail view model: app.order.OutletViewModel ("Outlet Detail ViewModel"). */
typealias OutletDetailViewModel = app.order.OutletViewModel

/** Reload of the outlets screen's data. */
object LoadOutletsIntent : UiIntent

/** Reload of the outlet detail screen's data. */
object LoadOutletDetailIntent : UiIntent
