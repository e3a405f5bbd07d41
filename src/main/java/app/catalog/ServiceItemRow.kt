package app.catalog

import androidx.compose.runtime.Composer
import app.model.ServiceType
import app.ui.screens2.InventoryListRow
import app.ui.screens2.runLowered

/** A service type's row, lowered: name and code; a tap runs [onClick]. */
@Suppress("UNUSED_PARAMETER")
fun showServiceItem(serviceType: ServiceType, onClick: () -> Unit, composer: Composer, changed: Int) =
    runLowered(composer) { InventoryListRow(serviceType.name, serviceType.code, "", onClick) }
