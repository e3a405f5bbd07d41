package app.adjustment

import app.laundry.InvoiceStatus2
import app.mvi.UiIntent

/**
 * Everything the stock take (opname) screens send to AdjustmentViewModel.handleIntent.
 */
abstract class AdjustmentIntent : UiIntent

/** The screen-open load. */
object CloseIntent : AdjustmentIntent()

/** Reloads the list from page 1. */
object DismissIntent : AdjustmentIntent()

/** Loads the next page when one exists and nothing is loading. */
object SubmitIntent : AdjustmentIntent()

/** Filters the list by status (null for all statuses), from page 1. */
data class RemoveItemIntent(val status: InvoiceStatus2?) : AdjustmentIntent()

/** Loads the warehouses the stock take form offers. */
object LoadWarehousesIntent : AdjustmentIntent()

/** Loads the products the item form offers. */
object LoadProductsIntent : AdjustmentIntent()

/** Loads the stock levels the item form offers. */
object LoadStockIntent : AdjustmentIntent()

/** Closes the count entry sheet. */
object BackIntent : AdjustmentIntent()

/**
 * One-off events of the stock take screens.
 */
abstract class AdjustmentEffect : app.mvi.UiEffect

/** The events, under the name the list/detail pane reads them. */
typealias AdjustmentEvent = AdjustmentEffect
