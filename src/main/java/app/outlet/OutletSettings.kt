package app.outlet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The outlet's settings menu, as its restart lambda (promo.ui.ComposeActionLambda, kind 2) calls it. */
object OutletSettings {
    /** Whether the outlet is active (a switch reporting to onActiveChange), then one row an outlet setting, each opening its screen. */
    @JvmStatic
    @Composable
    fun outletSettings(
        active: Boolean, onInfo: () -> Unit, onHours: () -> Unit, onCalendar: () -> Unit, onCapacity: () -> Unit, onServices: () -> Unit,
        onActiveChange: (Boolean) -> Unit,
    ) {
        Column(Modifier.fillMaxWidth()) {
            ListItem(headlineContent = { Text("Outlet Aktif") }, trailingContent = { Switch(active, onActiveChange) })
            listOf("Informasi Outlet" to onInfo, "Jam Operasional" to onHours, "Kalender" to onCalendar, "Kapasitas" to onCapacity, "Layanan" to onServices)
                .forEach { (label, open) -> TextButton(onClick = open, modifier = Modifier.fillMaxWidth()) { Text(label) } }
        }
    }
}
