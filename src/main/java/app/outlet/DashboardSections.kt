package app.outlet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/** The capacity section's heading on the outlet settings form. */
class InputSectionConfig(val title: String)

/** The error above the outlet settings form, with a button that clears it; nothing when [message] is null. */
@Composable
fun ErrorBanner(message: String?, onDismiss: () -> Unit) {
    if (message == null) return
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)) {
        Column(Modifier.padding(12.dp)) {
            Text(message, color = MaterialTheme.colorScheme.onErrorContainer)
            TextButton(onClick = onDismiss) { Text("Tutup") }
        }
    }
}

/** A titled card of the outlet settings form. */
@Composable
private fun FormCard(title: String, content: @Composable () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            content()
        }
    }
}

/** A number field; the caller decides which text it keeps. */
@Composable
private fun NumberField(label: String, value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
}

/** The outlet's total and daily capacity. */
@Composable
fun CapacityInputSection(config: InputSectionConfig, total: String, onTotalChange: (String) -> Unit, perDay: String, onPerDayChange: (String) -> Unit) {
    FormCard(config.title) {
        NumberField("Kapasitas Total (kg)", total, onTotalChange)
        NumberField("Kapasitas per Hari (kg)", perDay, onPerDayChange)
    }
}

/** The daily products and the total orders the outlet takes. */
@Composable
fun OrderInputSection(productsPerDay: String, onProductsPerDayChange: (String) -> Unit, totalOrders: String, onTotalOrdersChange: (String) -> Unit) {
    FormCard("Pesanan") {
        NumberField("Produk per Hari", productsPerDay, onProductsPerDayChange)
        NumberField("Total Pesanan", totalOrders, onTotalOrdersChange)
    }
}

/** Active and completed order limits, and the outlet's switches. */
@Composable
fun SettingsSection(
    activeOrders: String, onActiveOrdersChange: (String) -> Unit, completedOrders: String, onCompletedOrdersChange: (String) -> Unit,
    autoDelivery: Boolean, onAutoDeliveryChange: (Boolean) -> Unit, dayIn24Format: Boolean, onDayIn24FormatChange: (Boolean) -> Unit,
    active: Boolean, onActiveChange: (Boolean) -> Unit,
) {
    FormCard("Pengaturan") {
        NumberField("Pesanan Aktif", activeOrders, onActiveOrdersChange)
        NumberField("Pesanan Selesai", completedOrders, onCompletedOrdersChange)
        SwitchSettingRow("Antar Otomatis", autoDelivery, onAutoDeliveryChange)
        SwitchSettingRow("Format 24 Jam", dayIn24Format, onDayIn24FormatChange)
        SwitchSettingRow("Aktifkan Outlet", active, onActiveChange)
    }
}
