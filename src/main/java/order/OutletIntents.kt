package order

import app.mvi.UiIntent

/** The outlet detail view model: app.order.OutletViewModel ("Outlet Detail ViewModel"). */
typealias OutletDetailViewModel = app.order.OutletViewModel

/** Reload of the outlets screen's data. */
object LoadOutletsIntent : UiIntent

/** Reload of the outlet detail screen's data. */
object LoadOutletDetailIntent : UiIntent

/** The item-processing screen's clear of its error, sent after the error's snackbar (app.order.CategoryList). */
typealias RefreshIntent = app.order.CategoryList

/** The item-processing screen's clear of its success message, after its snackbar (app.order.FetchResultSink). */
typealias ResetIntent = app.order.FetchResultSink
