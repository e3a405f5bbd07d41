package app.transfer

import app.laundry.PurchaseOrderStatus2
import app.mvi.UiIntent

/**
 * Everything the stock transfer screens send to TransferViewModel.handleIntent.
 */
abstract class TransferAction : UiIntent

/** Filters the list by status (null for all statuses), from page 1. */
data class StatusFilterAction(val status: PurchaseOrderStatus2?) : TransferAction()

/** Loads the next page when one exists and nothing is loading. */
object LoadMore : TransferAction()

/** The screen-open load and the pull-to-refresh: reloads from page 1. */
object RefreshTransfers : TransferAction()

/** Loads the warehouses the transfer form offers. */
object ServiceStatusIntent : TransferAction()

/** Loads the products the transfer item form offers. */
object OpenListIntent : TransferAction()

/** Back from the detail: reloads the list. */
object BackIntent : TransferAction()

/**
 * One-off events of the stock transfer screens.
 */
abstract class UiEvent : app.mvi.UiEffect

/** The events, under the name the list/detail pane reads them. */
typealias TransferUiEvent = UiEvent
