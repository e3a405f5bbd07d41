package app.warehouse.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The warehouse detail's two button labels: the warehouse's stock and editing it. */
object WarehouseDetailLabels {
    val secondaryAction: @Composable RowScope.() -> Unit = { Text("Lihat Stok") }
    val primaryAction: @Composable RowScope.() -> Unit = { Text("Ubah") }
}
