package app.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the stock alerts' states (app.inventory.cards.StockAlertsContent). */
object StatusIcons {
    /** No alert is open: everything is in order. */
    fun allClearIcon(): ImageVector = Icons.Filled.CheckCircle
}
