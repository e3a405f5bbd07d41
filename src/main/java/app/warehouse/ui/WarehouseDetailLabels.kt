package app.warehouse.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The warehouse detail's two button labels, the first commit's [ComposeContentLambda] 0 and 1: the warehouse's stock and editing it. */
@Suppress("UNCHECKED_CAST")
object WarehouseDetailLabels {
    val secondaryAction = ComposeContentLambda.stockButton as @Composable RowScope.() -> Unit
    val primaryAction = ComposeContentLambda.editButton as @Composable RowScope.() -> Unit
}
