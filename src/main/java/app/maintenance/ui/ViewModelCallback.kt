package app.maintenance.ui

import app.equipment.DefaultIntent
import app.equipment.EquipmentViewModel
import app.equipment.LoadIntent

/** The equipment list's "all" chips (SwitchItemContent): kind 5 clears the type filter, any other kind the status filter. */
class ViewModelCallback(private val viewModel: EquipmentViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.handleIntent(if (kind == 5) LoadIntent(null) else DefaultIntent(null))
}
