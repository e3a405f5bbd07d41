package app.equipment.ui

import app.equipment.EquipmentViewModel
import app.equipment.OpenDetailIntent
import app.equipment.OpenEditIntent

/** The equipment detail's buttons: kind 2 opens the status sheet, kind 3 the maintenance sheet. */
class EquipmentActionLambda(private val viewModel: EquipmentViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.handleIntent(if (kind == 2) OpenDetailIntent else OpenEditIntent)
    }
}
