/*
 * Acts as a one-argument callback bound to one service template. It turns the received value into
 * a view-model intent for that item's id, then updates the shared state holder. The mode fixes
 * what type the value must be, and the cast throws ClassCastException when it is another type.
 */
package app.catalog

import androidx.compose.runtime.MutableState
import app.model.ProviderServiceTemplate
import app.order.ServiceListViewModel
import app.order.ToggleActive
import app.order.UpdateService
import kotlinx.serialization.json.JsonObject

// Mode 0 toggles the item's active flag; any other mode submits edited data and clears the state.
class ItemSaveHandler internal constructor(
    private val viewModel: ServiceListViewModel,
    private val item: ProviderServiceTemplate,
    private val state: MutableState<ProviderServiceTemplate?>,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val active = value as Boolean
                viewModel.handleIntent(ToggleActive(item.id, active))
                // The state gets a copy of the captured item with only the flag changed, so other
                // fields come from the item as it was when the handler was built.
                state.value = item.copy(isActive = active)
            }
            else -> {
                val data = value as JsonObject
                viewModel.handleIntent(UpdateService(item.id, data))
                // Setting the state to null after sending the update leaves nothing held in it.
                state.value = null
            }
        }
    }
}
