/*
 * Wraps a stored pair of objects as a no-argument click action, and [kind] decides how [target]
 * and [value] are cast and combined when it fires. Most kinds call a one-argument callback held in
 * [target], passing either [value] or one field of it. The others write into a MutableState or
 * wrap [value] in an intent for a view model's handleIntent. Nothing is checked when the object is
 * built, so a kind paired with the wrong objects fails with a ClassCastException only when it is
 * invoked.
 */
package app.ui.screens

import app.loader.FilterByType
import app.sync.SelectConflict
import app.sync.ToggleData
import app.finance.state.ToggleAccountExpansionIntent
import billing.ui.FilterIntent
import billing.ui.SettlementIntent
import app.transfer.StatusFilterAction
import app.adjustment.RemoveItemIntent
import app.warehouse.DataIntent
import runtime.MutableState

// Click bodies selected by [kind]: pass [value] (or one of its fields) to [target], set a
// state, or dispatch an intent to a view model.
class IntentDispatcher(
    val kind: Int,
    val target: Any?,
    val value: Any?,
) : () -> Any?
{
    /**
     * Callback kinds return whatever the callback returns, and the other kinds return Unit. A cast
     * to a function type checks only that [target] is a one-argument function. If a callback
     * expects a different parameter type, the call throws from inside that callback rather than at
     * the cast.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kinds 0, 1, 3, 15, 16 and 18 hand the whole [value] to the callback. Every other
                // callback kind passes only one field of [value].
                return (this.target as (app.api.AgentDto) -> Unit)(this.value as app.api.AgentDto)
            }
            1 -> {
                return (this.target as (CreateOrderCustomer) -> Unit)(this.value as CreateOrderCustomer)
            }
            2 -> {
                return (this.target as (String) -> Unit)(((this.value as app.order.EditableItemState).id))
            }
            3 -> {
                return (this.target as (OrderItemsState) -> Unit)(this.value as OrderItemsState)
            }
            4 -> {
                return (this.target as (String) -> Unit)(((this.value as OrderInfo).orderId))
            }
            // Kinds 5 and 17 swap the roles: here [value] is the MutableState and [target] is the
            // item. The selected calendar event's id is stored rather than sent to a callback.
            5 -> {
                (this.value as MutableState<String?>).value = ((this.target as app.outlet.CalendarEvent).id)
                return Unit
            }
            6 -> {
                return (this.target as (app.order.FilterOption) -> Unit)(((this.value as app.outlet.FilterChipData).filter))
            }
            // View-model kinds build an intent from [value] and then return Unit explicitly
            // instead of any result from handleIntent.
            7 -> {
                (this.target as app.loader.ProductViewModel).handleIntent(FilterByType(this.value as app.laundry.ProductType))
                return Unit
            }
            8 -> {
                return (this.target as (String) -> Unit)(((this.value as app.model.Product).id))
            }
            9 -> {
                return (this.target as (String) -> Unit)(((this.value as app.model.ProductCategory).id))
            }
            10 -> {
                return (this.target as (String) -> Unit)(((this.value as app.ui.state.SegmentOption).id))
            }
            11 -> {
                return (this.target as (String) -> Unit)(((this.value as app.model.ProviderPromo).id))
            }
            12 -> {
                (this.target as billing.ui.InvoiceViewModel).handleIntent(FilterIntent(this.value as kotlin.String))
                return Unit
            }
            13 -> {
                return (this.target as (String) -> Unit)(((this.value as app.model.Invoice).id))
            }
            14 -> {
                (this.target as billing.ui.SettlementViewModel).handleIntent(SettlementIntent(this.value as kotlin.String))
                return Unit
            }
            15 -> {
                return (this.target as (app.model.ProviderServiceAddon) -> Unit)(this.value as app.model.ProviderServiceAddon)
            }
            16 -> {
                return (this.target as (app.model.ProviderServiceTemplate) -> Unit)(this.value as app.model.ProviderServiceTemplate)
            }
            // Stores the whole template object, not its id, and the value written is never null.
            17 -> {
                (this.value as MutableState<app.model.ProviderServiceTemplate?>).value = (this.target as app.model.ProviderServiceTemplate)
                return Unit
            }
            18 -> {
                return (this.target as (app.model.ServiceType) -> Unit)(this.value as app.model.ServiceType)
            }
            19 -> {
                // This is the only callback that takes a nullable String, so an option whose key
                // is null reaches it as null.
                return (this.target as (String?) -> Unit)(((this.value as app.ui4.RoleFilterOption).key))
            }
            20 -> {
                (this.target as app.sync.ConflictViewModel).handleIntent(SelectConflict(this.value as app.config.ConflictEntry))
                return Unit
            }
            21 -> {
                // The "Semua" chip's trigger is null: no filter.
                (this.target as app.sync.SyncHistoryViewModel).handleIntent(ToggleData(this.value as kotlin.String?))
                return Unit
            }
            22 -> {
                (this.target as app.finance.state.AccountViewModel).handleIntent(ToggleAccountExpansionIntent(((this.value as accounts.AccountNode).id)))
                return Unit
            }
            23 -> {
                // Passes the entry's journalId rather than an id of its own, whereas kind 24
                // passes the JournalItem's own id.
                return (this.target as (String) -> Unit)(((this.value as accounts.LedgerEntry).journalId))
            }
            24 -> {
                return (this.target as (String) -> Unit)(((this.value as accounts.JournalItem).id))
            }
            25 -> {
                (this.target as app.transfer.TransferViewModel).handleIntent(StatusFilterAction(this.value as app.laundry.PurchaseOrderStatus2))
                return Unit
            }
            26 -> {
                return (this.target as (String) -> Unit)(((this.value as app.model.StockTransfer).id))
            }
            27 -> {
                (this.target as app.adjustment.AdjustmentViewModel).handleIntent(RemoveItemIntent(this.value as app.laundry.InvoiceStatus2))
                return Unit
            }
            28 -> {
                return (this.target as (String) -> Unit)(((this.value as app.model.StockAdjustment).id))
            }
            else -> {
                (this.target as app.warehouse.WarehouseViewModel).handleIntent(DataIntent(this.value as app.laundry.LocationType))
                // Every kind outside 0 to 28, including a negative one, ends here after sending a
                // DataIntent to a WarehouseViewModel.
                return Unit
            }
        }
    }
}
