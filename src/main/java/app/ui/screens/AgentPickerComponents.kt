package app.ui.screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.api.AgentDto

/** The driver picker of an order's pickup or delivery task. */
object AgentPickerComponents {
    /**
     * The online drivers, each the first commit's row (LazyItemLambda2 kind 0: name, phone and vehicle, online status);
     * a tapped driver is handed to [onSelect] (IntentDispatcher 0) while [enabled]. The row has no mark for
     * [currentDriverId].
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun DriverPickerSheet(drivers: List<*>, enabled: Boolean, currentDriverId: String?, onSelect: (AgentDto) -> Unit) {
        val agents = drivers.filterIsInstance<AgentDto>()
        if (agents.isEmpty()) Text("Tidak ada driver online")
        val row = remember(agents, enabled, onSelect) { LazyItemLambda2(agents, 0) { agent -> if (enabled) onSelect(agent as AgentDto) } }
        LazyColumn { items(agents.size, key = { agents[it].id }) { i -> row(this, i, u0.q_2.wrap(currentComposer), 0) } }
    }
}
