/*
 * Lays out the outlet capacity and accepted-services part of a form as children of the caller's
 * Column: two numeric text fields, a spaced section heading, then three switch rows. It keeps no
 * state of its own. Every value comes in as a parameter and every edit goes straight back out
 * through the matching callback, so the caller owns the form state and must pass updated values
 * back in for the fields and switches to change.
 */
package app.outlet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.receipt.ReceiptTextField

@Composable
fun ColumnScope.OutletFormSectionCard(
    dailyCapacity: String,
    onDailyCapacityChange: (String) -> Unit,
    maxConcurrentOrders: String,
    onMaxConcurrentChange: (String) -> Unit,
    pickupEnabled: Boolean,
    onPickupChange: (Boolean) -> Unit,
    deliveryEnabled: Boolean,
    onDeliveryChange: (Boolean) -> Unit,
    walkInEnabled: Boolean,
    onWalkInChange: (Boolean) -> Unit,
) {
    // Capacity is held as a String so empty or partly typed input can be kept. The Number keyboard
    // type only picks the soft keyboard shown, so any text typed or pasted reaches
    // onDailyCapacityChange unchanged.
    ReceiptTextField(
        value = dailyCapacity,
        onValueChange = onDailyCapacityChange,
        label = "Kapasitas Harian",
        placeholder = "0",
        leadingIcon = OutletLambdas.capacityIcon,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )

    ReceiptTextField(
        value = maxConcurrentOrders,
        onValueChange = onMaxConcurrentChange,
        label = "Maks. Pesanan Bersamaan",
        placeholder = "0",
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )

    // The 4 dp spacer adds room above the services heading, on top of whatever spacing the
    // caller's Column arranges between children.
    Spacer(modifier = Modifier.height(4.dp))
    Text(
        text = "Layanan Diterima",
        style = MaterialTheme.typography.labelLarge,
        color = AccentPalette.color12,
        fontWeight = FontWeight.Medium
    )

    SwitchSettingRow("Jemput (Pickup)", pickupEnabled, onPickupChange)
    SwitchSettingRow("Antar (Delivery)", deliveryEnabled, onDeliveryChange)
    SwitchSettingRow("Walk-in (Drop-off)", walkInEnabled, onWalkInChange)
}
