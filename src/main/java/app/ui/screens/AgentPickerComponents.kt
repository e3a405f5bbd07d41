package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.AgentDto

/** The driver picker of an order's pickup or delivery task. */
object AgentPickerComponents {
    /** The online drivers, the current one marked; a tapped driver is handed to [onSelect] while [enabled]. */
    @JvmStatic
    @Composable
    fun DriverPickerSheet(drivers: List<*>, enabled: Boolean, currentDriverId: String?, onSelect: (AgentDto) -> Unit) {
        Column(Modifier.padding(16.dp)) {
            val agents = drivers.filterIsInstance<AgentDto>()
            if (agents.isEmpty()) Text("Tidak ada driver online")
            agents.forEach { agent ->
                Text(
                    (if (agent.id == currentDriverId) "✓ " else "") + agent.fullName,
                    Modifier.fillMaxWidth().clickable(enabled = enabled) { onSelect(agent) }.padding(vertical = 8.dp),
                )
            }
        }
    }
}
