package app.inventory.cards

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** Shared slots of the stock alerts' tab row (StockAlertsContent). */
object AlertTabSingletons {
    /** The line under the tab row. */
    val divider: @Composable () -> Unit = { HorizontalDivider() }
}
