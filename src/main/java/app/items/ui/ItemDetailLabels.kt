package app.items.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The item detail's two button labels: reloading the movements and editing the item. */
object ItemDetailLabels {
    val secondaryAction: @Composable RowScope.() -> Unit = { Text("Muat Ulang") }
    val primaryAction: @Composable RowScope.() -> Unit = { Text("Ubah") }
}
