/*
 * Suspend function object that ignores its scope and sends the Load intent to the equipment view
 * model each time it is invoked.
 */
package app.maintenance.ui

import app.equipment.EquipmentIntent
import app.equipment.EquipmentViewModel
import kotlinx.coroutines.CoroutineScope

class LaunchIntentLambda(
    private val viewModel: EquipmentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleIntent(EquipmentIntent.Load)
    }
}
