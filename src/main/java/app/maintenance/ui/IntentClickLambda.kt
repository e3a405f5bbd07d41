/*
 * Dispatches one fixed view-model intent, chosen by kind, so one class serves several click
 * handlers. Kinds 0 and 1 both open the list, kind 5 loads with a null argument, and any unlisted
 * kind sends the default intent.
 */
package app.maintenance.ui

/** `{ viewModel.handleIntent(XIntent) }` pattern. */
class IntentClickLambda(
    val viewModel: app.equipment.EquipmentViewModel,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0, 1 -> viewModel.handleIntent(app.equipment.OpenListIntent)
            2 -> viewModel.handleIntent(app.equipment.OpenDetailIntent)
            3 -> viewModel.handleIntent(app.equipment.OpenEditIntent)
            4 -> viewModel.handleIntent(app.equipment.OpenHistoryIntent)
            5 -> viewModel.handleIntent(app.equipment.LoadIntent(null))
            else -> viewModel.handleIntent(app.equipment.DefaultIntent(null))
        }
    }
}
