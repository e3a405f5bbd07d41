/*
 * Turns one kind of screen event into a navigation target. The kind picks which event type the
 * incoming value is cast to and which event counts as a match. On a match the callback gets that
 * screen's Detail or List entry, chosen by the detail flag. Values that do not match are ignored.
 */
package app.navigation2

import app.adjustment.AdjustmentFormClosed as AdjustmentDetailRequest
import app.adjustment.AdjustmentEvent
import app.productcategory.CategoryDetailRequest
import app.productcategory.ProductCategoryEffect as CategoryEvent
import app.equipment.EquipmentUpdated as EquipmentDetailRequest
import app.equipment.UiEvent as EquipmentUiEvent
import app.loader.LoaderDetailRequest
import app.loader.LoaderEvent
import app.inventory.ResultReceived as OutletDetailRequest
import app.inventory.OutletEffect
import app.receipt2.ReceiptFormClosed as ReceiptDoneAction
import app.receipt2.UiEffect as ReceiptUiEffect
import app.transfer.TransferFormClosed as DismissAction
import app.transfer.TransferUiEvent
import app.warehouse.UiEffect
import app.warehouse.WarehouseDetailRequest

internal class ListDetailDispatcher(
    private val detail: Boolean,
    private val callback: (Any) -> Unit,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    /** The same dispatcher with [kind] first, the order the list/detail loaders build it in. */
    constructor(kind: Int, detail: Boolean, callback: (Any) -> Unit) : this(detail, callback, kind)

    override suspend fun invoke(value: Any?) {
        // Kinds 0 to 6 each have their own branch. Every other value, negatives included, falls
        // through to the adjustment branch.
        when (kind) {
            0 -> {
                // A null value passes the nullable cast but fails the is-check, so nothing is
                // sent. A value of a different event type throws ClassCastException instead.
                val event = value as EquipmentUiEvent?
                if (event is EquipmentDetailRequest) {
                    // Example: an EquipmentUpdated event with detail true sends CartScreen.Detail.
                    // With detail false it sends CartScreen.List.
                    callback(if (detail) CartScreen.Detail else CartScreen.List)
                }
            }
            1 -> {
                val event = value as OutletEffect?
                if (event is OutletDetailRequest) {
                    callback(if (detail) ItemScreen.Detail else ItemScreen.List)
                }
            }
            2 -> {
                val event = value as CategoryEvent?
                if (event is CategoryDetailRequest) {
                    callback(if (detail) AddressScreen.Detail else AddressScreen.List)
                }
            }
            3 -> {
                val event = value as LoaderEvent?
                if (event is LoaderDetailRequest) {
                    callback(if (detail) AddressDetailScreen.Detail else AddressDetailScreen.List)
                }
            }
            4 -> {
                val event = value as UiEffect?
                if (event is WarehouseDetailRequest) {
                    callback(if (detail) OptionScreen.Detail else OptionScreen.List)
                }
            }
            5 -> {
                // The match here is a form-closed action rather than a detail request, but it
                // produces the same Detail-or-List callback.
                val event = value as ReceiptUiEffect?
                if (event is ReceiptDoneAction) {
                    callback(if (detail) OrderDetailScreen.Detail else OrderDetailScreen.List)
                }
            }
            6 -> {
                // As with receipts, the transfer branch matches a form-closed action.
                val event = value as TransferUiEvent?
                if (event is DismissAction) {
                    callback(if (detail) CustomerScreen.Detail else CustomerScreen.List)
                }
            }
            else -> {
                // Reached for any kind other than 0 to 6.
                val event = value as AdjustmentEvent?
                if (event is AdjustmentDetailRequest) {
                    callback(if (detail) CustomerDetailScreen.Detail else CustomerDetailScreen.List)
                }
            }
        }
    }
}
