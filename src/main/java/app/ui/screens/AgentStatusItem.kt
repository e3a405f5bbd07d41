package app.ui.screens

import androidx.compose.runtime.Composer
import app.api.AgentDto
import app.ui.screens2.InventoryListRow
import app.ui.screens2.runLowered

/** A courier's row, lowered: name, phone and vehicle, the online status at the end; a tap runs [onClick]. */
@Suppress("UNUSED_PARAMETER")
fun AgentStatusItem(agent: AgentDto, onClick: () -> Unit, composer: Composer, changed: Int) =
    runLowered(composer) {
        InventoryListRow(agent.fullName, listOfNotNull(agent.phone.ifBlank { null }, agent.licensePlate).joinToString(" · "), agent.onlineStatus, onClick)
    }
