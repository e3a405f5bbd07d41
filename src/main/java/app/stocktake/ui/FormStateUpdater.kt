/*
 * Turns UI callbacks into state changes, either for a stock pick or for an order payment. Each
 * public constructor goes through the private one and fills only the fields its path needs,
 * leaving the others null. updateStock needs the three-state constructor and recordPayment needs
 * the view-model constructor; the !! on the missing fields throws a NullPointerException if the
 * wrong one is used. Because the class is a (Stock?, String, String) -> Unit, an instance can be
 * passed directly as a stock-pick callback.
 */
package app.stocktake.ui

import app.model.Stock
import app.order.RecordPayment
import app.order.OrderDetailViewModel
import androidx.compose.runtime.MutableState

/**
 * Updates the form state for a selected stock item, or records a payment for an order.
 */
class FormStateUpdater private constructor(
    private val selectedState: MutableState<Any?>,
    private val sysQtyState:   MutableState<String?>?,
    private val binState:      MutableState<String?>?,
    private val orderDetailViewModel: OrderDetailViewModel?,
    private val orderId:    String?
) : (Stock?, String, String) -> Unit {
    /**
     * Builds the stock-pick variant; the view model and order id stay null.
     */
    constructor(
        selectedState: MutableState<Any?>,
        sysQtyState: MutableState<String?>,
        binState: MutableState<String?>
    ) : this(selectedState, sysQtyState, binState, null, null)

    /**
     * Builds the payment variant; sysQtyState and binState stay null.
     */
    constructor(
        orderDetailViewModel: OrderDetailViewModel,
        orderId: String,
        selectedState: MutableState<Any?>
    ) : this(selectedState, null, null, orderDetailViewModel, orderId)

    // ── Intent helpers ────────────────────────────────────────────────────────

    fun updateStock(stock: Stock?, sysQty: String, bin: String) {
        // The selection is written first. With the payment constructor, selectedState has already
        // changed before the next line throws.
        selectedState.value = stock
        sysQtyState!!.value = sysQty
        binState!!.value    = bin
    }

    /** The add-item sheet's stock pick (`AdjustmentForms.productStockPickers`' onStockSelected). */
    override fun invoke(stock: Stock?, sysQty: String, bin: String) = updateStock(stock, sysQty, bin)

    /**
     * Clears the selection before sending RecordPayment, which combines the stored orderId with
     * the given amount and invoiceId.
     */
    fun recordPayment(amount: Long, invoiceId: String, option: Boolean) {
        selectedState.value = null
        orderDetailViewModel!!.handleIntent(
            RecordPayment(orderId = orderId!!, amount = amount, invoiceId = invoiceId)
        )
    }
}
