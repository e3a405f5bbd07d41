package app.receipt2

import app.laundry.PurchaseOrderStatus
import app.mvi.UiIntent

/**
 * Everything the goods receipt screens send to ReceiptViewModel.onIntent.
 */
abstract class GoodsReceiptAction : UiIntent

/** The screen-open load and the pull-to-refresh: reloads from page 1. */
object RefreshReceipts : GoodsReceiptAction()

/** Loads the next page when one exists and nothing is loading. */
object LoadMoreReceipts : GoodsReceiptAction()

/** Clears the status filter and reloads the list from page 1. */
object ClearStatusFilter : GoodsReceiptAction()

/** Filters the list by status (null for all statuses), from page 1. */
data class StatusFilterAction(val status: PurchaseOrderStatus?) : GoodsReceiptAction()

/** Loads the warehouses the receipt form offers. */
object ReloadWarehouses : GoodsReceiptAction()

/** Loads the products the receipt item form offers. */
object ReloadProducts : GoodsReceiptAction()
