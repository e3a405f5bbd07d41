/*
 * Forwards four untyped callback arguments as a typed intent, chosen by kind: kind 0 logs
 * maintenance on an equipment view model, and any other kind adjusts stock on an inventory view
 * model. The view model, the held item and each argument are cast to the types of that kind, so a
 * mismatch throws ClassCastException when invoked.
 */
package app.maintenance.ui
import kotlinx.datetime.LocalDate

/** Save lambdas for equipment maintenance logs and inventory stock adjustments. */
class TransactionSaveLambda(
    val viewModel: app.mvi.BaseViewModel<*, *, *>,
    val equipment: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ) {
        when (kind) {
            0 -> {
                // Equipment maintenance logging
                val vm = viewModel as app.equipment.EquipmentViewModel
                val eq = equipment as app.model.ProviderEquipment
                // Arguments map in order to date, description, cost and an optional technician;
                // the log is keyed by the held equipment's id.
                vm.handleIntent(
                    app.equipment.LogMaintenance(
                        id = eq.id,
                        date = p1 as LocalDate,
                        description = p2 as String,
                        cost = p3 as Double,
                        technician = p4 as String?,
                    )
                )
            }
            else -> {
                // Inventory stock adjustment
                val vm = viewModel as app.inventory.InventoryViewModel
                val item = equipment as app.model.ProviderInventory
                // Arguments map in order to movement type, quantity, and an optional description
                // and notes; this view model takes its intents through onIntent.
                vm.onIntent(
                    app.inventory.AdjustStock(
                        inventoryId = item.id,
                        transactionType = p1 as app.laundry.StockMovementType2,
                        quantity = p2 as Double,
                        description = p3 as String?,
                        notes = p4 as String?,
                    )
                )
            }
        }
    }
}
