/*
 * Wraps one of several click actions as a no-argument function. The variant number picks how the
 * stored value is used: its id is passed to a string callback, or it is wrapped in an intent and
 * sent to a view model. Target and value are cast only when invoked, so a wrong pairing fails at
 * the click, not at construction.
 */
package app.warehouse.ui

import app.api.CustomerDto
import app.equipment.EquipmentViewModel
import app.equipment.LoadIntent
import app.equipment.DefaultIntent
import app.inventory.InventoryViewModel
import app.inventory.ShowMessageIntent
import app.model.ProviderEquipment
import app.model.ProviderServiceTemplate
import app.model.GoodsReceipt
import app.model.Warehouse
import app.laundry.ApplianceType
import app.laundry.DeviceStatus
import app.laundry.ItemType
import app.laundry.PurchaseOrderStatus
import app.order.ServiceStateUpdate
import app.receipt2.ReceiptViewModel
import app.receipt2.StatusFilterAction

class ActionInvoker(private val variant: Int, private val target: Any?, private val value: Any?) : () -> Unit {
    override fun invoke() {
        // Variants 0, 1, 4 and 6 share the id path. Any number outside 0 to 7 falls through to the
        // ServiceStateUpdate call.
        when (variant) {
            0 -> (target as (String) -> Unit).invoke((value as Warehouse).id)
            1 -> (target as (String) -> Unit).invoke((value as CustomerDto).id)
            2 -> (target as EquipmentViewModel).handleIntent(LoadIntent(value as ApplianceType))
            3 -> (target as EquipmentViewModel).handleIntent(DefaultIntent(value as DeviceStatus))
            4 -> (target as (String) -> Unit).invoke((value as ProviderEquipment).id)
            5 -> (target as ReceiptViewModel).onIntent(StatusFilterAction(value as PurchaseOrderStatus))
            6 -> (target as (String) -> Unit).invoke((value as GoodsReceipt).id)
            7 -> (target as InventoryViewModel).handleIntent(ShowMessageIntent(value as ItemType))
            else -> (target as ServiceStateUpdate).invoke(value as ProviderServiceTemplate)
        }
    }
}
